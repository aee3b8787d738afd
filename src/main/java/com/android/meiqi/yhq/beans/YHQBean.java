/*
 * Holds a coupon's name, int type, cash amount, discount, stock, start and expiry dates, creation
 * time and real name. Name and stock are only set, type, creation time and real name only read,
 * and cash amount, discount and both dates both set and read.
 */
package com.android.meiqi.yhq.beans;

public class YHQBean {
    private String name;
    /**
     * A primitive int, so it reads 0 when never assigned; all other fields are strings that stay
     * null instead.
     */
    private int type;
    private String cashTicketAmt;
    private String discount;
    private String stock;
    private String startDate;
    private String expireDate;
    private String createTime;
    private String realName;

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getCashTicketAmt() {
        return cashTicketAmt;
    }

    public void setCashTicketAmt(String cashTicketAmt) {
        this.cashTicketAmt = cashTicketAmt;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRealName() {
        return realName;
    }
}
