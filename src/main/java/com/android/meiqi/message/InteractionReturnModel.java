package com.android.meiqi.message;

import java.util.ArrayList;

/**
 * Wraps a list of InteractionModel records; getRecords returns it without copying.
 */
public class InteractionReturnModel {
    private ArrayList<InteractionModel> records;

    public ArrayList<InteractionModel> getRecords() {
        return records;
    }
}
