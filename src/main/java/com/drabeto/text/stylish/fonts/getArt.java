package com.drabeto.text.stylish.fonts;

import android.content.Context;

import java.util.ArrayList;

/**
 * Sets a text in symbol frames and between symbols, and holds the symbols that a name can be
 * decorated with.
 */
public class getArt {
    /**
     * Each pair goes before and after the styled text. With the 5 BETWEEN rows, generate returns
     * 12 + 5 = 17 rows.
     */
    private static final String[][] FRAMES = {
            {"★彡 ", " 彡★"},
            {"꧁༺ ", " ༻꧂"},
            {"•°¯`•• ", " ••´¯°•"},
            {"▁ ▂ ▄ ▅ ▆ ▇ █ ", " █ ▇ ▆ ▅ ▄ ▂ ▁"},
            {"(¯`·._.·", "·._.·´¯)"},
            {"♥♥ ", " ♥♥"},
            {"【", "】"},
            {"『", "』"},
            {"✿ ", " ✿"},
            {"ıllıllı ", " ıllıllı"},
            {"-漫~*'¨¯¨'*·舞~ ", " ~舞*'¨¯¨'*·~漫-"},
            {"⚡ ", " ⚡"},
    };
    private static final String[] BETWEEN = {"♥", "★", "~", "•", "☆"};

    private gettext _getText;

    public getArt(Context context) {
        _getText = new gettext(context);
    }

    /**
     * Style 0 keeps the text as typed; style i is gettext's style i - 1, as the spinner lists
     * "Normal" before gettext's styles. A new list on each call.
     */
    public ArrayList<String> generate(String text, int style) {
        // style runs from 0 to the number of gettext styles (20). A larger value throws
        // IndexOutOfBoundsException. All styles are built even though only one is used.
        String styled = style == 0 ? text : _getText.get(text).get(style - 1);
        ArrayList<String> arts = new ArrayList<>();
        for (String[] frame : FRAMES) {
            arts.add(frame[0] + styled + frame[1]);
        }
        // The symbol goes before every letter and once at the end: "ab" with "♥" gives "♥a♥b♥". An
        // empty text gives just the symbol.
        for (String symbol : BETWEEN) {
            StringBuilder builder = new StringBuilder();
            // Whole code points, so a styled letter outside the BMP is not split.
            for (int letter : styled.codePoints().toArray()) {
                builder.append(symbol).appendCodePoint(letter);
            }
            arts.add(builder.append(symbol).toString());
        }
        return arts;
    }

    /**
     * A new array on each call, so a caller may change it freely.
     */
    public String[] getSymbols() {
        return new String[]{"★", "☆", "彡", "꧁", "꧂", "༺", "༻", "♛", "♔", "亗", "ツ", "⚡",
                "『", "』", "【", "】", "✿", "♥", "✞", "☬", "•", "ıllı", "〆", "™"};
    }
}
