/*
 * Holds a set of computed metrics as boxed Doubles plus one String key, with plain getters and
 * setters and no logic between them. Nothing is derived inside the class: every value comes in
 * through a setter or deserialization and comes back unchanged. No serialVersionUID is declared,
 * so Java serialization computes one from the class shape. Adding, removing or retyping a field
 * changes that value, and instances serialized earlier then fail to deserialize with
 * InvalidClassException.
 */
package com.android.meiqi.period.bean;

import java.io.Serializable;

/**
 * 周期指标 在快照下的所有数据
 */
public class ViewSnapshotMetricsAllBean implements Serializable {


    /**
     * Each Double is null until set. Code that unboxes one into a double, for arithmetic or
     * formatting, must check for null first or it throws NullPointerException.
     */
    Double avgAfterBreakfastSg;
    Double avgAfterDinnerSg;
    Double avgAfterLunchSg;
    Double  avgBeforeBreakfastSg;
    Double avgBloodSugar;
    Double avgEffectWaveRange;
    Double downCurveArea39;

    /**
     * This is the only non-numeric field, and nothing here limits its content or checks that it is
     * unique.
     */
    String key;
    /**
     * The numeric suffixes are part of these field names as they stand. Renaming a field also
     * renames its getter and setter, and breaks any name-based mapping that depends on them.
     */
    Double percent111;
    Double percent39;
    Double percent78;
    Double percentTir;
    Double sdBloodSugar;
    Double uprCurveArea10;
    Double waveRange;

    public Double getAvgAfterBreakfastSg() {
        return avgAfterBreakfastSg;
    }

    public void setAvgAfterBreakfastSg(Double avgAfterBreakfastSg) {
        this.avgAfterBreakfastSg = avgAfterBreakfastSg;
    }

    public Double getAvgAfterDinnerSg() {
        return avgAfterDinnerSg;
    }

    public void setAvgAfterDinnerSg(Double avgAfterDinnerSg) {
        this.avgAfterDinnerSg = avgAfterDinnerSg;
    }

    public Double getAvgAfterLunchSg() {
        return avgAfterLunchSg;
    }

    public void setAvgAfterLunchSg(Double avgAfterLunchSg) {
        this.avgAfterLunchSg = avgAfterLunchSg;
    }

    public Double getAvgBeforeBreakfastSg() {
        return avgBeforeBreakfastSg;
    }

    public void setAvgBeforeBreakfastSg(Double avgBeforeBreakfastSg) {
        this.avgBeforeBreakfastSg = avgBeforeBreakfastSg;
    }

    public Double getAvgBloodSugar() {
        return avgBloodSugar;
    }

    public void setAvgBloodSugar(Double avgBloodSugar) {
        this.avgBloodSugar = avgBloodSugar;
    }

    public Double getAvgEffectWaveRange() {
        return avgEffectWaveRange;
    }

    public void setAvgEffectWaveRange(Double avgEffectWaveRange) {
        this.avgEffectWaveRange = avgEffectWaveRange;
    }

    public Double getDownCurveArea39() {
        return downCurveArea39;
    }

    public void setDownCurveArea39(Double downCurveArea39) {
        this.downCurveArea39 = downCurveArea39;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Double getPercent111() {
        return percent111;
    }

    public void setPercent111(Double percent111) {
        this.percent111 = percent111;
    }

    public Double getPercent39() {
        return percent39;
    }

    public void setPercent39(Double percent39) {
        this.percent39 = percent39;
    }

    public Double getPercent78() {
        return percent78;
    }

    public void setPercent78(Double percent78) {
        this.percent78 = percent78;
    }

    public Double getPercentTir() {
        return percentTir;
    }

    public void setPercentTir(Double percentTir) {
        this.percentTir = percentTir;
    }

    public Double getSdBloodSugar() {
        return sdBloodSugar;
    }

    public void setSdBloodSugar(Double sdBloodSugar) {
        this.sdBloodSugar = sdBloodSugar;
    }

    public Double getUprCurveArea10() {
        return uprCurveArea10;
    }

    public void setUprCurveArea10(Double uprCurveArea10) {
        this.uprCurveArea10 = uprCurveArea10;
    }

    public Double getWaveRange() {
        return waveRange;
    }

    public void setWaveRange(Double waveRange) {
        this.waveRange = waveRange;
    }
}
