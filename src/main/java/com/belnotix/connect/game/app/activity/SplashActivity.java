/*
 * Runs the launch screen. It reads the Play install referrer, then logs the device in with its
 * ANDROID_ID and any stored invite code, and saves the returned token and settings in PrefStore.
 * Login is started only from the referrer listener's callbacks, so it waits for the referrer
 * client to report. After a successful login it plays a Unity video when one is ready, otherwise
 * it loads an MTG interstitial. A Unity finish, or an MTG close, load failure or show failure,
 * calls openActivity, which starts MainActivity and finishes this screen; a failed login or an
 * unparsable reply leaves the user here.
 */
package com.belnotix.connect.game.app.activity;

import am.appwise.components.ni.ConnectionCallback;
import am.appwise.components.ni.NoInternetDialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import com.base.app.ads.game.model.LoginResponse;
import app.ads.game.ApiClient;
import app.ads.game.AppConstants;
import app.ads.game.PrefStore;

import com.belnotix.connect.game.app.R;
import com.belnotix.connect.game.app.databinding.ActivitySplashBinding;
import com.google.gson.Gson;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.videocommon.download.NetStateOnReceive;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    public static final String TAG = "SplashActivity";

    /**
     * Bound to activity_splash; onDestroy hides its progress view.
     */
    public ActivitySplashBinding binding;

    public NoInternetDialog noInternetDialog;

    public InstallReferrerClient referrerClient;

    /**
     * Keys written in makeLogin, such as TOKEN, IS_OPEN_WALLET and MIN_REDEEM_AMOUNT, are read
     * later by WalletActivity through its own PrefStore.
     */
    public PrefStore storeuserData;

    /**
     * The same instance is passed to initialize, set again before show, and removed in onDestroy,
     * so these calls must all use this one object.
     */
    public SplashUnityAdsListener unityInterstitialAd;

    /**
     * Null until loadMTGInterstitialAd registers it; onDestroy unregisters only when it is set.
     */
    public NetStateOnReceive mNetStateOnReceive;
    /**
     * Replaced on each loadMTGInterstitialAd call; onDestroy sets its listener to null, dropping
     * the callbacks that call openActivity.
     */
    public MTGInterstitialVideoHandler mtgInterstitialVideoHandler;

    /**
     * ANDROID_ID, read once in onCreate and sent as the device identifier in every login call.
     */
    public String udid;

    @SuppressLint("HardwareIds")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(SplashActivity.this, R.layout.activity_splash);

        storeuserData = new PrefStore(SplashActivity.this);

        unityInterstitialAd = new SplashUnityAdsListener();

        // Initialized early, with test mode off, so a video may be ready by the time login
        // succeeds; loadUnityAds checks readiness and falls back to MTG if it is not.
        UnityAds.initialize(SplashActivity.this,"3421609",unityInterstitialAd,false);

        udid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        noInternetDialog = new NoInternetDialog.Builder(this).build();

        // The callback only shows a toast; it neither stops nor retries the referrer and login
        // flow.
        noInternetDialog.setConnectionCallback(new ConnectionCallback() {
            @Override
            public void hasActiveConnection(boolean isConnected) {
                if (!isConnected) {
                    Toast.makeText(SplashActivity.this, "Error", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Built here and connected below; onCreate never calls makeLogin itself.
        referrerClient = InstallReferrerClient.newBuilder(this).build();

        // Every response code and the disconnect callback end in makeLogin, so login runs whatever the
        // setup result is.
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            // If getInstallReferrer() throws RemoteException, nothing is stored, and the code kept
                            // from an earlier launch is sent instead.
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            String referCode = response.getInstallReferrer();
                            Log.d(TAG, "onInstallReferrerSetupFinished: " + referCode);
                            // a referrer without utm_source is taken as an invite code
                            if (!response.getInstallReferrer().contains("utm_source")){
                                storeuserData.put("INVITE_REFER_CODE", referCode);
                            }
                            Log.d(TAG, "onInstallReferrerSetupFinished: "+response.getReferrerClickTimestampSeconds());
                            Log.d(TAG, "onInstallReferrerSetupFinished: "+response.getInstallBeginTimestampSeconds());
                            Log.d(TAG, "onInstallReferrerSetupFinished: "+response.getGooglePlayInstantParam());

                        } catch (RemoteException e) {
                            e.printStackTrace();
                        } finally {
                            // Ending in finally releases the referrer connection whether or not
                            // reading the details threw.
                            referrerClient.endConnection();
                        }
                        // Reads the preference back rather than using referCode, so a referrer
                        // containing utm_source also sends whatever invite code is already stored.
                        makeLogin(storeuserData.getString("INVITE_REFER_CODE"));
                        Log.d(TAG, "Refer_Code : "+storeuserData.getString("INVITE_REFER_CODE"));
                        break;

                    // The failure codes skip the referrer read but still log in with the stored
                    // code.
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        makeLogin(storeuserData.getString("INVITE_REFER_CODE"));
                        break;

                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED:
                        makeLogin(storeuserData.getString("INVITE_REFER_CODE"));
                        break;

                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        makeLogin(storeuserData.getString("INVITE_REFER_CODE"));
                        break;

                    case InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR:
                        makeLogin(storeuserData.getString("INVITE_REFER_CODE"));
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                // If this fires after a setup result has already called makeLogin, a second login
                // request is sent.
                makeLogin(storeuserData.getString("INVITE_REFER_CODE"));
            }
        });

    }

    /**
     * Sends udid and referCode to the login endpoint asynchronously; Retrofit runs the callbacks
     * on the main thread, so they can write preferences, show toasts and start ads directly.
     */
    private void makeLogin(String referCode) {

        Call<ResponseBody> loginCall = ApiClient.getApi().login(udid,referCode);
        loginCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // An HTTP error status has no body to read, and like a failure leaves the user here.
                if (response.body() == null) {
                    return;
                }
                try {
                    // The body text goes through AppConstants.decodeBase64 before Gson maps it to
                    // LoginResponse; a read failure throws IOException, caught below.
                    String stringResponse = AppConstants.decodeBase64(response.body().string());
                    Gson gson = new Gson();
                    LoginResponse loginModel = gson.fromJson(stringResponse,LoginResponse.class);

                    // A reply Gson maps to null, or a missing status, data or settings object,
                    // throws NullPointerException, which the RuntimeException catch absorbs,
                    // leaving the user on this screen.
                    if (loginModel.getStatus().equals("1")){
                        storeuserData.put("TOKEN",loginModel.getData().getToken());
                        storeuserData.put("LEVEL_COMPLETE_BONUS",loginModel.getData().getSettings().getLevelCompleteBonus());
                        // Stored as an int because WalletActivity reads MIN_REDEEM_AMOUNT with
                        // getInt. A non-numeric value throws NumberFormatException, so the keys
                        // after it are not written and no ad or next screen follows.
                        storeuserData.put("MIN_REDEEM_AMOUNT",Integer.parseInt(loginModel.getData().getSettings().getMinRedeemAmount()));
                        storeuserData.put("USER_NAME",loginModel.getData().getUserName());
                        storeuserData.put("USER_ID",loginModel.getData().getUserId());
                        storeuserData.put("IS_OPEN_WALLET",loginModel.getData().getSettings().getIsOpenWallet());
                        storeuserData.put("FULL_SCREEN_CLICK",loginModel.getData().getSettings().getFullScreenClick());
                        storeuserData.put("BANNER_CLICK",loginModel.getData().getSettings().getBannerClick());
                        storeuserData.put("FULL_SCREEN_INSTALL",loginModel.getData().getSettings().getFullScreenInstall());
                        storeuserData.put("BANNER_INSTALL",loginModel.getData().getSettings().getBannerInstall());
                        storeuserData.put("F_CLICK_MESSAGE",loginModel.getData().getSettings().getFClickMessage());
                        storeuserData.put("F_INSTALL_MESSAGE",loginModel.getData().getSettings().getFInstallMessage());
                        storeuserData.put("B_CLICK_MESSAGE",loginModel.getData().getSettings().getBClickMessage());
                        storeuserData.put("B_INSTALL_MESSAGE",loginModel.getData().getSettings().getBInstallMessage());

                        // The update fields are only stored; nothing here compares
                        // UPDATE_APP_VERSION with the installed version.
                        storeuserData.put("UPDATE_APP_VERSION",loginModel.getData().getSettings().getAppUpdate().getAppVersion());
                        storeuserData.put("UPDATE_APP_LINK",loginModel.getData().getSettings().getAppUpdate().getAppLink());
                        storeuserData.put("UPDATE_MESSAGE",loginModel.getData().getSettings().getAppUpdate().getMessage());
                        storeuserData.put("UPDATE_SKIP",loginModel.getData().getSettings().getAppUpdate().getSkip());
                        // Cleared after a successful login, so later launches send an empty invite
                        // code unless a new referrer without utm_source stores one.
                        storeuserData.put("INVITE_REFER_CODE","");
                        // Only a successful login moves on to the ads and from there to
                        // MainActivity.
                        loadUnityAds();

                    }else {
                        Toast.makeText(SplashActivity.this, ""+loginModel.getError(), Toast.LENGTH_SHORT).show();
                    }

                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure is only logged; there is no retry and the screen stays open.
                Log.d(TAG, "onFailure: "+t.getMessage());
            }
        });
    }



    /**
     * Picks the ad shown after login: Unity's video placement when initialized and ready,
     * otherwise an MTG interstitial.
     */
    private void loadUnityAds(){
        if (UnityAds.isInitialized()) {
            if (UnityAds.isReady()) {
                // Setting the listener again before show makes the finish of this video call
                // openActivity.
                UnityAds.setListener(unityInterstitialAd);
                UnityAds.show(this, "video");
            }else {
                loadMTGInterstitialAd();
            }
        } else {
            // Initialization is requested again, but the code does not wait for it and goes
            // straight to MTG.
            UnityAds.initialize(SplashActivity.this,"3421609",unityInterstitialAd, false);
            loadMTGInterstitialAd();
        }
    }

    /**
     * Only onUnityAdsFinish acts, and it opens MainActivity for every finish state, including a
     * skipped video; the other callbacks are empty.
     */
    public class SplashUnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            openActivity();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    /**
     * Registers the connectivity receiver at most once per activity, builds a new handler and
     * loads it. The ad is shown from onVideoLoadSuccess, and close, load failure or show failure
     * call openActivity.
     */
    private void loadMTGInterstitialAd() {
        try {
            if (mNetStateOnReceive == null) {
                mNetStateOnReceive = new NetStateOnReceive();
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(mNetStateOnReceive, filter);
            }

            //1. Initialize MTGInterstitialVideoHandler
            mtgInterstitialVideoHandler = new MTGInterstitialVideoHandler(SplashActivity.this, "193356");

            //2.Set up a callback.
            mtgInterstitialVideoHandler.setInterstitialVideoListener(new InterstitialVideoListener() {

                @Override
                public void onLoadSuccess(String unitId) {
                    Log.d(TAG, "onLoadSuccess: " + unitId);
                    Log.d(TAG, "onLoadSuccess: " + mtgInterstitialVideoHandler.isReady());
                }

                @Override
                public void onVideoLoadSuccess(String unitId) {
                    Log.d(TAG, "onVideoLoadSuccess: " + unitId);
                    Log.d(TAG, "onVideoLoadSuccess: " + mtgInterstitialVideoHandler.isReady());
                    mtgInterstitialVideoHandler.show();
                }

                @Override
                public void onVideoLoadFail(String error) {
                    // failed to load interstitial ad
                    Log.d(TAG, "onVideoLoadFail: " + error);
                    openActivity();
                }

                @Override
                public void onShowFail(String errorCode) {
                    Log.d(TAG, "onShowFail: " + errorCode);
                    openActivity();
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
                    openActivity();
                }
            });

            //3.Load resources.
            mtgInterstitialVideoHandler.load();
        } catch (Exception e) {
            // If anything here throws, the exception is only printed and none of the callbacks
            // above run, so openActivity is not reached from this path.
            e.printStackTrace();
        }
    }

    /**
     * finish() takes the splash off the back stack, so Back from MainActivity does not return
     * here.
     */
    private void openActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Releases what onCreate and the ad paths set up: the dialog, the Unity listener, the receiver
     * if registered, and the MTG listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.progress.hide();
        noInternetDialog.onDestroy();
        UnityAds.removeListener(unityInterstitialAd);
        if (mNetStateOnReceive != null) {
            unregisterReceiver(mNetStateOnReceive);
        }
        if (mtgInterstitialVideoHandler != null) {
            mtgInterstitialVideoHandler.setInterstitialVideoListener(null);
        }
    }

}
