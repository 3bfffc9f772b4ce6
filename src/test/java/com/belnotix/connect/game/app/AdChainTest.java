/*
 * Robolectric checks of how taps and screens behave when every ad request fails. With
 * AppConstants.counter at 1, a tap resets the counter to 0 and holds its navigation until the main
 * looper has run the failing ad chain. Banners end with the last network's view in the ad
 * container. The counter is static, so each test sets it right before the tap it checks.
 */
package com.belnotix.connect.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belnotix.connect.game.app.activity.InviteActivity;
import com.belnotix.connect.game.app.activity.LevelsActivity;
import com.belnotix.connect.game.app.activity.PlayGameActivity;
import com.belnotix.connect.game.app.activity.RedeemActivity;
import com.belnotix.connect.game.app.activity.SelectPackActivity;
import com.belnotix.connect.game.app.activity.WalletActivity;
import com.mintegral.msdk.out.MTGBannerView;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import app.ads.game.AppConstants;
import app.ads.game.PrefStore;

/**
 * No ad network answers here, so every network reports no fill: the navigation still reaches its
 * target and each banner falls back to the last network's view.
 */
@RunWith(RobolectricTestRunner.class)
public class AdChainTest {

    /**
     * A last child of type MTGBannerView shows that the chain reached its final network.
     */
    private static void assertBannerFellBack(LinearLayout adView) {
        assertTrue(adView.getChildAt(adView.getChildCount() - 1) instanceof MTGBannerView);
    }

    /**
     * Posted main-thread work runs first because the navigation waits on the failed ad chain; if
     * nothing was started, the null intent makes the test fail.
     */
    private static String nextStarted(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void secondPackLevelAndRedeemTapsReachTheirTargetsAfterTheAdChainFails() {
        SelectPackActivity activity = Robolectric.buildActivity(SelectPackActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppConstants.counter = 1;

        activity.binding.packSix.performClick();
        // The tap used the counter but has started nothing yet.
        assertEquals(0, AppConstants.counter);
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper runs, the held navigation goes ahead with the tapped pack's name.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("6x6", started.getStringExtra("packname"));
        assertBannerFellBack(activity.binding.adView);

        LevelsActivity levels = Robolectric.buildActivity(LevelsActivity.class, started).setup().get();
        // layOut gives the list real children, so the third level row can be clicked.
        RecyclerView list = TestSupport.layOut(levels.binding.recLevels);
        AppConstants.counter = 1;
        list.getChildAt(2).performClick();
        assertEquals(PlayGameActivity.class.getName(), nextStarted(levels));

        new PrefStore(RuntimeEnvironment.getApplication()).put("IS_OPEN_WALLET", 1);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        AppConstants.counter = 1;
        wallet.binding.btnRedeem.performClick();
        assertEquals(RedeemActivity.class.getName(), nextStarted(wallet));
    }

    @Test
    public void everyScreensBannerFallsBackFromNetworkToNetwork() {
        Intent pack = new Intent().putExtra("packname", "5x5");
        // Each screen is set up in turn and its banner is checked after the looper has run the
        // failing chain; only the levels screen is given a pack name.
        for (ActivityController<? extends Activity> screen : Arrays.asList(Robolectric.buildActivity(InviteActivity.class),
                Robolectric.buildActivity(WalletActivity.class), Robolectric.buildActivity(RedeemActivity.class),
                Robolectric.buildActivity(LevelsActivity.class, pack))) {
            Activity activity = screen.setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertBannerFellBack((LinearLayout) activity.findViewById(R.id.ad_view));
        }
    }

    @Test
    public void unityErrorBeforeAnyTapOpensNothing() {
        SelectPackActivity packs = Robolectric.buildActivity(SelectPackActivity.class).setup().get();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // An error reported to either screen's ad listener, with no tap pending, must start no
        // screen.
        packs.unityAdListener.onUnityAdsError(UnityAds.UnityAdsError.NOT_INITIALIZED, "initialization failed");
        wallet.unityAdListener.onUnityAdsError(UnityAds.UnityAdsError.NOT_INITIALIZED, "initialization failed");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(packs).getNextStartedActivity());
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    public void failedBannersLeaveTheGameUp() {
        Intent intent = new Intent().putExtra("pack", "5x5").putExtra("pid", 1);
        PlayGameActivity activity = Robolectric.buildActivity(PlayGameActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // A failed banner leaves the game running: the activity is not finishing and its loaded
        // flag stays false.
        assertFalse(activity.isFinishing());
        assertFalse(activity.isBannerAdLoaded);
        assertBannerFellBack(activity.binding.adView);
    }
}
