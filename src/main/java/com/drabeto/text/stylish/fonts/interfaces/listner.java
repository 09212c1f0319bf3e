package com.drabeto.text.stylish.fonts.interfaces;

/**
 * Told by TabAdapter which tab was picked; the host swaps its fragment for that position.
 */
public interface listner {
    /**
     * i is the tab's position in the strip, counted from 0.
     */
    void setitem(int i);
}
