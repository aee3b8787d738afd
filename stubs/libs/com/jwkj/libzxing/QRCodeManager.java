// Stand-in for libzxing's QRCodeManager (com.jwkj.libzxing). There is no camera: the frame is
// the image file "qrcode.png" in the app's external files dir (its cache dir when there is none),
// decoded with zxing core. A decoded QR code gives onCompleted(text), an unreadable image or no
// QR code gives onError, and a missing file (nothing was shown to the camera) gives onCancel.
package com.jwkj.libzxing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class QRCodeManager {
    private static final QRCodeManager INSTANCE = new QRCodeManager();
    private Activity mActivity;

    public static QRCodeManager getInstance() {
        return INSTANCE;
    }

    public QRCodeManager with(Activity activity) {
        mActivity = activity;
        return this;
    }

    /** The request type picks the library's scan screen; the stand-in has one way to scan. */
    public QRCodeManager setReqeustType(int type) {
        return this;
    }

    public void scanningQRCode(OnQRCodeScanCallback callback) {
        File dir = mActivity.getExternalFilesDir(null);
        File frame = new File(dir != null ? dir : mActivity.getCacheDir(), "qrcode.png");
        if (!frame.isFile()) {
            callback.onCancel();
            return;
        }
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(frame)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            callback.onError(new IOException("cannot read " + frame));
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
            callback.onCompleted(new QRCodeReader().decode(image).getText());
        } catch (ReaderException e) {
            callback.onError(e);
        }
    }
}
