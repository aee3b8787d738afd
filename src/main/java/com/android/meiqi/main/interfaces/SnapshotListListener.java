/*
 * Callback type for list requests that adds no members of its own; callers implement the
 * success(Object) and failed(String) it inherits from BaseOkHttpInterface.
 */
package com.android.meiqi.main.interfaces;

import com.android.meiqi.base.interfaces.BaseOkHttpInterface;

public interface SnapshotListListener extends BaseOkHttpInterface {

}
