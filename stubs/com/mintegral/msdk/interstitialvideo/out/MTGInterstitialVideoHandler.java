// Stand-in for the Mintegral SDK (com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler),
// which is not served here. There is no ad network on this machine, so a load reports no fill and
// a show reports that no video is ready.
package com.mintegral.msdk.interstitialvideo.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MTGInterstitialVideoHandler {

    private final String unitId;
    private InterstitialVideoListener listener;

    public MTGInterstitialVideoHandler(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void setInterstitialVideoListener(InterstitialVideoListener interstitialVideoListener) {
        listener = interstitialVideoListener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onVideoLoadFail("No fill for unit " + unitId);
                }
            }
        });
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onShowFail("No video ready for unit " + unitId);
                }
            }
        });
    }

    public boolean isReady() {
        return false;
    }
}
