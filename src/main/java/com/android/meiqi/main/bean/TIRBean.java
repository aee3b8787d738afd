/*
 * Holds one day's percentages as doubles next to the day label kept as text, each with a plain
 * getter and setter, and is Serializable for Java object serialization.
 */
package com.android.meiqi.main.bean;

import java.io.Serializable;

public class TIRBean implements Serializable {
    String day;
    /**
     * Unlike String fields, these doubles start at 0.0, so a percentage that was never set reads
     * the same as a real zero.
     */
    double percent139;
    double percent100;
    double percentTir;
    double percent39;
    double percent30;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public double getPercent139() {
        return percent139;
    }

    public void setPercent139(double percent139) {
        this.percent139 = percent139;
    }

    public double getPercent100() {
        return percent100;
    }

    public void setPercent100(double percent100) {
        this.percent100 = percent100;
    }

    public double getPercentTir() {
        return percentTir;
    }

    public void setPercentTir(double percentTir) {
        this.percentTir = percentTir;
    }

    public double getPercent39() {
        return percent39;
    }

    public void setPercent39(double percent39) {
        this.percent39 = percent39;
    }

    public double getPercent30() {
        return percent30;
    }

    public void setPercent30(double percent30) {
        this.percent30 = percent30;
    }
}
