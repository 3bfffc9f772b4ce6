/*
 * Shows the wallet balance and redeem history and opens RedeemActivity from the redeem button.
 * getBalanceApi fetches the balance, stores the token in its reply and then calls
 * getRedeemHistory, which reads that stored token, so each request carries the token returned by
 * the one before. Every second redeem click first shows a fullscreen ad: a Facebook interstitial,
 * then Unity if that errors, then MTG if Unity is not ready. mIntent carries the RedeemActivity
 * intent across those fallbacks. Ad impressions are counted in PrefStore, and onResume refetches
 * the balance when IS_MAKE_REDEEM_REQ is set.
 */
package com.belnotix.connect.game.app.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.app.ads.game.model.RedeemHistoryResponse;
import app.ads.game.ApiClient;
import app.ads.game.AppConstants;
import app.ads.game.BannerAdManager;
import app.ads.game.PrefStore;

import com.belnotix.connect.game.app.R;
import com.belnotix.connect.game.app.adapter.RedeemHistoryAdapter;
import com.belnotix.connect.game.app.databinding.ActivityWalletBinding;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.gson.Gson;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.videocommon.download.NetStateOnReceive;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.wang.avi.CustomLoader;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletActivity extends AppCompatActivity implements View.OnClickListener{

    public static final String TAG = "WalletActivity";

    public ActivityWalletBinding binding;

    public PrefStore storeuserData;

    /**
     * Shown by getBalanceApi, loadFbFullscreenAds and loadMTGInterstitialAd, and dismissed by the
     * callbacks that end those paths.
     */
    public CustomLoader customLoader;

    public AdView adView;

    public String token;

    /**
     * Set in loadFbFullscreenAds and read by the Unity and MTG callbacks, which cannot see that
     * method's parameter; it stays null until the first ad-gated redeem click.
     */
    public Intent mIntent;

    /**
     * Read from MIN_REDEEM_AMOUNT, which SplashActivity's login stores as an int.
     */
    public int min_redeem_amount;


    /**
     * Backs the history list; getRedeemHistory clears it on each HTTP reply before refilling it.
     */
    public List<Object> redeemDataList;

    public RedeemHistoryAdapter adapter;

    public WalletUnityAdsListener unityAdListener;

    /**
     * Non-null only once loadMTGInterstitialAd registers it; onDestroy unregisters it only then.
     */
    public NetStateOnReceive mNetStateOnReceive;

    public MTGInterstitialVideoHandler mtgInterstitialVideoHandler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(WalletActivity.this,R.layout.activity_wallet);

        storeuserData = new PrefStore(WalletActivity.this);

        customLoader = new CustomLoader(WalletActivity.this, false);

        // Only the stored value 1 shows the redeem button; any other value hides it.
        if (storeuserData.getInt("IS_OPEN_WALLET") == 1){
            binding.btnRedeem.setVisibility(View.VISIBLE);
        }else {
            binding.btnRedeem.setVisibility(View.GONE);
        }

        min_redeem_amount = storeuserData.getInt("MIN_REDEEM_AMOUNT");

        unityAdListener = new WalletUnityAdsListener();

        // Initialized with test mode off so a video may be ready if the Facebook interstitial
        // fails.
        UnityAds.initialize(WalletActivity.this,"3421609",unityAdListener, false);

        redeemDataList = new ArrayList<>();

        binding.back.setOnClickListener(this);
        binding.btnRedeem.setOnClickListener(this);

        binding.recRedeemHistory.setLayoutManager(new LinearLayoutManager(WalletActivity.this));

        // The banner and the balance request start together; neither waits for the other.
        showFbBannerAds();

        getBalanceApi();
    }

    /**
     * The loader shown here is dismissed here when the balance call fails, or by getRedeemHistory's
     * callbacks. The history is requested only after a successful HTTP reply to the balance call.
     */
    private void getBalanceApi() {
        customLoader.show();
        token = storeuserData.getString("TOKEN");
        Call<ResponseBody> balanceCall = ApiClient.getApi().getBalance(token);
        balanceCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-2xx reply or an empty body dismisses the loader without requesting
                    // history.
                    if (response.isSuccessful() && response.body() != null) {

                        String stringResponse = AppConstants.decodeBase64(response.body().string());

                        JSONObject responseObj = new JSONObject(stringResponse);
                        String status = responseObj.getString("status");

                        if (status.equals("1")) {
                            JSONObject dataObj = responseObj.getJSONObject("data");

                            // getInt throws JSONException if balance is missing or not numeric;
                            // the catch dismisses the loader and history is not requested.
                            int balance = dataObj.getInt("balance");

                            binding.walletBalance.setText("" + balance);


                            // Stored before getRedeemHistory reads TOKEN, so the history call uses
                            // the token from this reply.
                            storeuserData.put("TOKEN", dataObj.getString("token"));
                            storeuserData.put("USER_BALANCE", balance);

                        } else {
                            String error = responseObj.getString("error");
                            Toast.makeText(WalletActivity.this, "" + error, Toast.LENGTH_SHORT).show();
                        }

                        // Runs for both status values, so history is fetched even when the balance
                        // reply reports an error.
                        getRedeemHistory();
                    } else {
                        customLoader.dismiss();
                    }
                } catch (IOException | JSONException e) {
                    customLoader.dismiss();
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                customLoader.dismiss();
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    private void getRedeemHistory() {
        token = storeuserData.getString("TOKEN");
        Call<ResponseBody> redeemCall = ApiClient.getApi().getRedeemHistory(token);
        redeemCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The list is cleared and the loader dismissed for every HTTP reply, before the
                // body is checked.
                redeemDataList.clear();
                customLoader.dismiss();
                try {
                    if (response.isSuccessful() && response.body() != null) {

                        String stringResponse = AppConstants.decodeBase64(response.body().string());

                        Gson gson = new Gson();
                        RedeemHistoryResponse redeemModel = gson.fromJson(stringResponse, RedeemHistoryResponse.class);

                        // A null model or status throws NullPointerException, caught by the
                        // RuntimeException catch below.
                        if (redeemModel.getStatus().equals("1")) {
                            storeuserData.put("TOKEN", redeemModel.getData().getToken());
                            redeemDataList.addAll(redeemModel.getData().getHistory());
                            // A new adapter over the refilled list is set on each successful
                            // reply.
                            adapter = new RedeemHistoryAdapter(WalletActivity.this, redeemDataList);
                            binding.recRedeemHistory.setAdapter(adapter);

                        } else {
                            Toast.makeText(WalletActivity.this, "" + redeemModel.getError(), Toast.LENGTH_SHORT).show();
                        }

                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                customLoader.dismiss();
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back:
                onBackPressed();
                break;

            case R.id.btn_redeem:
                Intent intent = new Intent(WalletActivity.this, RedeemActivity.class);
                // every second redeem click shows a fullscreen ad first
                if (AppConstants.counter==1){
                    // Starting from 0, the first click raises counter to 1 and opens
                    // RedeemActivity at once; the second sees 1, resets it to 0 and goes through
                    // the ad. The counter is a static field on AppConstants, so its value carries
                    // over between visits to this screen.
                    AppConstants.counter=0;
                    loadFbFullscreenAds(intent);
                }else {
                    AppConstants.counter++;
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * The intent is captured by this listener and also kept in mIntent for the Unity and MTG
     * fallbacks reached from onError.
     */
    private void loadFbFullscreenAds(Intent intent) {
        customLoader.show();
        InterstitialAd interstitialFb = new InterstitialAd(WalletActivity.this, getResources().getString(R.string.fb_interstitial));
        mIntent = intent;
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // On this path RedeemActivity opens only once the ad is dismissed.
                startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                customLoader.dismiss();
                Log.d(TAG, "onError: " + adError.getErrorMessage() + " Code : " + adError.getErrorCode());
                showUnityAds();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                customLoader.dismiss();
                // Shown as soon as it loads, and counted as a fullscreen impression at show time
                // rather than in onLoggingImpression.
                interstitialFb.show();
                fullscreenImpressionCount();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        interstitialFb.loadAd(interstitialFb.buildLoadAdConfig()
                .withAdListener(interstitialAdListener).build());


    }

    /**
     * Each call adds one to both FULL_SCREEN_IMPRESSION and FULL_SCREEN_INSTALL_IMP_COUNT, so 4
     * and 1 become 5 and 2. It runs on a Facebook load, a Unity start and an MTG video load.
     */
    private void fullscreenImpressionCount() {
        int fullscreenImpressions = storeuserData.getInt("FULL_SCREEN_IMPRESSION") + 1;
        storeuserData.put("FULL_SCREEN_IMPRESSION", fullscreenImpressions);
        Log.d(TAG, "FullscreenImpressionCount: " + fullscreenImpressions);

        int fullscreenInstallImpressions = storeuserData.getInt("FULL_SCREEN_INSTALL_IMP_COUNT") + 1;
        storeuserData.put("FULL_SCREEN_INSTALL_IMP_COUNT", fullscreenInstallImpressions);
        Log.d(TAG, "fullscreenImpressionCount: " + fullscreenInstallImpressions);
    }

    /**
     * Unlike SplashActivity, this checks the video placement by name, and when Unity is not
     * initialized it goes to MTG without initializing again.
     */
    private void showUnityAds() {

        if (UnityAds.isInitialized()) {
            if (UnityAds.isReady("video")) {
                UnityAds.setListener(unityAdListener);
                UnityAds.show(WalletActivity.this);
            } else {
                loadMTGInterstitialAd();
            }
        } else {
            loadMTGInterstitialAd();
        }
    }

    /**
     * Adds a Facebook banner to the adView container. On error, BannerAdManager loads a
     * replacement banner into the same container; on load, one banner impression is counted.
     */
    private void showFbBannerAds() {


        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        binding.adView.addView(adView);


        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "onError: " + adError.getErrorMessage() + " Code " + adError.getErrorCode());
                BannerAdManager adManager = new BannerAdManager();
                adManager.loadBanner(WalletActivity.this, binding.adView);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                bannerImpressionCount();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        adView.loadAd(adView.buildLoadAdConfig()
                .withAdListener(adListener).build());

    }

    /**
     * Adds one to both banner counters for each Facebook banner load; a banner loaded by
     * BannerAdManager is not counted here.
     */
    private void bannerImpressionCount() {
        int bannerImpressions = storeuserData.getInt("BANNER_IMPRESSION") + 1;
        storeuserData.put("BANNER_IMPRESSION", bannerImpressions);

        int bannerInstallImpressions = storeuserData.getInt("BANNER_INSTALL_IMPRESSION_COUNT") + 1;
        storeuserData.put("BANNER_INSTALL_IMPRESSION_COUNT", bannerInstallImpressions);

        Log.d(TAG, "bannerImpressionCount I: "+bannerImpressions);
        Log.d(TAG, "bannerImpressionCount J: "+bannerInstallImpressions);
    }

    @Override
    public void onResume() {
        // The flag is cleared before refetching so the refresh runs once per set. setText shows
        // the stored USER_BALANCE at once, and the asynchronous reply to getBalanceApi replaces it
        // when it arrives.
        if (storeuserData.getBoolean("IS_MAKE_REDEEM_REQ")) {
            storeuserData.put("IS_MAKE_REDEEM_REQ", false);
            getBalanceApi();
            binding.walletBalance.setText("" + storeuserData.getInt("USER_BALANCE"));
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner built by showFbBannerAds in onCreate.
        adView.destroy();
        if (mNetStateOnReceive != null) {
            unregisterReceiver(mNetStateOnReceive);
        }
    }

    /**
     * A Unity start counts a fullscreen impression. Finishing the ad opens RedeemActivity through
     * mIntent, and an error after a redeem click falls through to MTG.
     */
    public class WalletUnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
            Log.d(TAG, "onUnityAdsReady: " + placementId);
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            Log.d(TAG, "onUnityAdsStart: " + placementId);
            // A Unity start is the point where this path counts its fullscreen impression.
            fullscreenImpressionCount();
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            Log.d(TAG, "onUnityAdsFinish: " + placementId);
            // Every finish state, including a skipped video, opens RedeemActivity.
            startActivity(mIntent);
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            Log.d(TAG, "onUnityAdsError: " + message);
            // An error before any redeem click, such as at initialization, has no screen to open.
            if (mIntent != null) {
                loadMTGInterstitialAd();
            }
        }
    }

    /**
     * Shows the loader, registers the connectivity receiver at most once, then loads a new
     * handler. Success dismisses the loader, shows the ad and counts an impression; load failure,
     * show failure or close opens RedeemActivity through mIntent.
     */
    private void loadMTGInterstitialAd() {
        customLoader.show();
        try {
            if (mNetStateOnReceive == null) {
                mNetStateOnReceive = new NetStateOnReceive();
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(mNetStateOnReceive, filter);
            }

            //1. Initialize MTGInterstitialVideoHandler
            mtgInterstitialVideoHandler = new MTGInterstitialVideoHandler(WalletActivity.this, "193356");

            //2.Set up a callback.
            mtgInterstitialVideoHandler.setInterstitialVideoListener(new InterstitialVideoListener() {

                @Override
                public void onLoadSuccess(String unitId) {
                    Log.d(TAG, "onLoadSuccess: " + unitId);
                    Log.d(TAG, "onLoadSuccess: " + mtgInterstitialVideoHandler.isReady());
                }

                @Override
                public void onVideoLoadSuccess(String unitId) {
                    customLoader.dismiss();
                    Log.d(TAG, "onVideoLoadSuccess: " + unitId);
                    Log.d(TAG, "onVideoLoadSuccess: " + mtgInterstitialVideoHandler.isReady());
                    mtgInterstitialVideoHandler.show();
                    fullscreenImpressionCount();
                }

                @Override
                public void onVideoLoadFail(String error) {
                    customLoader.dismiss();
                    startActivity(mIntent);
                }

                @Override
                public void onShowFail(String errorCode) {
                    customLoader.dismiss();
                    Log.d(TAG, "onShowFail: " + errorCode);
                    startActivity(mIntent);
                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onEndcardShow(String unitId) {

                }

                @Override
                public void onVideoAdClicked(String unitId) {
                    Log.d(TAG, "onVideoAdClicked: " + unitId);
                }

                @Override
                public void onVideoComplete(String unitId) {

                }

                @Override
                public void onAdClose(boolean converted) {
                    // callback when the interstitial ad is closed
                    startActivity(mIntent);
                }
            });

            //3.Load resources.
            mtgInterstitialVideoHandler.load();
        } catch (Exception e) {
            // If anything here throws, the exception is only printed and none of the callbacks
            // above run, so the loader shown at the start is not dismissed from this path.
            e.printStackTrace();
        }
    }

}
