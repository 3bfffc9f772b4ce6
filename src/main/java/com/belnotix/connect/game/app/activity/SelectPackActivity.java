/*
 * Shows puzzle packs from 5x5 to 10x10 plus a coins button, and opens LevelsActivity with the pack
 * name or WalletActivity. The static AppConstants.counter decides whether a tap opens its screen
 * at once or first goes through a fullscreen ad. The ad tries a Facebook interstitial, then Unity
 * Ads when that errors, then a Mintegral interstitial video. The target intent is kept in mIntent
 * so whichever ad finishes can open it. Banner and fullscreen impressions are counted in
 * PrefStore, and the banner view and network receiver are released in onDestroy.
 */
package com.belnotix.connect.game.app.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.game.AppConstants;
import app.ads.game.BannerAdManager;
import app.ads.game.PrefStore;

import com.belnotix.connect.game.app.R;
import com.belnotix.connect.game.app.databinding.ActivitySelectPackBinding;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.videocommon.download.NetStateOnReceive;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.wang.avi.CustomLoader;

public class SelectPackActivity extends AppCompatActivity
{
    public static final String TAG = "SelectPackActivity";

    public PrefStore storeuserData;
    public CustomLoader customLoader;
    public AdView adView;

    public ActivitySelectPackBinding binding;

