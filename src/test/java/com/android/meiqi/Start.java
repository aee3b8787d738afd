/*
 * Walks from the splash screen through up to five started activities, pausing before each check
 * and building the next from the intent just started. It then picks the window in front, the
 * showing dialog's or else the activity's, prints its texts and draws it into a PNG.
 */
package com.android.meiqi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.android.meiqi.splash.SplashPageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;


import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on its host: runs the manifest's launcher activity under Robolectric against the backend
 * stand-in, follows the screens it opens, prints the activity reached and the texts on screen and saves
 * target/start.png. Run by the README's start command (-Dtest=Start); not part of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashPageActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            waitSome();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // The intent's component class is loaded as an Activity, and the intent itself is
            // passed so the new screen gets its extras.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        Dialog dialog = latestDialog();
        // A dialog counts only while it is showing; a dismissed latest dialog falls back to the
        // activity's window.
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
        System.out.println("Activity reached: " + activity.getClass().getName());
        if (screen != activity.getWindow().getDecorView()) {
            System.out.println("Dialog shown: " + dialog.getClass().getName());
        }
        System.out.println("Texts on screen: " + texts(screen));
        // Math.max(1, …) keeps both sides at least 1, since createBitmap rejects a zero width or
        // height from a view never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + png.getAbsolutePath());
    }

    /**
     * Each of 30 rounds moves the main looper 100 ms ahead and sleeps 30 ms for network threads: 3
     * s of looper time in about 0.9 s.
     */
    private static void waitSome() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
