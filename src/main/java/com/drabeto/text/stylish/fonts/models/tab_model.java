package com.drabeto.text.stylish.fonts.models;

/**
 * One tab of the strip: its name, its card colour and whether it is the selected one.
 */
public class tab_model {
    private String _name;
    private int _color;
    private boolean _selected;

    /**
     * All three values are set only here, so a tab never changes after construction.
     */
    public tab_model(String name, int color, boolean selected) {
        _name = name;
        _color = color;
        _selected = selected;
    }

    public String get_name() {
        return _name;
    }

    public int get_color() {
        return _color;
    }
}
