package com.drabeto.text.stylish.fonts.models;

/**
 * One row of a result list: the generated text and the colour picked for it.
 */
public class listModel {
    private String _name;
    private int _color;

    /**
     * Both fields are set only here, so a row never changes.
     */
    public listModel(String name, int color) {
        _name = name;
        _color = color;
    }

    public String get_name() {
        return _name;
    }
}
