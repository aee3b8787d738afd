// Stand-in for MPAndroidChart's Legend: one colour box and label per data set (or pie slice).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