    public Intent mIntent;//activity to start once the fullscreen ad is over
    /**
     * Created and registered only the first time loadMTGInterstitialAd runs, and unregistered in
     * onDestroy.
     */
    public NetStateOnReceive mNetStateOnReceive;
    /**
     * The same instance is passed to initialize and set again before each show, so all Unity
     * callbacks arrive here.
     */
    public UnityAdsListener unityAdListener;
    public MTGInterstitialVideoHandler mtgInterstitialVideoHandler;

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_pack);

        storeuserData = new PrefStore(this);
        customLoader = new CustomLoader(this, false);

        unityAdListener = new UnityAdsListener();
        // Unity is initialized at creation so it can be ready by the time a Facebook interstitial
        // fails. The last argument turns test mode off.
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdListener, false);

        showFbBannerAds();

        binding.back.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                onBackPressed();
            }
        });

        // The counter alternates with each tap. At 0 the tap opens LevelsActivity directly and
        // sets it to 1. At 1 the tap resets it to 0 and routes through an ad first. Because the
        // counter is static, taps on any pack or on the wallet share one count.
        binding.packFive.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                Intent intent = new Intent(SelectPackActivity.this, LevelsActivity.class);
                intent.putExtra("packname", "5x5");
                if ( AppConstants.counter == 1 )
                {
                    AppConstants.counter = 0;
                    loadFbFullscreenAds(intent);
                } else {
                    AppConstants.counter++;
                    startActivity(intent);
                }
            }
        });

        // The 6x6 to 10x10 handlers follow the same counter pattern and differ only in the
        // "packname" extra.
        binding.packSix.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                Intent intent = new Intent(SelectPackActivity.this, LevelsActivity.class);
                intent.putExtra("packname", "6x6");
                if ( AppConstants.counter == 1 )
                {
                    AppConstants.counter = 0;
                    loadFbFullscreenAds(intent);
                } else {
                    AppConstants.counter++;
                    startActivity(intent);
                }
            }
        });

        binding.packSeven.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                Intent intent = new Intent(SelectPackActivity.this, LevelsActivity.class);
                intent.putExtra("packname", "7x7");
                if ( AppConstants.counter == 1 )
                {
                    AppConstants.counter = 0;
                    loadFbFullscreenAds(intent);
                } else {
                    AppConstants.counter++;
                    startActivity(intent);
                }
            }
        });

        binding.packEight.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                Intent intent = new Intent(SelectPackActivity.this, LevelsActivity.class);
                intent.putExtra("packname", "8x8");
                if ( AppConstants.counter == 1 )
                {
                    AppConstants.counter = 0;
                    loadFbFullscreenAds(intent);
                } else {
                    AppConstants.counter++;
                    startActivity(intent);
                }
            }
        });

        binding.packNine.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                Intent intent = new Intent(SelectPackActivity.this, LevelsActivity.class);
                intent.putExtra("packname", "9x9");
                if ( AppConstants.counter == 1 )
                {
                    AppConstants.counter = 0;
                    loadFbFullscreenAds(intent);
                } else {
                    AppConstants.counter++;
                    startActivity(intent);
                }
            }
        });

        binding.packTen.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                Intent intent = new Intent(SelectPackActivity.this, LevelsActivity.class);
                intent.putExtra("packname", "10x10");
                if ( AppConstants.counter == 1 )
                {
                    AppConstants.counter = 0;
                    loadFbFullscreenAds(intent);
                } else {
                    AppConstants.counter++;
                    startActivity(intent);
                }
            }
        });

        binding.llCoins.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                // The wallet opens only when IS_OPEN_WALLET is 1. Otherwise the tap does nothing
                // and leaves the counter unchanged.
                if ( storeuserData.getInt("IS_OPEN_WALLET") == 1 ) {
                    Intent intent = new Intent(SelectPackActivity.this, WalletActivity.class);
                    if ( AppConstants.counter == 1 )
                    {
                        AppConstants.counter = 0;
                        loadFbFullscreenAds(intent);
                    } else {
                        AppConstants.counter++;
                        startActivity(intent);
                    }
                }
            }
        });
    }//onCreate

    @Override public void onResume()
    {
        super.onResume();
        // Reread on each resume, so a balance stored by another screen, such as RedeemActivity's
        // getBalanceApi, shows when the user returns.
        binding.txtCoin.setText("" + storeuserData.getInt("USER_BALANCE"));
    }//onResume

    @Override public void onDestroy()
    {
        super.onDestroy();
        adView.destroy();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // the null check limits this to the case where the Mintegral path ran.
        if (mNetStateOnReceive != null)
        {
            unregisterReceiver(mNetStateOnReceive);
        }
    }//onDestroy

    private void fullscreenImpressionCount()
    {
        // Same read, add one and write pattern as bannerImpressionCount, applied to the two
        // fullscreen counters.
        storeuserData.put("FULL_SCREEN_IMPRESSION", storeuserData.getInt("FULL_SCREEN_IMPRESSION") + 1);

        storeuserData.put("FULL_SCREEN_INSTALL_IMP_COUNT", storeuserData.getInt("FULL_SCREEN_INSTALL_IMP_COUNT") + 1);

    }//fullscreenImpressionCount

    /**
     * Shows the loader and keeps the target, then loads the interstitial. On load it hides the
     * loader, shows the ad and counts it. On dismissal it opens the target. On error it hides the
     * loader and moves on to showUnityAds.
     */
    private void loadFbFullscreenAds(Intent intent)
    {
        customLoader.show();
        // The Unity and Mintegral callbacks reach the target only through this field, because they
        // are not given the intent.
        mIntent = intent;

        final InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(
                R.string.fb_interstitial));

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener()
        {
            @Override
            public void onInterstitialDisplayed(Ad ad)
            {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad)
            {
                // Interstitial dismissed callback
                startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError)
            {
                // Ad error callback
                customLoader.dismiss();
                showUnityAds();
            }

            @Override
            public void onAdLoaded(Ad ad)
            {
                // Interstitial ad is loaded and ready to be displayed
                customLoader.dismiss();
                interstitialAd.show();
                // The impression is counted when the show is requested, not in
                // onLoggingImpression.
                fullscreenImpressionCount();
            }

            @Override
            public void onAdClicked(Ad ad)
            {
                // Ad clicked callback
            }

            @Override public void onLoggingImpression(Ad ad)
            {

            }
        };

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }//loadFbFullscreenAds

    private void showFbBannerAds()
    {
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        binding.adView.addView(adView);

        AdListener adListener = new AdListener()
        {
            @Override
            public void onError(Ad ad, AdError adError)
            {
                BannerAdManager bannerAdManager = new BannerAdManager();
                // When the banner fails, the same container is handed to BannerAdManager.
                bannerAdManager.loadBanner(SelectPackActivity.this, binding.adView);
            }

            @Override
            public void onAdLoaded(Ad ad)
            {
                bannerImpressionCount();
            }

            @Override public void onAdClicked(Ad ad)
            {

            }

            @Override public void onLoggingImpression(Ad ad)
            {

            }
        };

        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
    }//showFbBannerAds

    private void bannerImpressionCount()
    {
        storeuserData.put("BANNER_IMPRESSION", storeuserData.getInt("BANNER_IMPRESSION") + 1);

        storeuserData.put("BANNER_INSTALL_IMPRESSION_COUNT", storeuserData.getInt("BANNER_INSTALL_IMPRESSION_COUNT") + 1);

    }//bannerImpressionCount

    /**
     * Unity callbacks. Start counts an impression, finish opens the stored target whatever the
     * finish state, and an error after a click falls through to Mintegral.
     */
    public class UnityAdsListener implements IUnityAdsListener
    {

        @Override public void onUnityAdsReady(String s)
        {
        }

        @Override public void onUnityAdsStart(String s)
        {
            fullscreenImpressionCount();
        }

        @Override public void onUnityAdsFinish(String s, UnityAds.FinishState finishState)
        {
            startActivity(mIntent);
        }

        /**
         * Mintegral is tried only when a tap has already set mIntent.
         */
        @Override public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s)
        {
            // An error before any click, such as at initialization, has no target to open.
            if (mIntent != null) {
                loadMTGInterstitialAd();
            }
        }
    }//UnityAdsListener

    /**
     * Shows the loader, registers the connectivity receiver once, builds a new handler and loads
     * it. A loaded video is shown and counted. A load failure or show failure hides the loader and
     * opens mIntent, and closing the ad opens it too. Any exception here is caught and printed.
     */
    private void loadMTGInterstitialAd()
    {
        customLoader.show();
        try
        {
            if (mNetStateOnReceive == null)
            {
                mNetStateOnReceive = new NetStateOnReceive();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(mNetStateOnReceive, intentFilter);
            }
            // A new handler replaces the previous one on each call. The listener below reads this
            // field to show the video.
            mtgInterstitialVideoHandler = new MTGInterstitialVideoHandler(this,
                    "YOUR_MTG_UNIT_ID");

            mtgInterstitialVideoHandler.setInterstitialVideoListener(new InterstitialVideoListener()
            {
                @Override public void onLoadSuccess(String s)
                {
                }

                @Override public void onVideoLoadFail(String s)
                {
                    customLoader.dismiss();
                    startActivity(mIntent);
                }

                @Override public void onVideoLoadSuccess(String s)
                {
                    customLoader.dismiss();
                    mtgInterstitialVideoHandler.show();
                    fullscreenImpressionCount();
                }

                @Override public void onAdShow()
                {

                }

                @Override public void onShowFail(String s)
                {
                    customLoader.dismiss();
                    startActivity(mIntent);
                }

                @Override public void onVideoAdClicked(String s)
                {
                }

                @Override public void onVideoComplete(String s)
                {

                }

                @Override public void onEndcardShow(String s)
                {

                }

                @Override public void onAdClose(boolean b)
                {
                    startActivity(mIntent);
                }

            });
            mtgInterstitialVideoHandler.load();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }//loadMTGInterstitialAd

    private void showUnityAds()
    {
        // The ad is shown only when Unity is initialized and the "video" placement is ready.
        // Either check failing falls through to Mintegral.
        if (UnityAds.isInitialized())
        {
            if (UnityAds.isReady("video"))
            {
                // The listener is set again before showing so that start, finish and error reach
                // this activity's instance.
                UnityAds.setListener(unityAdListener);
                UnityAds.show(SelectPackActivity.this);
            }
            else
            {
                loadMTGInterstitialAd();
            }
        } else {
            loadMTGInterstitialAd();
        }
    }//showUnityAds

}//SelectPackActivity
