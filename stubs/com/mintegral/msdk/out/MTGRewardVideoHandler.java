// Stand-in for the Mintegral SDK (com.mintegral.msdk.out.MTGRewardVideoHandler), which is not
// served here. There is no ad network on this machine, so a load reports no fill and a show
// reports that no video is ready.
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MTGRewardVideoHandler {

    private final String unitId;
    private RewardVideoListener listener;

    public MTGRewardVideoHandler(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener rewardVideoListener) {
        listener = rewardVideoListener;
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

    public void show(String rewardId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onShowFail("No video ready for unit " + unitId);
                }
            }
        });
    }
}
