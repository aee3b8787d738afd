package com.android.meiqi.base.utils;

import android.widget.EditText;

public class StringUtil {

    /** True when the text has content. */
    public static boolean checkString(String text) {
        return text != null && text.trim().length() > 0;
    }

    /** True when the field is filled, as its callers read it. */
    public static boolean checkEditTextIsEmpty(EditText editText) {
        return checkString(editText.getText().toString());
    }
}
