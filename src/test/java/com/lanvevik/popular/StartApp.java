package com.lanvevik.popular;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import backend.Backend;

/**
 * The start command (see README): does the host's part — starts the stand-in backend and Firebase,
 * launches the manifest's launcher activity under Robolectric and follows each screen that opens,
 * printing its activity and visible texts and saving it as target/start-N-Activity.png.
 * Run: mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        FirebaseHost.start();
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // setPackage limits the launcher lookup to this app, and the resolved component makes
            // the intent explicit for the first screen.
            intent.setComponent(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).getComponentInfo().getComponentName());
            // The loop ends when a screen starts no app screen within 5 s; the count from 1
            // numbers the saved files.
            for (int screen = 1; intent != null; screen++) {
                // The intent is passed on so its extras reach the new activity.
                Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                // Two seconds of real time, long enough for web answers and the splash's delayed
                // start.
                settle(2000);
                View root = activity.getWindow().getDecorView();
                System.out.println("SCREEN " + screen + ": " + activity.getClass().getName());
                System.out.println("  texts: " + Screens.texts(root));
                String png = "target/start-" + screen + "-" + activity.getClass().getSimpleName() + ".png";
                // The qualifiers give 360x640 dp at xhdpi (2x), so the bitmap is 720x1280 px.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    // PNG is lossless, so the quality value has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("  saved: " + png);
                intent = nextScreen(activity, 5000);
            }
        } finally {
            // The backend is stopped even when a screen fails to build or save.
            backend.stop();
        }
    }

    /** Runs the main looper for a while, so web answers and delayed work (the splash) are handled. */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives background threads, such as web calls, time to post their answers.
            Thread.sleep(20);
        }
    }

    /** The next app screen the activity starts within the time, or null. */
    private static Intent nextScreen(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Taking the intent removes it, so one without a component is dropped and the next is
            // tried at once.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && started.getComponent() != null)
                return started;
            if (started == null)
                settle(50);
        }
        return null;
    }
}
