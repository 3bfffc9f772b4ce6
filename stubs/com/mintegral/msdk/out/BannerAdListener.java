// Stand-in for the Mintegral SDK (com.mintegral.msdk.out.BannerAdListener), which is not served
// here.
package com.mintegral.msdk.out;

public interface BannerAdListener {

    void onLoadFailed(String msg);

    void onLoadSuccessed();

    void onLogImpression();

    void onClick();

    void onLeaveApp();

    void showFullScreen();

    void closeFullScreen();

    void onCloseBanner();
}
