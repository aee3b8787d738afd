/*
 * A Serializable coupon entry whose type, amounts, dates, stock and template id are read through
 * getters, while coupon id and phone can only be set. SendDialog writes the chosen member's phone
 * into it and passes the whole bean to MQRequest.sendCoupon.
 */
package com.android.meiqi.yhq.beans;

import java.io.Serializable;

public class YHQDoctorBean implements Serializable {
    /**
     * Primitive, so it reads 0 when the value was never assigned.
     */
    private int type;
    private String cashTicketAmt;
    private String discount;
    private String startDate;
    private String expireDate;
    private String stock;
    private String couponTemplateId;
    private String couponId;
    private String phone;

    public int getType() {
        return type;
    }

    public String getCashTicketAmt() {
        return cashTicketAmt;
    }

    public String getDiscount() {
        return discount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getStock() {
        return stock;
    }

    public String getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
