/*
 * Holds one breakdown of users as pairs of text values, a count and its percent for each bucket,
 * across four groupings: sex, diabetes record type, length of use and age. Every field is a String
 * reached through a plain getter and setter, so the object only carries values. It parses, checks
 * and computes nothing, and each count and its percent are stored and read on their own. Because
 * it is Serializable, an instance can be written and read back with Java object serialization.
 */
package com.android.meiqi.main.bean;

import java.io.Serializable;

/**
 * The fields have package access, so other classes in com.android.meiqi.main.bean can read or
 * write them without the accessors. Java serialization writes every field by name and type, so
 * adding, removing or retyping one changes the serialized form and can stop older serialized
 * instances from reading back.
 */
public class DataDistributionModel implements Serializable {
    /**
     * All 32 values start as null after the implicit no-argument constructor and stay null until
     * their setter runs, so any bucket that was never set reads back as null.
     */
    String asexualUserCount;// 性别：个人用户
    String asexualUserCountPercent;// 百分比
    String gestationalDiabetesCount;// 记录类型 ： 妊娠糖尿病计数
    String gestationalDiabetesCountPercent;// 百分比
    String manUserCount;// 性别 ：男
    String manUserCountPercent;// 百分比
    String type1DiabetesCount;// 记录类型 ： 1型糖尿病计数
    String type1DiabetesCountPercent;// 百分比
    String type2DiabetesCount;// 记录类型：2型糖尿病计数
    String type2DiabetesCountPercent;// 百分比
    String use10dayCount;// 使用时间：连续10天计数
    String use10dayCountPercent;// 百分比
    String use15dayCount;// 使用时间：连续15天计数
    String use15dayCountPercent;// 百分比
    String use7and10dayCount;// 使用时间：7-10天计数
    String use7and10dayCountPercent;// 百分比
    String use7dayCount;// 使用时间：至少7天计数
    String use7dayCountPercent;// 百分比
    String womanUserCount;// 性别：女
    String womanUserCountPercent;// 百分比
    String yearsOld18LessUserCount;// 年龄：18岁以下计数
    String yearsOld18LessUserCountPercent;// 百分比
    String yearsOld18and39UserCount;// 年龄：18-39岁计数
    String yearsOld18and39UserCountPercent;// 百分比
    String yearsOld39and49UserCount;// 年龄：39-49岁计数
    String yearsOld39and49UserCountPercent;// 百分比
    String yearsOld49and59UserCount;// 年龄：49-59岁计数
    String yearsOld49and59UserCountPercent;// 百分比
    String yearsOld59and69UserCount;// 年龄：59-69岁计数
    String yearsOld59and69UserCountPercent;// 百分比
    String yearsOld69ExceedUserCount;// 年龄：大于69岁计数
    String yearsOld69ExceedUserCountPercent;// 百分比

    /**
     * Each getter returns the stored reference unchanged. A caller must handle null before parsing
     * or showing a value, and must parse the text itself to do arithmetic, for example to add the
     * man and woman counts.
     */
    public String getAsexualUserCount() {
        return asexualUserCount;
    }

    /**
     * Each setter stores the argument as given, with no trimming or validation, so null, an empty
     * string or non-numeric text is accepted and later returned exactly.
     */
    public void setAsexualUserCount(String asexualUserCount) {
        this.asexualUserCount = asexualUserCount;
    }

    public String getAsexualUserCountPercent() {
        return asexualUserCountPercent;
    }

    /**
     * A percent and its count are independent fields, so setting one never updates the other.
     * After setAsexualUserCount("3") alone, getAsexualUserCountPercent still returns whatever was
     * set before, or null.
     */
    public void setAsexualUserCountPercent(String asexualUserCountPercent) {
        this.asexualUserCountPercent = asexualUserCountPercent;
    }

    /**
     * The three diabetes record types are separate fields, and nothing here checks that their
     * counts add up to any total or that their percents sum to 100.
     */
    public String getGestationalDiabetesCount() {
        return gestationalDiabetesCount;
    }

