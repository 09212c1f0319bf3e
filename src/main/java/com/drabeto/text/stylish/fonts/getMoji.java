/*
 * Turns a word into tall block letters drawn with a placeholder O, one letter stacked under the
 * next. The constructor fills a list of 36 multi-line art strings. getModified lowercases the
 * input, looks up the entry for each letter from a to z in alphabetical index order (0 to 25), and
 * puts a blank line between entries. It then replaces every O with the caller's text. Any other
 * character produces nothing.
 */
package com.drabeto.text.stylish.fonts;

import java.util.ArrayList;

/**
 * Each instance builds and keeps its own list, so every new instance repeats all 36 additions.
 */
public class getMoji {
    /**
     * Filled only by addEOojis; each position is fixed by the order of the add calls, and
     * getModified depends on that order.
     */
    private ArrayList<String> emojis;
    /**
     * Filling the list here means getModified never finds the field null.
     */
    public getMoji(){
        addEOojis();
    }
    private void addEOojis(){
        emojis=new ArrayList<String>();
        // Index 0, drawn for a, and also for A because the input is lowercased before lookup.
        emojis.add(
                "       O\n" +
                        "    O \u200aO\n" +
                        "  \u200a\u200aO\u200aO\u200aO\n" +
                        " \u200a\u200aO       O\n" +
                        "O         O"

        );
        // Index 1, drawn for b.
        emojis.add(
                "OOOO\n" +
                        "O          O\n" +
                        "OOOO\n" +
                        "O          O\n" +
                        "OOOO"
        );
        // Index 2, drawn for c. It starts and ends with a newline, so c gets extra blank lines
        // around it beyond the usual separator.
        emojis.add(
                "\n" +
                        "    OOO\n" +
                        " O         O\n" +
                        "O\n" +
                        " O         O\n" +
                        "    OOO\n"
        );
        // Index 3, drawn for d.
        emojis.add(
                "OOOO\n" +
                        "O          O\n" +
                        "O            O\n" +
                        "O          O\n" +
                        "OOOO"
        );
        // Index 4, drawn for e.
        emojis.add(
                "OOOO\n" +
                        "O\n" +
                        "OOO\n" +
                        "O\n" +
                        "OOOO"
        );
        // Index 5, drawn for f.
        emojis.add(
                "OOOO\n" +
                        "O\n" +
                        "OOO\n" +
                        "O\n" +
                        "O"
        );
        // Index 6, drawn for g.
        emojis.add(
                " OOO\n" +
                        " O\n" +
                        "O       OO\n" +
                        " O        O\n" +
                        "    OOO"
        );

        // Index 7, drawn for h.
        emojis.add(
                "O        \u200aO\n" +
                        "O        \u200aO\n" +
                        "OOOO\n" +
                        "O        \u200aO\n" +
                        "O        \u200aO"
        );

        // Index 8, drawn for i.
        emojis.add(
                "OOO\n" +
                        "    \u200a\u200aO\n" +
                        "    \u200a\u200aO\n" +
                        "    \u200a\u200aO\n" +
                        "OOO"
        );

        // Index 9, drawn for j.
        emojis.add(
                "  \u200aOOO\n" +
                        "       \u200aO\n" +
                        "       \u200aO\n" +
                        "O   \u200aO\n" +
                        "  OO"
        );

        // Index 10, drawn for k.
        emojis.add(
                "O     O\n" +
                        "O   O\n" +
                        "OO\n" +
                        "O   O\n" +
                        "O     O"
        );

        // Index 11, drawn for l; four of its five rows hold a single placeholder.
        emojis.add(
                "O\n" +
                        "O\n" +
                        "O\n" +
                        "O\n" +
                        "OOOO"
        );

        // Index 12, drawn for m.
        emojis.add(
                "O          \u200aO\n" +
                        "O\u200aO  \u200aO\u200aO\n" +
                        "O   \u200a\u200a\u200aO   \u200aO\n" +
                        "O          \u200aO\n" +
                        "O          \u200aO"
        );

        // Index 13, drawn for n.
        emojis.add(
                "O          O\n" +
                        "O\u200aO     \u200a\u200aO\n" +
                        "O    O   \u200aO\n" +
                        "O      O\u200aO\n" +
                        "O          O"
        );

        // Index 14, drawn for o; a lowercase o in the input is only a lookup key and is never
        // copied into the output.
        emojis.add(
                "   OOO\n" +
                        " O        O\n" +
                        "O         O\n" +
                        " O        O\n" +
                        "   OOO"
        );

        // Index 15, drawn for p; its trailing newline plus the separator leaves two blank lines
        // after it.
        emojis.add(
                "OOOO\n" +
                        "O         O\n" +
                        "OOOO\n" +
                        "O\n" +
                        "O\n"
        );

        // Index 16, drawn for q.
        emojis.add(
                "   OOO\n" +
                        " O        O\n" +
                        "O    O O\n" +
                        " O       O\n" +
                        "  OOO O"
        );

        // Index 17, drawn for r; like p, it ends in a newline, so the gap after it is one line
        // taller.
        emojis.add(
                "OOOO\n" +
                        "O         O\n" +
                        "OOOO\n" +
                        "O    O\n" +
                        "O      O\n"
        );

        // Index 18, drawn for s.
        emojis.add(
                "  OOO\n" +
                        "\u200aO\n" +
                        "  OOO\n" +
                        "           O\n" +
                        "  OOO"
        );

        // Index 19, drawn for t.
        emojis.add(
                "OOOO\n" +
                        "      O\n" +
                        "      O\n" +
                        "      O\n" +
                        "      O"
        );

        // Index 20, drawn for u.
        emojis.add(
                "O         O\n" +
                        "\u200aO        O\n" +
                        " O        O\n" +
                        "  O      \u200aO\n" +
                        "   OOO"
        );

        // Index 21, drawn for v; its leading newline adds a blank line above it, and it spans six
        // lines instead of five.
        emojis.add(
                "\n" +
                        "O       \u200aO\n" +
                        " O     O\n" +
                        "  \u200aO   O\n" +
                        "   \u200a\u200aO\u200aO\n" +
                        "     O"
        );

        // Index 22, drawn for w.
        emojis.add(
                "O        O        O\n" +
                        " O     O O     O\n" +
                        "  O   O    O   O\n" +
                        "   O\u200aO       O\u200aO\n" +
                        "     O           O"

        );

        // Index 23, drawn for x.
        emojis.add(
                "O      O\n" +
                        "   O O\n" +
                        "     O\n" +
                        "   O O\n" +
                        "O      O"

        );

        // Index 24, drawn for y.
        emojis.add(
                "O     \u200aO\n" +
                        "   O O\n" +
                        "     O\n" +
                        "     O\n" +
                        "     O"

        );

        // Index 25, drawn for z, the last index the switch in getModified reads.
        emojis.add(
                "OOOO\n" +
                        "         O\n" +
                        "      \u200aO\n" +
                        "   O\n" +
                        "OOOO"
        );

        emojis.add(
                "  OO\n" +
                        "O  O\n" +
                        "      O\n" +
                        "  OOO"
        );

        emojis.add(
                " OOO\n" +
                        "O     O\n" +
                        "      O\n" +
                        "   O\n" +
                        " OOO"
        );

        emojis.add(
                "OOO\n" +
                        "         O\n" +
                        "    OO\n" +
                        "         O\n" +
                        "OOO"
        );

        emojis.add(
                "        \u200aO\n" +
                        "    O O\n" +
                        "  O    O\n" +
                        "OOOO\n" +
                        "        \u200aO"
        );

        emojis.add(
                "OOO\n" +
                        "O\n" +
                        " OOO\n" +
                        "         O\n" +
                        "OOO"
        );

        emojis.add(
                " OOO\n" +
                        "O\n" +
                        "OOO\n" +
                        "O      O\n" +
                        " OOO"
        );

        emojis.add(
                "OOO\n" +
                        "        O\n" +
                        "      O\n" +
                        "    O\n" +
                        "   O"
        );

        emojis.add(
                " OOO\n" +
                        "O      O\n" +
                        " OOO\n" +
                        "O      O\n" +
                        " OOO"
        );

        emojis.add(
                " OOO\n" +
                        "O     O\n" +
                        " OOO\n" +
                        "        O\n" +
                        "   OO"
        );
        emojis.add(
                "   OOO\n" +
                        " O        O\n" +
                        "O         O\n" +
                        " O        O\n" +
                        "   OOO"
        );
    }
    // Builds block letters for each a-z character, then swaps the placeholder "O" for the given text
    public String getModified(String string,String ch){
        // builder collects the art output, while str holds the lowercased copy of the input.
        StringBuilder builder=new StringBuilder();
        StringBuilder str=new StringBuilder();
        // A null string throws NullPointerException here; an empty one skips both loops and gives
        // an empty result.
        char[] chars= string.toCharArray();
        for(char c:chars){
            // Lowercasing each char first lets both cases share one switch label, so "Hi" becomes
            // "hi" before lookup.
            str.append(Character.toLowerCase( c ));
        }
        chars=str.toString().toCharArray();
        for(char c:chars){
            // Switches on a one-character String. Any char without a case, such as a digit, a
            // space or an accented letter, is skipped and adds no separator, so "a1b" draws only a
            // and b.
            switch(String.valueOf(c)){
                case "q":{
                    builder.append(emojis.get(16));
                    // The two newlines end the entry's last row and then leave a blank line before
                    // the next letter.
                    builder.append("\n\n");
                    break;
                }
                case "w":{
                    builder.append(emojis.get(22));
                    builder.append("\n\n");
                    break;
                }
                case "e":{
                    builder.append(emojis.get(4));
                    builder.append("\n\n");
                    break;
                }
                case "r":{
                    builder.append(emojis.get(17));
                    builder.append("\n\n");
                    break;
                }
                case "t":{
                    builder.append(emojis.get(19));
                    builder.append("\n\n");
                    break;
                }
                case "y":{
                    builder.append(emojis.get(24));
                    builder.append("\n\n");
                    break;
                }
                case "u":{
                    builder.append(emojis.get(20));
                    builder.append("\n\n");
                    break;
                }
                case "i":{
                    builder.append(emojis.get(8));
                    builder.append("\n\n");
                    break;
                }
                case "o":{
                    builder.append(emojis.get(14));
                    builder.append("\n\n");
                    break;
                }
                case "p":{
                    builder.append(emojis.get(15));
                    builder.append("\n\n");
                    break;
                }
                case "a":{
                    builder.append(emojis.get(0));
                    builder.append("\n\n");
                    break;
                }
                case "s":{
                    builder.append(emojis.get(18));
                    builder.append("\n\n");
                    break;
                }
                case "d":{
                    builder.append(emojis.get(3));
                    builder.append("\n\n");
                    break;
                }
                case "f":{
                    builder.append(emojis.get(5));
                    builder.append("\n\n");
                    break;
                }
                case "g":{
                    builder.append(emojis.get(6));
                    builder.append("\n\n");
                    break;
                }
                case "h":{
                    builder.append(emojis.get(7));
                    builder.append("\n\n");
                    break;
                }
                case "j":{
                    builder.append(emojis.get(9));
                    builder.append("\n\n");
                    break;
                }
                case "k":{
                    builder.append(emojis.get(10));
                    builder.append("\n\n");
                    break;
                }
                case "l":{
                    builder.append(emojis.get(11));
                    builder.append("\n\n");
                    break;
                }
                case "z":{
                    builder.append(emojis.get(25));
                    builder.append("\n\n");
                    break;
                }
                case "x":{
                    builder.append(emojis.get(23));
                    builder.append("\n\n");
                    break;
                }
                case "c":{
                    builder.append(emojis.get(2));
                    builder.append("\n\n");
                    break;
                }
                case "v":{
                    builder.append(emojis.get(21));
                    builder.append("\n\n");
                    break;
                }
                case "b":{
                    builder.append(emojis.get(1));
                    builder.append("\n\n");
                    break;
                }
                case "n":{
                    builder.append(emojis.get(13));
                    builder.append("\n\n");
                    break;
                }
                case "m":{
                    builder.append(emojis.get(12));
                    builder.append("\n\n");
                    break;
                }
            }
        }
        // The replace makes a single pass over the whole result, so a ch that itself contains O is
        // not replaced again; a null ch throws NullPointerException. For example,
        // getModified("Hi", "#") gives entry 7, two newlines, entry 8 and two newlines, with every
        // O turned into #.
        return builder.toString().replace("O",ch);
    }
}
