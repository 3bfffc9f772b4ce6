// Stand-in for the Mintegral SDK (com.mintegral.msdk.out.MTGBannerView), which is not served here.
// There is no ad network on this machine, so every load reports no fill to the listener.
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MTGBannerView extends FrameLayout {

    private String unitId;
    private BannerAdListener listener;

    public MTGBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize bannerSize, String unitId) {
        this.unitId = unitId;
    }

    public void setBannerAdListener(BannerAdListener bannerAdListener) {
        listener = bannerAdListener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoadFailed("No fill for unit " + unitId);
                }
            }
        });
    }
}
