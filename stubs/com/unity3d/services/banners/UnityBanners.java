// Stand-in for Unity Ads 3.x (com.unity3d.services.banners.UnityBanners), which is not served
// here. There is no ad network on this machine, so every banner load reports an error to the
// listener that was set when it was asked for.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.banners.view.BannerPosition;

public class UnityBanners {

    private static IUnityBannerListener listener;
    private static BannerPosition position = BannerPosition.NONE;

    public static void setBannerPosition(BannerPosition bannerPosition) {
        position = bannerPosition;
    }

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(Activity activity, final String placementId) {
        final IUnityBannerListener bannerListener = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (bannerListener != null) {
                    bannerListener.onUnityBannerError("No fill for placement " + placementId);
                }
            }
        });
    }
}
