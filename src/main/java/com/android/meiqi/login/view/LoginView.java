/*
 * Lets LoginPresenterImpl show a message, such as missing credentials.
 */
package com.android.meiqi.login.view;

public interface LoginView {
    void showToast(String message);
}
