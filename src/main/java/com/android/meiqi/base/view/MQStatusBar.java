/*
 * View subclass used for the status-bar element. Its attribute-taking constructors pass the
 * AttributeSet to init, which has an empty body.
 */
package com.android.meiqi.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MQStatusBar extends View {
    public MQStatusBar(Context context) {
        super(context);
    }
    public MQStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MQStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

    }
}
