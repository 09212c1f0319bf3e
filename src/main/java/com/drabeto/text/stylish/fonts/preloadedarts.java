/*
 * Supplies a fixed catalogue of multi-line text and emoji pictures as plain strings. A single
 * method builds a fresh ArrayList on every call, appends eighteen literal entries in a set order
 * and returns it, so an entry's index is its position in the sequence below. Rows within each
 * picture are joined with newline characters. Nothing is read from outside the method and no state
 * is kept between calls.
 */
package com.drabeto.text.stylish.fonts;

import java.util.ArrayList;

/**
 * Holds no fields, so any instance gives the same result; all content lives inside get().
 */
public class preloadedarts {
    /**
     * Returns eighteen strings in insertion order; a caller that maps a position back to an entry
     * depends on that order, so inserting or removing an add call shifts the index of every later
     * entry.
     */
    public ArrayList<String> get(){
        // The local list shares the class name and is created per call, so one caller's edits to a
        // returned list never reach another caller's list.
        ArrayList<String> preloadedarts = new ArrayList<>();
        // Index 0 is one string holding three emoji blocks; the bare "\n" lines leave an empty row
        // between blocks, which matters if a caller splits on newlines and drops empty rows. Its
        // emoji are written as surrogate-pair escapes, so each picture cell counts as two chars in
        // String.length().
        preloadedarts.add("\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\n"+
        "\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\n"+
        "\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\n"+
        "\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\n"+
        "\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\n"+
        "\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\n"+
        "\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\n"+
        "\n"+
        "\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDE0D\n"+
        "\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDC8B\n"+
        "\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDC8B\n"+
        "\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDE0D\n"+
        "\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\n"+
        "\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\n"+
        "\n"+
        "\u206F\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDC8B\n"+
        "\u206F\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDC8B\n"+
        "\u206F\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDC8B\n"+
        "\u206F\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDC8B\n"+
        "\u206F\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDC8B\n"+
        "\u206F\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDC8B\n"+
        "\uD83D\uDE0D\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDC8B\uD83D\uDE0D");


        // Index 1 is the only entry whose last row ends with a newline, so text appended after it
        // starts on a fresh line while after every other entry it continues the final row.
        preloadedarts.add("▀██▀─▄███▄─▀██─██▀██▀▀█\n"+
        "─██─███─███─██─██─██▄█\n"+
        "─██─▀██▄██▀─▀█▄█▀─██▀█\n"+
        "▄██▄▄█▀▀▀─────▀──▄██▄▄█\n");

        // Index 2 mixes plain words with escaped emoji; the runs of spaces inside the text rows
        // are part of the picture and must be kept when editing.
        preloadedarts.add("❤\uD83D\uDC9B\uD83D\uDC9A\uD83D\uDC99\uD83D\uDC9C❤\n"+
        "❤Miss you  \uD83D\uDCDD❤\n"+
        "❤    my love   ❤\n"+
        "❤\uD83D\uDC9B\uD83D\uDC9A\uD83D\uDC99\uD83D\uDC9C❤\n"+
        "--\uD83C\uDF38\uD83C\uDF38\uD83C\uDF38\uD83C\uDF38 ❗\n"+
        "\uD83C\uDF38\uD83C\uDFB1\uD83C\uDF38\uD83C\uDFB1\uD83C\uDF38❗\n"+
        "\uD83C\uDF38\uD83C\uDF38\uD83C\uDF38\uD83C\uDF38\uD83C\uDF38\uD83D\uDC4D\n"+
        "\uD83C\uDF38\uD83C\uDF38\uD83D\uDE1D\uD83C\uDF38\uD83C\uDF38-\n"+
        "--\uD83C\uDF38\uD83C\uDF38\uD83C\uDF38\uD83C\uDF38---\n"+
        "\uD83C\uDF41\uD83C\uDF42\uD83C\uDF38\uD83C\uDF38\uD83C\uDF42\uD83C\uDF41");

        // Index 3 is only two rows long, with the words at opposite ends of the two rows.
        preloadedarts.add("\uD83C\uDF70\uD83C\uDF70\uD83C\uDF70\uD83C\uDF70\uD83C\uDF70Happy\uD83C\uDF81\n"+
        "\uD83C\uDF81Birthday\uD83C\uDF70\uD83C\uDF70\uD83C\uDF70\uD83C\uDF70\uD83C\uDF70");

        // Index 4 is laid out symmetrically with leading and trailing spaces on each row; trimming
        // the rows would break the centring.
        preloadedarts.add("\uD83C\uDF00\uD83C\uDF00\uD83C\uDF00\uD83C\uDF00\uD83C\uDF00\n"+
        "     \uD83C\uDF00\uD83C\uDF00\uD83C\uDF00     \n"+
        "          \uD83C\uDF00          \n"+
        "     \uD83C\uDF6C\uD83C\uDF6C\uD83C\uDF6C     \n"+
        "\uD83C\uDF6C   4my    \uD83C\uDF6C\n"+
        "\uD83C\uDF6C  sweetie  \uD83C\uDF6C\n"+
        "\uD83C\uDF6C             \uD83C\uDF6C\n"+
        "     \uD83C\uDF6C\uD83C\uDF6C\uD83C\uDF6C     \n"+
        "          \uD83C\uDF00          \n"+
        "     \uD83C\uDF00\uD83C\uDF00\uD83C\uDF00     \n"+
        "\uD83C\uDF00\uD83C\uDF00\uD83C\uDF00\uD83C\uDF00\uD83C\uDF00");

        // Index 5 writes its symbols as literal characters rather than escapes.
        preloadedarts.add("GOOD \uD83D\uDE0A MORNING!\n"+
        "☁✨✨☁✨✨☁\n"+
        "✨✨✨✨✨✨✨\n"+
        "✨✨✨✨✨✨✨\n"+
        "☁✨✨✨✨✨☁\n"+
        "☁☁✨✨✨☁☁\n"+
        "☁☁☁✨☁☁☁");

        // Index 6 repeats its first three rows after the centre text row, so the pattern mirrors
        // above and below it.
        preloadedarts.add("\uD83C\uDF11\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14\uD83C\uDF15\uD83C\uDF16\uD83C\uDF17\uD83C\uDF18\uD83C\uDF11\n"+
        "\uD83C\uDF1C\uD83C\uDF1B\uD83C\uDF1C\uD83C\uDF1B\uD83C\uDF1C\uD83C\uDF1B\uD83C\uDF1C\uD83C\uDF1B\n"+
        "\uD83C\uDF11\uD83C\uDF18\uD83C\uDF17\uD83C\uDF16\uD83C\uDF15\uD83C\uDF14\uD83C\uDF13\uD83C\uDF12\uD83C\uDF11\n"+
        "⭐ ⭐⭐GOOD NIGHT⭐⭐⭐\n"+
        "\uD83C\uDF11\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14\uD83C\uDF15\uD83C\uDF16\uD83C\uDF17\uD83C\uDF18\uD83C\uDF11\n"+
        "\uD83C\uDF1C\uD83C\uDF1B\uD83C\uDF1C\uD83C\uDF1B\uD83C\uDF1C\uD83C\uDF1B\uD83C\uDF1C\uD83C\uDF1B\n"+
        "\uD83C\uDF11\uD83C\uDF18\uD83C\uDF17\uD83C\uDF16\uD83C\uDF15\uD83C\uDF14\uD83C\uDF13\uD83C\uDF12\uD83C\uDF11");

        // Index 7 mixes box-drawing characters with escaped emoji; the leading space on some rows
        // is part of the layout.
        preloadedarts.add("\uD83D\uDC90\uD83D\uDC90\uD83D\uDE09\uD83D\uDE0A\uD83D\uDC90\uD83D\uDC90\n"+
        " ☕ Cheer Up  \uD83C\uDF75\n"+
        "\uD83C\uDF42 ✨ )) ✨  \uD83C\uDF42\n"+
        "\uD83C\uDF42┃ (( * ┣┓ \uD83C\uDF42\n"+
        "\uD83C\uDF42┃*\uD83D\uDC97 ┣┛ \uD83C\uDF42\n"+
        "\uD83C\uDF42┗━━┛  \uD83C\uDF42\n"+
        " \uD83C\uDF82 For YOU  \uD83C\uDF70\n"+
        "\uD83D\uDC90\uD83D\uDC90\uD83D\uDE0C\uD83D\uDE1A\uD83D\uDC90\uD83D\uDC90");

        preloadedarts.add("╔══╗╔╗ ♡ ♡ ♡\n"+
        "╚╗╔╝║║╔═╦╦╦╔╗\n"+
        "╔╝╚╗║╚╣║║║║╔╣\n"+
        "╚══╝╚═╩═╩═╩═╝\n"+
        "ஜ۞ஜ YOU ஜ۞ஜ");

        // Index 9 is the longest picture, fifteen rows of block and shade characters with no
        // escapes.
        preloadedarts.add("░░░░▄▄▄▄▀▀▀▀▀▀▀▀▄▄▄▄▄▄\n"+
        "░░░░█░░░░▒▒▒▒▒▒▒▒▒▒▒▒░░▀▀▄\n"+
        "░░░█░░░▒▒▒▒▒▒░░░░░░░░▒▒▒░░█\n"+
        "░░█░░░░░░▄██▀▄▄░░░░░▄▄▄░░░█\n"+
        "░▀▒▄▄▄▒░█▀▀▀▀▄▄█░░░██▄▄█░░░█\n"+
        "█▒█▒▄░▀▄▄▄▀░░░░░░░░█░░░▒▒▒▒▒█\n"+
        "█▒█░█▀▄▄░░░░░█▀░░░░▀▄░░▄▀▀▀▄▒█\n"+
        "░█▀▄░█▄░█▀▄▄░▀░▀▀░▄▄▀░░░░█░░█\n"+
        "░░█░░▀▄▀█▄▄░█▀▀▀▄▄▄▄▀▀█▀██░█\n"+
        "░░░█░░██░░▀█▄▄▄█▄▄█▄████░█\n"+
        "░░░░█░░░▀▀▄░█░░░█░███████░█\n"+
        "░░░░░▀▄░░░▀▀▄▄▄█▄█▄█▄█▄▀░░█\n"+
        "░░░░░░░▀▄▄░▒▒▒▒░░░░░░░░░░█\n"+
        "░░░░░░░░░░▀▀▄▄░▒▒▒▒▒▒▒▒▒▒░█\n"+
        "░░░░░░░░░░░░░░▀▄▄▄▄▄░░░░░█");

        // Index 10 is three rows of block characters, each row ending with a dash.
        preloadedarts.add("█▀█─█──█──█▀█─█─█─\n"+
        "█▄█─█──█──█▄█─█▄█─\n"+
        "█─█─█▄─█▄─█─█─█─█─");

        // Index 11 stacks three groups of four rows each, twelve rows in all.
        preloadedarts.add("╔══╗♥\n"+
        "╚╗╔╝♥\n"+
        "╔╝╚╗♥\n"+
        "╚══╝♥\n"+
        "╔╗ ♥ღ♥ღ♥ღ♥\n"+
        "║║╔═╦╦╦╔╗\n"+
        "║╚╣║║║║╔╣\n"+
        "╚═╩═╩═╩═╝\n"+
        "╔╗╔╗♥\n"+
        "║║║║♥\n"+
        "║╚╝║♥\n"+
        "╚══╝♥");

        // Index 12 is framed by full rows of heart symbols on top and bottom, with one heart at
        // each end of every inner row.
        preloadedarts.add("♡♡♡♡♡♡♡♡♡♡♡♡♡♡♡\n"+
        "♡┏┓┈╭━━╮┓┏┓━━┓♡\n"+
        "♡┃┃┉┃╭╮┃┃┃┃┏━┛♡\n"+
        "♡┃┃┈┃┃┃┃┃┃┃┗━┓♡\n"+
        "♡┃┃┉┃┃┃┃┃┃┃┏━┛♡\n"+
        "♡┃┗━┓╰╯┃╰╯┃┗━┓♡\n"+
        "♡┗━━┛━━╯━━╯━━┛♡\n"+
        "♡♡♡♡♡♡♡♡♡♡♡♡♡♡♡");

        preloadedarts.add("¸.•°*”˜˜”*°•.¸☆ ★ ☆¸.•°*”˜˜”*°\n"+
        "╔╗╔╦══╦═╦═╦╗╔╗ ★ ★ \n"+
        "║╚╝║══║═║═║╚╝║ ☆¸.•°\n"+
        "║╔╗║╔╗║╔╣╔╩╗╔╝ ★\n"+
        "╚╝╚╩╝╚╩╝╚╝═╚╝★Birthday!★");


        // Index 14 carries an escaped character after its final border, so String.length() counts
        // one more char than the visible drawing.
        preloadedarts.add( "╔═╦╦╦══╦══╦╦══╦══╦╦╦═╗\n" +
                "║╔╩╩╩══╩══╩╩══╩══╩╩╩╗║\n" +
                "║║╔╦╦╦═╦╗╔═╦══╦══╦═╗║║\n" +
                "║║║║║║═╣║║╔╣╔╗║║║║═╣║║\n" +
                "║║║║║║═╣╚╣╚╣╚╝║║║║═╣║║\n" +
                "║║╚══╩═╩═╩═╩══╩╩╩╩═╝║║\n" +
                "║╚╦╦╦══╦══╦╦══╦══╦╦╦╝║\n" +
                "╚═╩╩╩══╩══╩╩══╩══╩╩╩═╝\uFEFF");
        // Index 15 pads its top and bottom inner rows with escaped characters mixed with ordinary
        // spaces, so those rows' widths in source differ from how they look.
        preloadedarts.add("╭━━━━━━━╮\n" +
                "┃\u3000\u3000● ══\u3000    ┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃\u3000\u3000 \u3000O\u3000  \u3000  ┃\n" +
                "╰━━━━━━━╯");
        // Index 16: each "\\" in source is a single backslash in the string, and several rows
        // carry pairs of escaped characters mid-row that count toward the length.
        preloadedarts.add("...............,´¯\u00AD\u00AD`,\n" +
                ".........,´¯`,....\u00AD\u00AD/\n" +
                "....../¯/.../..../\n" +
                "..../../.../..../\u00AD\u00AD..,-----,\n" +
                "../../.../....//\u00AD\u00AD´...........`.\n" +
                "./../.../..../\u00AD\u00AD......../´¯\\....\n" +
                "('.('..('....('....\u00AD\u00AD...|.....'._.'\n" +
                ".\\.................\u00AD\u00AD...`\\.../´...)\n" +
                "...\\...............\u00AD\u00AD......V...../\n" +
                ".....\\.............\u00AD\u00AD............/\n" +
                ".......`•............\u00AD\u00AD.......•´\n" +
                "..........|.........\u00AD\u00AD........|\n" +
                "........▓▒▒▒▒▒▒▒▓\n" +
                "........▓▒▒▒▒▒▒▒▓");
        // Index 17, the last entry, uses literal symbols only, no escapes.
        preloadedarts.add("♫♫♫.•*¨`*•..¸♥☼♥ ¸.•*¨`*•.♫♫♫\n"+
        "╔════════ ೋღღೋ ════════╗\n"+
        "   ೋ Happy Birthday ೋ\n"+
        "╚════════ ೋღღೋ ════════╝\n"+
        "♫♫♫.•*¨`*•..¸♥☼♥ ¸.•*¨`*•.♫♫♫");
        // The caller receives the mutable list itself; since it was built in this call, adding,
        // removing or sorting it affects nothing else.
        return preloadedarts;
    }
}
