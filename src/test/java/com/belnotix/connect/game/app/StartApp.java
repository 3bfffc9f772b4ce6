/*
 * Runs the app under Robolectric outside a test suite, using JUnitCore to drive the nested Launch
 * test. Launch starts the game server, gives the device an ANDROID_ID, and opens the launcher
 * activity. It then follows each activity that the current screen starts until no screen is
 * started within 10 seconds.
 */
package com.belnotix.connect.game.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import app.ads.game.ApiClient;
import gameserver.GameServer;

/**
 * The README's start command: runs the stand-in game server and the manifest's launcher activity
 * under Robolectric against it, follows the app from screen to screen and prints each screen's name.
 */
public class StartApp {

    public static void main(String[] args) {
        // Going through JUnitCore lets the Robolectric runner set up the Android environment that
        // a plain main method would lack.
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit status is 0 only if the launch test passed, so a script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {

        @Test
        public void launch() throws Exception {
            GameServer server = TestSupport.startServer();
            System.out.println("Game server: " + ApiClient.BASE_URL);
            Application app = RuntimeEnvironment.getApplication();
            // a device has an ANDROID_ID of its own
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID,
                    UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = null;
            // Each pass builds the activity named by the last started intent; the loop ends when a
            // screen starts nothing.
            while (intent != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                System.out.println("Screen: " + activity.getClass().getSimpleName());
                intent = null;
                // Idles the main looper every 50 ms so network callbacks can run, giving each
                // screen up to 10 s to start the next one.
                for (long end = System.currentTimeMillis() + 10000; intent == null && System.currentTimeMillis() < end; ) {
                    shadowOf(Looper.getMainLooper()).idle();
                    intent = shadowOf(activity).getNextStartedActivity();
                    Thread.sleep(50);
                }
            }
            System.out.println("Reached: " + activity.getClass().getSimpleName());
            server.stop();
        }
    }
}
