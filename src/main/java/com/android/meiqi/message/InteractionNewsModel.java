package com.android.meiqi.message;

/**
 * Holds a single interactionContent string, readable but not settable from this class.
 */
public class InteractionNewsModel {
    private String interactionContent;

    public String getInteractionContent() {
        return interactionContent;
    }
}
