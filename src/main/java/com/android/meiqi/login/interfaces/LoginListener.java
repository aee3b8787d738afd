/*
 * Marks login-request callbacks; it adds nothing beyond BaseOkHttpInterface.
 */
package com.android.meiqi.login.interfaces;

import com.android.meiqi.base.interfaces.BaseOkHttpInterface;

public interface LoginListener extends BaseOkHttpInterface {
}
