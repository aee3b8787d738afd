package com.android.meiqi.index.model;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class QuestionAskModel {
}
