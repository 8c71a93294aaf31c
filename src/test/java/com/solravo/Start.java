package com.solravo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.solravo.pfqg.R;
import com.solravo.pfqg.mvp.ui.activity.MainActivity;
import com.solravo.pfqg.mvp.ui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The start command (see README): starts the server stand-in, launches SplashActivity as the
 * launcher does, agrees, follows the splash to the main screen and prints what each screen holds,
 * with a picture of the main screen in target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @BeforeClass
    public static void server() {
        System.out.println("server stand-in at " + TestSupport.startServer());
    }

    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start and resume, so the agreement dialog is
        // already showing when it returns.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        show("agreement dialog", agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.btn1).performClick();
        View time = splash.findViewById(R.id.tv_splash_time);
        // The countdown text turning visible is taken as the sign that the splash answer has been
        // handled.
        TestSupport.waitFor(() -> time.getVisibility() == View.VISIBLE);
        show("splash", splash.getWindow().getDecorView());
        TestSupport.waitFor(splash::isFinishing);

        // Finds the MainActivity start among the recorded starts and builds that activity the same
        // way.
        MainActivity main = TestSupport.next(MainActivity.class);
        // Lets the main looper run for three seconds so the pages can load before the screen is
        // read.
        long end = System.currentTimeMillis() + 3000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
        show("main screen", main.getWindow().getDecorView());
        picture(main, "target/main-screen.png");
    }

    private static void show(String title, View view) {
        System.out.println("==== " + title + " ====\n" + TestSupport.texts(view));
    }

    private static void picture(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized from the decor view's current layout; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect. The target folder must already
            // exist, or the stream fails to open.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file);
    }
}
