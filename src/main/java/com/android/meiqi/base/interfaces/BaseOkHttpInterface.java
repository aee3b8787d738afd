/*
 * Callback that OkHttpUtil invokes with either the parsed result or a failure message.
 */
package com.android.meiqi.base.interfaces;

public interface BaseOkHttpInterface {
    void success(Object object);

    void failed(String message);
}