    public void setGestationalDiabetesCount(String gestationalDiabetesCount) {
        this.gestationalDiabetesCount = gestationalDiabetesCount;
    }

    public String getGestationalDiabetesCountPercent() {
        return gestationalDiabetesCountPercent;
    }

    public void setGestationalDiabetesCountPercent(String gestationalDiabetesCountPercent) {
        this.gestationalDiabetesCountPercent = gestationalDiabetesCountPercent;
    }

    /**
     * The man and woman pairs follow the same rule: each getter hands back exactly the last string
     * given to its matching setter.
     */
    public String getManUserCount() {
        return manUserCount;
    }

    public void setManUserCount(String manUserCount) {
        this.manUserCount = manUserCount;
    }

    public String getManUserCountPercent() {
        return manUserCountPercent;
    }

    public void setManUserCountPercent(String manUserCountPercent) {
        this.manUserCountPercent = manUserCountPercent;
    }

    public String getType1DiabetesCount() {
        return type1DiabetesCount;
    }

    public void setType1DiabetesCount(String type1DiabetesCount) {
        this.type1DiabetesCount = type1DiabetesCount;
    }

    public String getType1DiabetesCountPercent() {
        return type1DiabetesCountPercent;
    }

    public void setType1DiabetesCountPercent(String type1DiabetesCountPercent) {
        this.type1DiabetesCountPercent = type1DiabetesCountPercent;
    }

    public String getType2DiabetesCount() {
        return type2DiabetesCount;
    }

    public void setType2DiabetesCount(String type2DiabetesCount) {
        this.type2DiabetesCount = type2DiabetesCount;
    }

    public String getType2DiabetesCountPercent() {
        return type2DiabetesCountPercent;
    }

    public void setType2DiabetesCountPercent(String type2DiabetesCountPercent) {
        this.type2DiabetesCountPercent = type2DiabetesCountPercent;
    }

    /**
     * The four use-time buckets are stored side by side with no relation enforced between them;
     * the class neither orders nor relates them, so callers take each value as supplied.
     */
    public String getUse10dayCount() {
        return use10dayCount;
    }

    public void setUse10dayCount(String use10dayCount) {
        this.use10dayCount = use10dayCount;
    }

    public String getUse10dayCountPercent() {
        return use10dayCountPercent;
    }

    public void setUse10dayCountPercent(String use10dayCountPercent) {
        this.use10dayCountPercent = use10dayCountPercent;
    }

    public String getUse15dayCount() {
        return use15dayCount;
    }

    public void setUse15dayCount(String use15dayCount) {
        this.use15dayCount = use15dayCount;
    }

    public String getUse15dayCountPercent() {
        return use15dayCountPercent;
    }

    public void setUse15dayCountPercent(String use15dayCountPercent) {
        this.use15dayCountPercent = use15dayCountPercent;
    }

    public String getUse7and10dayCount() {
        return use7and10dayCount;
    }

    public void setUse7and10dayCount(String use7and10dayCount) {
        this.use7and10dayCount = use7and10dayCount;
    }

    public String getUse7and10dayCountPercent() {
        return use7and10dayCountPercent;
    }

    public void setUse7and10dayCountPercent(String use7and10dayCountPercent) {
        this.use7and10dayCountPercent = use7and10dayCountPercent;
    }

    public String getUse7dayCount() {
        return use7dayCount;
    }

    public void setUse7dayCount(String use7dayCount) {
        this.use7dayCount = use7dayCount;
    }

    public String getUse7dayCountPercent() {
        return use7dayCountPercent;
    }

    public void setUse7dayCountPercent(String use7dayCountPercent) {
        this.use7dayCountPercent = use7dayCountPercent;
    }

    public String getWomanUserCount() {
        return womanUserCount;
    }

    public void setWomanUserCount(String womanUserCount) {
        this.womanUserCount = womanUserCount;
    }

    public String getWomanUserCountPercent() {
        return womanUserCountPercent;
    }

