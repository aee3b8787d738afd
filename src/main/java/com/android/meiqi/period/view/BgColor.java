package com.android.meiqi.period.view;

/**
 * Immutable triple of a start value, a stop value and a color int, fixed in the constructor and
 * read through getters.
 */
public class BgColor {
    private float start;
    private float stop;
    private int color;

    /**
     * Stores the arguments as given; the constructor does not check that start is less than stop.
     */
    public BgColor(float start, float stop, int color) {
        this.start = start;
        this.stop = stop;
        this.color = color;
    }

    public float getStart() {
        return start;
    }

    public float getStop() {
        return stop;
    }

    public int getColor() {
        return color;
    }
}
