/*
 * Robolectric tests for the splash login and the home screen, run against a fresh in-process game
 * server that setUp starts and tearDown stops. The login test installs a fake Play Store referrer,
 * lets SplashActivity log in and move on, then checks every setting the app saved in PrefStore and
 * the referrer's leaderboard row. The next two tests check that a refused login and an HTTP error
 * both leave the splash open with nothing started. The home test checks the balance text and where
 * each button leads.
 */
package com.belnotix.connect.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.game.PrefStore;

import com.belnotix.connect.game.app.activity.InviteActivity;
import com.belnotix.connect.game.app.activity.MainActivity;
import com.belnotix.connect.game.app.activity.SelectPackActivity;
import com.belnotix.connect.game.app.activity.SplashActivity;
import com.belnotix.connect.game.app.activity.WalletActivity;
import com.belnotix.connect.game.app.fragment.ThisMonthLeaderBoardFragment;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.sun.net.httpserver.HttpServer;

import gameserver.GameServer;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashHomeTest {

    /**
     * A new server per test, so each test begins from the seed data and no test sees another's
     * logins.
     */
    private GameServer server;
    /**
     * Built on the application context; the tests read back, and sometimes preset, the values the
     * activities keep there.
     */
    private PrefStore prefs;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        prefs = new PrefStore(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void splashLogsInWithInviteCodeStoresSettingsAndOpensHome() {
        // Must come before login, because the splash reads the install referrer during its
        // startup; "1004" is the inviting user's id.
        playStoreReferrer("1004");
        TestSupport.login("new-device");

        // Each value below is expected to have come from the server's login reply for an unknown
        // device and been saved by the splash.
        assertEquals("1005", prefs.getString("USER_ID"));
        assertEquals("Player 1005", prefs.getString("USER_NAME"));
        assertFalse(prefs.getString("TOKEN").isEmpty());
        assertEquals("10", prefs.getString("LEVEL_COMPLETE_BONUS"));
        assertEquals(100, prefs.getInt("MIN_REDEEM_AMOUNT"));
        assertEquals(1, prefs.getInt("IS_OPEN_WALLET"));
        for (String key : new String[]{"FULL_SCREEN_CLICK", "FULL_SCREEN_INSTALL", "BANNER_CLICK", "BANNER_INSTALL"}) {
            assertTrue(key, prefs.getInt(key) > 0);
        }
        for (String key : new String[]{"F_CLICK_MESSAGE", "F_INSTALL_MESSAGE", "B_CLICK_MESSAGE", "B_INSTALL_MESSAGE", "UPDATE_APP_VERSION"}) {
            assertFalse(key, prefs.getString(key).isEmpty());
        }
        assertEquals("", prefs.getString("INVITE_REFER_CODE"));

        // The referral gives user 1004 its second referral this month.
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // The leaderboard fragment gets its adapter only after its network reply, so the test
        // waits for the adapter before looking at rows.
        final RecyclerView list = ((ThisMonthLeaderBoardFragment) invite.mFragment.get(0)).binding.recLeaderBoard;
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // Without a measure and layout pass the list has no child views, and getChildAt would
        // return null.
        TestSupport.layOut(list);
        // Child 3 is the fourth row; the id is shown with a leading space inside the parentheses.
        assertEquals(" (ID : 1004)", ((TextView) list.getChildAt(3).findViewById(R.id.user_id)).getText().toString());
        assertEquals("2", ((TextView) list.getChildAt(3).findViewById(R.id.team_referral)).getText().toString());
    }

    @Test
    public void refusedLoginShowsServerErrorAndStays() {
        // An empty ANDROID_ID makes the login fail; the toast text is the server's refusal
        // message.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Device id is missing", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void loginAnsweredWithHttpErrorStays() throws InterruptedException {
        HttpServer down = TestSupport.startReplyServer(503, Collections.<String, String>emptyMap());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the error reply has no body to show; it is read within this second
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // Stops the reply server at once; the setUp server is still running and is stopped in
        // tearDown.
        down.stop(0);
    }

    @Test
    public void homeShowsBalanceAndOpensPacksInviteAndOpenWallet() {
        // Set before the activity is built, because the coin text is filled when the screen is
        // created.
        prefs.put("USER_BALANCE", 250);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("250", home.binding.txtCoin.getText().toString());
        home.binding.btnPlay.performClick();
        assertStarted(home, SelectPackActivity.class);
        home.binding.btnInvite.performClick();
        assertStarted(home, InviteActivity.class);
        // The wallet flag is read at click time: unset, the click starts nothing; once set to 1,
        // the same view opens WalletActivity.
        home.binding.llCoins.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        prefs.put("IS_OPEN_WALLET", 1);
        home.binding.llCoins.performClick();
        assertStarted(home, WalletActivity.class);
    }

    /** A Play Store whose install referrer service answers with the given referrer. */
    private static void playStoreReferrer(final String referrer) {
        // Registers a store package, its referrer service and the bind intent filter so that a
        // bindService call from the app resolves, then hands back the binder below.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        packages.installPackage(store);
        ComponentName service = new ComponentName(store.packageName,
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        ServiceInfo info = new ServiceInfo();
        info.packageName = service.getPackageName();
        info.name = service.getClassName();
        packages.addOrUpdateService(info);
        packages.addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        Bundle details = new Bundle();
                        details.putString("install_referrer", referrer);
                        return details;
                    }
                });
        // As on a device, unbinding after the referrer is read does not report a disconnect (which
        // would log in a second time and change the token).
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
    }

    private static void assertStarted(Activity from, Class<?> target) {
        // getNextStartedActivity removes the intent it returns, so each call checks the activity
        // started by the latest click, in order.
        assertEquals(target.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
