/*
 * Wraps a response whose nested Data carries an appTicket string, reached through
 * getData().getAppTicket().
 */
package com.android.meiqi.login.bean;

public class WellaTraReturnBean {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Static nested, so Data instances need no enclosing WellaTraReturnBean.
     */
    public static class Data {
        private String appTicket;

        public String getAppTicket() {
            return appTicket;
        }
    }
}
