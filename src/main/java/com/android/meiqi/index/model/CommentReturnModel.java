/*
 * Wraps a page of comments; getRecords returns the held ArrayList itself, not a copy.
 */
package com.android.meiqi.index.model;

import java.util.ArrayList;

public class CommentReturnModel {
    private ArrayList<CommentModel> records;

    public ArrayList<CommentModel> getRecords() {
        return records;
    }
}
