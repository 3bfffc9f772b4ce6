/*
 * Checks start-up under Robolectric: the application object is MyApp, the launcher intent names
 * SplashActivity, and the splash screen stays up after setup with the ad SDK initialised.
 * ReceiverChecker must report whether any receiver registered with the package manager answers an
 * intent.
 */
package com.belnotix.connect.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.belnotix.connect.game.app.activity.SplashActivity;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.component.util.ReceiverChecker;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appComesUpAndOpensTheLauncherActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertFalse(splash.isFinishing());
        assertTrue(UnityAds.isInitialized());
    }

    @Test
    public void receiverCheckerTellsWhetherAReceiverMatches() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName receiver = new ComponentName(app, "com.belnotix.connect.game.app.Receiver");
        // The receiver and its filter are registered in the shadow package manager, so the lookup
        // has a receiver to find.
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(receiver);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(receiver, new IntentFilter("test.ACTION_MATCHED"));

        assertTrue(ReceiverChecker.hasBroadcastReceivers(app, new Intent("test.ACTION_MATCHED").setPackage(app.getPackageName())));
        // An action that no filter declares finds no receiver, even though no package is set on
        // the intent.
        assertFalse(ReceiverChecker.hasBroadcastReceivers(app, new Intent("test.ACTION_UNMATCHED")));
    }
}
