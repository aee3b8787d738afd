// Stand-in for MPAndroidChart's Highlight: the entry a touch selected.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.data.Entry;

public class Highlight {
    private final Entry entry;

    public Highlight(Entry entry) {
        this.entry = entry;
    }

    public Entry getEntry() {
        return entry;
    }
}
