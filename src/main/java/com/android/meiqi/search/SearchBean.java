/*
 * Carries a BLE id, a name and a QR code, which can be set but are not read back by any method
 * here.
 */
package com.android.meiqi.search;

public class SearchBean {
    private String bleId;
    private String name;
    private String qrCode;

    public void setBleId(String bleId) {
        this.bleId = bleId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