    public void setWomanUserCountPercent(String womanUserCountPercent) {
        this.womanUserCountPercent = womanUserCountPercent;
    }

    /**
     * The six age buckets each keep a count and a percent as text. Showing them as a chart or list
     * means parsing each string, and a null or non-numeric value must be handled at that point.
     */
    public String getYearsOld18LessUserCount() {
        return yearsOld18LessUserCount;
    }

    public void setYearsOld18LessUserCount(String yearsOld18LessUserCount) {
        this.yearsOld18LessUserCount = yearsOld18LessUserCount;
    }

    public String getYearsOld18LessUserCountPercent() {
        return yearsOld18LessUserCountPercent;
    }

    public void setYearsOld18LessUserCountPercent(String yearsOld18LessUserCountPercent) {
        this.yearsOld18LessUserCountPercent = yearsOld18LessUserCountPercent;
    }

    public String getYearsOld18and39UserCount() {
        return yearsOld18and39UserCount;
    }

    public void setYearsOld18and39UserCount(String yearsOld18and39UserCount) {
        this.yearsOld18and39UserCount = yearsOld18and39UserCount;
    }

    public String getYearsOld18and39UserCountPercent() {
        return yearsOld18and39UserCountPercent;
    }

    public void setYearsOld18and39UserCountPercent(String yearsOld18and39UserCountPercent) {
        this.yearsOld18and39UserCountPercent = yearsOld18and39UserCountPercent;
    }

    public String getYearsOld39and49UserCount() {
        return yearsOld39and49UserCount;
    }

    public void setYearsOld39and49UserCount(String yearsOld39and49UserCount) {
        this.yearsOld39and49UserCount = yearsOld39and49UserCount;
    }

    public String getYearsOld39and49UserCountPercent() {
        return yearsOld39and49UserCountPercent;
    }

    public void setYearsOld39and49UserCountPercent(String yearsOld39and49UserCountPercent) {
        this.yearsOld39and49UserCountPercent = yearsOld39and49UserCountPercent;
    }

    public String getYearsOld49and59UserCount() {
        return yearsOld49and59UserCount;
    }

    public void setYearsOld49and59UserCount(String yearsOld49and59UserCount) {
        this.yearsOld49and59UserCount = yearsOld49and59UserCount;
    }

    public String getYearsOld49and59UserCountPercent() {
        return yearsOld49and59UserCountPercent;
    }

    public void setYearsOld49and59UserCountPercent(String yearsOld49and59UserCountPercent) {
        this.yearsOld49and59UserCountPercent = yearsOld49and59UserCountPercent;
    }

    public String getYearsOld59and69UserCount() {
        return yearsOld59and69UserCount;
    }

    public void setYearsOld59and69UserCount(String yearsOld59and69UserCount) {
        this.yearsOld59and69UserCount = yearsOld59and69UserCount;
    }

    public String getYearsOld59and69UserCountPercent() {
        return yearsOld59and69UserCountPercent;
    }

    public void setYearsOld59and69UserCountPercent(String yearsOld59and69UserCountPercent) {
        this.yearsOld59and69UserCountPercent = yearsOld59and69UserCountPercent;
    }

    public String getYearsOld69ExceedUserCount() {
        return yearsOld69ExceedUserCount;
    }

    public void setYearsOld69ExceedUserCount(String yearsOld69ExceedUserCount) {
        this.yearsOld69ExceedUserCount = yearsOld69ExceedUserCount;
    }

    /**
     * The last accessor pair works like the others. A new bucket needs a field plus its own getter
     * and setter, since nothing here enumerates the fields.
     */
    public String getYearsOld69ExceedUserCountPercent() {
        return yearsOld69ExceedUserCountPercent;
    }

    public void setYearsOld69ExceedUserCountPercent(String yearsOld69ExceedUserCountPercent) {
        this.yearsOld69ExceedUserCountPercent = yearsOld69ExceedUserCountPercent;
    }
}
