// Stand-in for libzxing's OnQRCodeScanCallback (com.jwkj.libzxing): the scan result.
package com.jwkj.libzxing;

public interface OnQRCodeScanCallback {
    void onCompleted(String result);

    void onError(Throwable errorMsg);

    void onCancel();
}
