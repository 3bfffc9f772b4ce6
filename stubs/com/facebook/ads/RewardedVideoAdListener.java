// Stand-in for Facebook Audience Network 6.x (com.facebook.ads.RewardedVideoAdListener), which is
// not served here.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {

    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
