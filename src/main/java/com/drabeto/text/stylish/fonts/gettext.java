package com.drabeto.text.stylish.fonts;

import android.content.Context;

import java.util.ArrayList;

/**
 * Writes a text in each of the common Unicode letter styles. Each style moves A to Z, a to z and,
 * where it has them, 0 to 9 onto its own run of code points; the letters in HOLES stand where the
 * run has a reserved gap, and every other character is kept as typed.
 */
public class gettext {
    // The code points of each style's A, a and 0; 0 where the style has no digits.
    private static final int[][] STARTS = {
            {0x1D400, 0x1D41A, 0x1D7CE}, // bold
            {0x1D434, 0x1D44E, 0},       // italic
            {0x1D468, 0x1D482, 0},       // bold italic
            {0x1D49C, 0x1D4B6, 0},       // script
            {0x1D4D0, 0x1D4EA, 0},       // bold script
            {0x1D504, 0x1D51E, 0},       // fraktur
            {0x1D56C, 0x1D586, 0},       // bold fraktur
            {0x1D538, 0x1D552, 0x1D7D8}, // double-struck
            {0x1D5A0, 0x1D5BA, 0x1D7E2}, // sans-serif
            {0x1D5D4, 0x1D5EE, 0x1D7EC}, // sans-serif bold
            {0x1D608, 0x1D622, 0},       // sans-serif italic
            {0x1D63C, 0x1D656, 0},       // sans-serif bold italic
            {0x1D670, 0x1D68A, 0x1D7F6}, // monospace
            {0x24B6, 0x24D0, 0x245F},    // circled: 1 is U+2460, 0 is in HOLES
            {0x1F150, 0x1F150, 0x2775},  // negative circled: 1 is U+2776, 0 is in HOLES
            {0x1F130, 0x1F130, 0},       // squared
            {0x1F170, 0x1F170, 0},       // negative squared
            {0x1F110, 0x249C, 0},        // parenthesized
            {0xFF21, 0xFF41, 0xFF10},    // fullwidth
            {'A', 'a', 0},               // small caps: capitals stay, small letters in HOLES
    };
    // Per style, pairs of a typed character and the character that stands for it.
    private static final String[] HOLES = {
            "",
            "h\u210E",
            "",
            "B\u212CE\u2130F\u2131H\u210BI\u2110L\u2112M\u2133R\u211Be\u212Fg\u210Ao\u2134",
            "",
            "C\u212DH\u210CI\u2111R\u211CZ\u2128",
            "",
            "C\u2102H\u210DN\u2115P\u2119Q\u211AR\u211DZ\u2124",
            "",
            "",
            "",
            "",
            "",
            "0\u24EA",
            "0\u24FF",
            "",
            "",
            "",
            "",
            "a\u1D00b\u0299c\u1D04d\u1D05e\u1D07f\uA730g\u0262h\u029Ci\u026Aj\u1D0Ak\u1D0Bl\u029F"
                    + "m\u1D0Dn\u0274o\u1D0Fp\u1D18q\u01EBr\u0280t\u1D1Bu\u1D1Cv\u1D20w\u1D21y\u028Fz\u1D22",
    };

    /**
     * Nothing is kept from the context, so a null context works, as TextRulesTest passes.
     */
    public gettext(Context context) {
    }

    /**
     * A new list on each call, one entry per style, always in the same order.
     */
    public ArrayList<String> get(String text) {
        ArrayList<String> styles = new ArrayList<>();
        // STARTS and HOLES are indexed together and must keep the same length and order. Index i
        // is getArt's style i + 1.
        for (int i = 0; i < STARTS.length; i++) {
            styles.add(style(text, STARTS[i], HOLES[i]));
        }
        return styles;
    }

    /**
     * The text is walked in UTF-16 chars, so a surrogate pair passes through unchanged. HOLES is
     * checked first so a letter never lands in a reserved gap.
     */
    private String style(String text, int[] starts, String holes) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            int hole = holes.indexOf(c);
            // Typed characters sit at even positions. An odd match is a replacement character,
            // which is kept as typed.
            if (hole >= 0 && hole % 2 == 0) {
                builder.append(holes.charAt(hole + 1));
            } else if (c >= 'A' && c <= 'Z') {
                // For example, bold 'C' is 0x1D400 + 2 = 0x1D402. Where a style's small-letter
                // start equals its capital start, small letters come out as capitals.
                builder.appendCodePoint(starts[0] + c - 'A');
            } else if (c >= 'a' && c <= 'z') {
                builder.appendCodePoint(starts[1] + c - 'a');
            } else if (c >= '0' && c <= '9' && starts[2] != 0) {
                // For circled, '9' gives 0x245F + 9 = U+2468. '0' was already taken from HOLES.
                builder.appendCodePoint(starts[2] + c - '0');
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
