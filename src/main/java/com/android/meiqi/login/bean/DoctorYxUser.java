package com.android.meiqi.login.bean;

/**
 * Declares no members, so instances hold no data.
 */
public class DoctorYxUser {
}
