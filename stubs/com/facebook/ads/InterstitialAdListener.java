// Stand-in for Facebook Audience Network 6.x (com.facebook.ads.InterstitialAdListener), which is
// not served here.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
