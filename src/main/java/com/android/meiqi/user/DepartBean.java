/*
 * An empty Serializable class with no fields or methods.
 */
package com.android.meiqi.user;

import java.io.Serializable;

public class DepartBean implements Serializable {
}
