/*
 * Wraps a page of questions; getRecords returns the stored list itself, not a copy.
 */
package com.android.meiqi.index.model;

import java.util.ArrayList;

public class QuestionReturnModel {
    private ArrayList<QuestionModel> records;

    public ArrayList<QuestionModel> getRecords() {
        return records;
    }
}
