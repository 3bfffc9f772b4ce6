/*
 * Lists the levels of one pack as numbered rows, each painted with the pack's shared background
 * drawable and showing up to three filled stars from the level's best recorded step count. Tapping
 * a row builds a PlayGameActivity intent carrying the pack name and the 1-based level number, and
 * a static click counter in AppConstants decides whether the game starts at once or after a
 * fullscreen ad. The ad path is a fallback chain: a Facebook interstitial first, then a Unity Ads
 * video if its placement is ready, then a Mintegral interstitial video. Shown ads bump two
 * impression counters in PrefStore, and the chain's close, finish and failure callbacks launch the
 * stored game intent.
 */
package com.belnotix.connect.game.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.game.AppConstants;
import com.base.app.core.data.util.LevelRepository;
import app.ads.game.PrefStore;

import com.belnotix.connect.game.app.R;
import com.belnotix.connect.game.app.activity.PlayGameActivity;
import com.belnotix.connect.game.app.databinding.AdapterLevelBinding;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.videocommon.download.NetStateOnReceive;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.wang.avi.CustomLoader;

import java.util.List;

public class LevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "LevelAdapter";

    public Context context;
    public List<String> levelList;
    public int color;
    public Drawable drawable;
    public String packName;

    public CustomLoader customLoader;
    public UnityAdsListener unityAdListener;
    public PrefStore prefStore;
    /**
     * Game intent kept for the Unity and Mintegral callbacks, which cannot reach the click's local
     * intent; it is set by loadFbFullscreenAds before any ad loads.
     */
    public Intent mIntent;

    public MTGInterstitialVideoHandler mtgInterstitialVideoHandler;
    /**
     * Connectivity receiver for the Mintegral SDK, created and registered on the first Mintegral
     * load and reused after that.
     */
    public NetStateOnReceive mNetStateOnReceive;


    public LevelAdapter(Context context, List<String> levelList, int color, Drawable drawable, String packName) {

        this.context = context;
        this.levelList = levelList;
        this.color = color;
        this.drawable = drawable;
        this.packName = packName;

        // The context is cast to Activity here and for Unity Ads, so the adapter must be created
        // with an Activity, not an application context.
        customLoader = new CustomLoader((Activity) context,false);
        unityAdListener = new UnityAdsListener();
        // Unity Ads is initialized at construction so a video may be ready by the time a Facebook
        // ad fails; the final false argument turns test mode off.
        UnityAds.initialize((Activity) context, "YOUR_UNITY_GAME_ID",unityAdListener, false);

        prefStore = new PrefStore(this.context);

    }

    @Override
    public int getItemViewType(int position) {
        // Position as view type gives each level row its own type, so a holder is only reused at
        // its own position.
        return position;
    }

    /**
     * ViewHolder Class
     */

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public AdapterLevelBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return levelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyViewHolder) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;

            myViewHolder.binding.levelRootView.setBackground(drawable);
            // Rows are labelled by 1-based position, so index 0 reads "1".
            myViewHolder.binding.levelName.setText(""+ (position + 1));


            // Show the star rating earned from the best step count of this level
            String line = levelList.get(position);
            // A line is rated only if it splits into exactly two parts around "="; otherwise the
            // star views keep what the layout sets.
            String[] sections = line.split("=");
            if (sections.length == 2) {
                String level = sections[0];
                String[] allDivs = level.split(";");
                // The part before "=" is a ";"-separated list in which every two fields after the
                // first count as one pair, e.g. 9 fields give (9 - 1) / 2 = 4 pairs, and integer
                // division drops an odd spare field.
                int pairs = (allDivs.length - 1) / 2;

                int stars = 0;
                // The best step count is looked up using the whole text before "=" as the key.
                int bestSteps = LevelRepository.getInstance(context).getBestSteps(level);
                // A best of 0 or less means the level has no recorded result. stars stays 0, and
                // no star branch runs.
                if (bestSteps > 0) {
                    // The star count comes from PlayGameActivity.starRatingFromSteps given the
                    // best steps and the pair count; only results 1 to 3 change the images below.
                    stars = PlayGameActivity.starRatingFromSteps(bestSteps, pairs);
                }

                // Each branch sets all three star views, filling the first stars of them and
                // showing the empty star for the rest.
                if(stars == 1){
                    myViewHolder.binding.start1.setImageDrawable(context.getResources().getDrawable(R.drawable.star_fill));
                    myViewHolder.binding.start2.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    myViewHolder.binding.start3.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                }else if(stars == 2){
                    myViewHolder.binding.start1.setImageDrawable(context.getResources().getDrawable(R.drawable.star_fill));
                    myViewHolder.binding.start2.setImageDrawable(context.getResources().getDrawable(R.drawable.star_fill));
                    myViewHolder.binding.start3.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                }else if(stars == 3){
                    myViewHolder.binding.start1.setImageDrawable(context.getResources().getDrawable(R.drawable.star_fill));
                    myViewHolder.binding.start2.setImageDrawable(context.getResources().getDrawable(R.drawable.star_fill));
                    myViewHolder.binding.start3.setImageDrawable(context.getResources().getDrawable(R.drawable.star_fill));
                }
            }

            
            
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final Intent intent = new Intent(context, PlayGameActivity.class);
                    intent.putExtra("pack", packName);
                    // The game screen gets the pack name and a 1-based level id, e.g. the third
                    // row sends pid 3.
                    intent.putExtra("pid", position + 1);

                    // Every second level click shows a fullscreen ad before starting the game
                    int counter = AppConstants.counter;
                    // AppConstants.counter is static and shared by every adapter: from 0 a click
                    // raises it to 1 and starts the game, and the next click sees 1, resets it to
                    // 0 and goes through the ad chain instead.
                    if(counter == 1) {
                        AppConstants.counter = 0;
                        loadFbFullscreenAds(intent);
                    }else {
                        AppConstants.counter = counter + 1;
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_level,parent,false);
        return new MyViewHolder(view);

    }

    private void loadFbFullscreenAds(final Intent intent){

        // The loader covers the screen while the Facebook interstitial loads and is dismissed in
        // onError or onAdLoaded.
        customLoader.show();
        // Stored so the Unity and Mintegral fallbacks can launch the same game intent once their
        // ads end.
        mIntent = intent;

        final InterstitialAd interstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.fb_interstitial));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // The game opens once the user closes the Facebook ad, using the intent captured
                // in this closure.
                context.startActivity(intent);

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                customLoader.dismiss();

                // A failed Facebook load moves on to Unity Ads rather than starting the game
                // directly.
                showUnityAds();

            }

            @Override
            public void onAdLoaded(Ad ad) {

                customLoader.dismiss();
                interstitialAd.show();
                // The impression counters are bumped as soon as show is called, not when the ad
                // reports its impression.
                fullscreenImpressionCount();

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());


    }

    private void showUnityAds(){

        if (UnityAds.isInitialized()){

            // Unity is used only if it has finished initializing and the "video" placement has an
            // ad ready; if either check fails, Mintegral is tried.
            if (UnityAds.isReady("video")){

                // The listener is set again before showing so onUnityAdsStart counts the
                // impression and onUnityAdsFinish launches mIntent.
                UnityAds.setListener(unityAdListener);
                UnityAds.show((Activity) context);

            }else {

                loadMTGInterstitialAd();
            }

        }else {

            loadMTGInterstitialAd();

        }

    }

    private void loadMTGInterstitialAd(){

        customLoader.show();

        try{

            // The null check keeps the receiver to one registration per adapter across repeated
            // Mintegral loads.
            if(mNetStateOnReceive == null){
                mNetStateOnReceive = new NetStateOnReceive();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                context.registerReceiver(mNetStateOnReceive, intentFilter);
            }

            // A new handler is built on each call and replaces the previous one in
            // mtgInterstitialVideoHandler, which the callbacks below read when they show the
            // video.
            mtgInterstitialVideoHandler = new MTGInterstitialVideoHandler(context, "YOUR_MTG_AD_UNIT_ID");
            mtgInterstitialVideoHandler.setInterstitialVideoListener(new InterstitialVideoListener() {
                @Override
                public void onLoadSuccess(String s) {
                }

                @Override
                public void onVideoLoadSuccess(String s) {
                    customLoader.dismiss();

                    // The video is shown only after its media has loaded, not at onLoadSuccess.
                    mtgInterstitialVideoHandler.show();
                    fullscreenImpressionCount();
                }

                @Override
                public void onVideoLoadFail(String s) {
                    customLoader.dismiss();
                    // If no video can load, the game still starts so the tap is not lost.
                    context.startActivity(mIntent);
                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdClose(boolean b) {
                    // Closing the video launches the game with the intent saved by
                    // loadFbFullscreenAds.
                    context.startActivity(mIntent);
                }

                @Override
                public void onShowFail(String s) {
                    customLoader.dismiss();

                    context.startActivity(mIntent);

                }

                @Override
                public void onVideoAdClicked(String s) {
                }

                @Override
                public void onVideoComplete(String s) {

                }

                @Override
                public void onEndcardShow(String s) {

                }
            });

            mtgInterstitialVideoHandler.load();

        }catch (Exception e){

            // Any exception while setting up or loading Mintegral is printed and the method
            // returns.
            e.printStackTrace();

        }

    }

    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // A Unity video ending in any finish state launches the stored game intent.
            context.startActivity(mIntent);
        }

        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {
            // Unity counts the impression when the video starts playing, while the Facebook and
            // Mintegral paths count it when show is called.
            fullscreenImpressionCount();
        }
    }

    /**
     * This method is used to increase fullscreeen ads impression count
     */
    private void fullscreenImpressionCount(){

        // Each shown ad raises both counters by one, e.g. stored values 4 and 9 become 5 and 10.
        prefStore.putInt("FULL_SCREEN_IMPRESSION", prefStore.getInt("FULL_SCREEN_IMPRESSION") + 1);

        prefStore.putInt("FULL_SCREEN_INSTALL_IMP_COUNT", prefStore.getInt("FULL_SCREEN_INSTALL_IMP_COUNT") + 1);

    }

}
