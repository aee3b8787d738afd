/*
 * Marker callback type that adds nothing to BaseOkHttpInterface's inherited methods.
 */
package com.android.meiqi.search.interfaces;

import com.android.meiqi.base.interfaces.BaseOkHttpInterface;

public interface DelMonitorUserStarListener extends BaseOkHttpInterface {
}
