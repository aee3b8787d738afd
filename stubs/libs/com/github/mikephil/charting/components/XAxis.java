// Stand-in for MPAndroidChart's XAxis.
package com.github.mikephil.charting.components;

/**
 * An axis without padding, placed by position.
 */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public XAxis() {
        super(0f);
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
