/*
 * Shows a share-invite screen with a two-tab monthly leaderboard and a banner ad. onCreate binds
 * the layout, creates the PrefStore, builds both leaderboard fragments, wires the back and invite
 * buttons, starts the banner load, then attaches the pager. The banner tries a Facebook Audience
 * Network ad first and falls back to BannerAdManager on error. PrefStore is shared by the invite
 * text, which reads USER_ID, and by the ad callback, which updates the impression counters.
 */
package com.belnotix.connect.game.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ads.game.BannerAdManager;
import app.ads.game.PrefStore;

import com.belnotix.connect.game.app.R;
import com.belnotix.connect.game.app.adapter.ViewPagerAdapter;
import com.belnotix.connect.game.app.databinding.ActivityInviteBinding;
import com.belnotix.connect.game.app.fragment.ThisMonthLeaderBoardFragment;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class InviteActivity extends AppCompatActivity {
    public static final String TAG = "InviteActivity";
    public ActivityInviteBinding binding;
    public PrefStore storeuserData;
    /**
     * Tab titles pair with mFragment by index: index 0 goes with the ThisMonth fragment and index
     * 1 with LastMonth.
     */
    public String[] mTitle = {"This Month", "Last Month"};
    public ArrayList<Fragment> mFragment;
    public AdView adView;


    /**
     * Adds one to two separate PrefStore counters on each successful banner load, so a stored
     * count of 4 becomes 5 under both keys.
     */
    private void bannerImpressionCount() {
        storeuserData.putInt("BANNER_IMPRESSION", storeuserData.getInt("BANNER_IMPRESSION") + 1);

        storeuserData.putInt("BANNER_INSTALL_IMPRESSION_COUNT", storeuserData.getInt("BANNER_INSTALL_IMPRESSION_COUNT") + 1);
    }


    private void showFbBannerAds() {
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        binding.adView.addView(adView);

        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                // On any load error the same container gets a fallback banner from
                // BannerAdManager, and the impression counters are left unchanged on this path.
                BannerAdManager bannerAdManager = new BannerAdManager();
                bannerAdManager.loadBanner(InviteActivity.this, binding.adView);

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


        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite);

        // Lets the layout draw under the status bar while keeping its insets stable when the
        // system bars change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);


        // Created before showFbBannerAds runs, because the ad callback and the invite button both
        // read from this store.
        storeuserData = new PrefStore(InviteActivity.this);

        mFragment = new ArrayList<Fragment>();
        mFragment.add(ThisMonthLeaderBoardFragment.getInstance("ThisMonth"));
        mFragment.add(ThisMonthLeaderBoardFragment.getInstance("LastMonth"));

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.btnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored USER_ID is appended as the store link's referrer parameter, so each
                // shared link carries the sender's id.
                String text = "Install " + getResources().getString(R.string.app_name) + " Invite your friend and get 500 coins and win up to 50,000,00 coins \n\nLink : https://play.google.com/store/apps/details?id=" + getPackageName() + "&referrer=" + storeuserData.getString("USER_ID");

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                sendIntent.setType("text/plain");
                // An implicit ACTION_SEND with text/plain lets the system offer any app that
                // accepts shared text.
                startActivity(sendIntent);


            }
        });
        showFbBannerAds();

        setUpViewPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner view that showFbBannerAds created during onCreate.
        adView.destroy();
    }

    public void setUpViewPager() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment is resumed
        // and the other stays started.
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragment, mTitle);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLeaderBoard.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
    }
}
