package com.drabeto.text.stylish.fonts.interfaces;

/**
 * Opens the host's bottom sheet for a generated string, tinted with the given colour.
 */
public interface dropdown {
    /**
     * color is a resolved colour value, not a resource id.
     */
    void getString(String string, int color);
}
