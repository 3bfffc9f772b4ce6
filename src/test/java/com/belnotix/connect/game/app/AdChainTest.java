package com.belnotix.connect.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.belnotix.connect.game.app.activity.LevelsActivity;
import com.belnotix.connect.game.app.activity.PlayGameActivity;
import com.belnotix.connect.game.app.activity.SelectPackActivity;
import com.mintegral.msdk.out.MTGBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.game.AppConstants;

/**
 * No ad network answers here, so every network reports no fill: the navigation still reaches its
 * target and each banner falls back to the last network's view.
 */
@RunWith(RobolectricTestRunner.class)
public class AdChainTest {

    private static void assertBannerFellBack(LinearLayout adView) {
        assertTrue(adView.getChildAt(adView.getChildCount() - 1) instanceof MTGBannerView);
    }

    @Test
    public void secondPackTapOpensLevelsAfterTheAdChainFails() {
        SelectPackActivity activity = Robolectric.buildActivity(SelectPackActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppConstants.counter = 1;

        activity.binding.packSix.performClick();
        assertEquals(0, AppConstants.counter);
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("6x6", started.getStringExtra("packname"));
        assertBannerFellBack(activity.binding.adView);
    }

    @Test
    public void failedBannersLeaveTheGameUp() {
        Intent intent = new Intent().putExtra("pack", "5x5").putExtra("pid", 1);
        PlayGameActivity activity = Robolectric.buildActivity(PlayGameActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertFalse(activity.isBannerAdLoaded);
        assertBannerFellBack(activity.binding.adView);
    }
}
