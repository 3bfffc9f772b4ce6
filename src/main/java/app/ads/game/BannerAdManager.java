/*
 * Shows one banner in the container that loadBanner receives, trying Unity first and falling back
 * to Mintegral. loadBanner stores the activity and the container in fields, and the Mintegral path
 * and the Unity callbacks both read them later, so loadBanner must run before any of that work.
 * When Unity is not yet initialized, the Mintegral banner goes up at once and Unity initialization
 * starts for a later call. Each impression counted, from either network, adds one to two counters
 * in PrefStore.
 */
package app.ads.game;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.BannerSize;
import com.mintegral.msdk.out.MTGBannerView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.view.BannerPosition;

/**
 * Banner fallback for a screen whose Facebook banner failed: a Unity banner when Unity is
 * initialized, and a Mintegral banner when Unity fails or is not initialized. Both go into the
 * screen's banner container.
 */
public class BannerAdManager implements IUnityBannerListener {

    /**
     * Set by loadBanner and read by every later step here; null until loadBanner has run.
     */
    public Activity activity;
    public LinearLayout bannerLayout;

    public void loadBanner(Activity activity, LinearLayout bannerLayout) {
        this.activity = activity;
        this.bannerLayout = bannerLayout;
        // On a later call, once initialization has finished, this check can take the Unity branch.
        if (UnityAds.isInitialized()) {
            UnityBanners.setBannerPosition(BannerPosition.BOTTOM_CENTER);
            // This object receives the Unity callbacks, so a load error comes back to
            // onUnityBannerError and falls back to Mintegral.
            UnityBanners.setBannerListener(this);
            UnityBanners.loadBanner(activity, AppConstants.bannerPlacement);
        } else {
            loadMTGBannerAds();
            // A null listener means no callback on completion, so this screen keeps its Mintegral
            // banner either way.
            UnityAds.initialize(activity, "YOUR_UNITY_GAME_ID", null, false);
        }
    }

    private void loadMTGBannerAds() {
        // The view is added to the container before init and load, so it takes its place even if
        // the load later fails.
        MTGBannerView bannerView = new MTGBannerView(activity);
        bannerLayout.addView(bannerView);
        bannerView.init(new BannerSize(5, 1294, 720), "YOUR_MTG_BANNER_UNIT_ID");
        bannerView.setBannerAdListener(new BannerAdListener() {
            @Override
            public void onCloseBanner() {
            }

            @Override
            public void onLoadSuccessed() {
            }

            @Override
            public void onLoadFailed(String s) {
            }

            // Of all the listener's callbacks, this is the only one that acts.
            @Override
            public void onLogImpression() {
                bannerImpressionCount();
            }

            @Override
            public void onClick() {
            }

            @Override
            public void showFullScreen() {
            }

            @Override
            public void closeFullScreen() {
            }

            @Override
            public void onLeaveApp() {
            }
        });
        bannerView.load();
    }

    private void bannerImpressionCount() {
        PrefStore storeuserData = new PrefStore(activity);
        // An unset key reads as 0, so the first impression stores 1 in each counter.
        storeuserData.putInt("BANNER_IMPRESSION", storeuserData.getInt("BANNER_IMPRESSION") + 1);
        storeuserData.putInt("BANNER_INSTALL_IMPRESSION_COUNT", storeuserData.getInt("BANNER_INSTALL_IMPRESSION_COUNT") + 1);
    }

    @Override
    public void onUnityBannerLoaded(String s, View view) {
        // A View can have only one parent, and addView on a view that still has one throws
        // IllegalStateException.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        bannerLayout.addView(view);
        // On the Unity path the impression is counted when the banner loads, not when a show
        // callback arrives.
        bannerImpressionCount();
    }

    @Override
    public void onUnityBannerUnloaded(String s) {
    }

    @Override
    public void onUnityBannerShow(String s) {
    }

    @Override
    public void onUnityBannerClick(String s) {
    }

    @Override
    public void onUnityBannerHide(String s) {
    }

    @Override
    public void onUnityBannerError(String s) {
        // The Mintegral banner goes into the same container that loadBanner stored.
        loadMTGBannerAds();
    }
}
