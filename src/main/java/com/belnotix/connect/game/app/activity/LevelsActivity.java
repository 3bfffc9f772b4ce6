/*
 * Lists the levels of the pack named by the "packname" extra in a five-column grid, with the same
 * banner flow and impression counters as InviteActivity. onCreate loads the pack's levels from
 * LevelRepository, picks a colour and tile drawable by pack name, and hands them to LevelAdapter.
 * The coin balance shown in the header is reread from PrefStore on every resume. Tapping the coins
 * opens WalletActivity only when a stored flag allows it. onDestroy releases the banner and any
 * receiver the adapter registered on this activity.
 */
package com.belnotix.connect.game.app.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.game.BannerAdManager;
import core.base.app.ads.game.util.LevelRepository;
import app.ads.game.PrefStore;

import com.belnotix.connect.game.app.R;
import com.belnotix.connect.game.app.adapter.LevelAdapter;
import com.belnotix.connect.game.app.databinding.ActivityLevelsBinding;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class LevelsActivity extends AppCompatActivity {

    public static final String TAG = "LevelsActivity";
    public ActivityLevelsBinding binding;
    public List<String> levelList;
    /**
     * Text colour and tile background passed to LevelAdapter; they stay 0 and null when the pack
     * name matches none of the branches below.
     */
    public int color;
    public Drawable draw;
    public LevelAdapter adapter;
    public String packName;
    public PrefStore storeuserData;
    public AdView adView;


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

                BannerAdManager bannerAdManager = new BannerAdManager();
                bannerAdManager.loadBanner(LevelsActivity.this, binding.adView);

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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_levels);

        // Facebook banner first, BannerAdManager fallback on error, and impression counters bumped
        // on each load.
        showFbBannerAds();

        // The pack name chooses which levels load and becomes the title, and the contentEquals
        // checks below need it non-null.
        packName = getIntent().getStringExtra("packname");
        binding.txtLevel.setText(packName);

        storeuserData = new PrefStore(LevelsActivity.this);


        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.llCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wallet opens only when IS_OPEN_WALLET is exactly 1, and any other value
                // makes the tap do nothing.
                if (storeuserData.getInt("IS_OPEN_WALLET") == 1) {
                    startActivity(new Intent(LevelsActivity.this, WalletActivity.class));
                }
            }
        });

        // With five columns, the level at index 6 sits in the second row, second column.
        binding.recLevels.setLayoutManager(new GridLayoutManager(LevelsActivity.this, 5));
        levelList = new ArrayList<>();
        levelList = LevelRepository.getInstance(this.getResources()).getLevels(packName);

        // All six supported packs, 5x5 through 10x10, map to the same white colour and level_bg
        // drawable, and any other name leaves both unset.
        if (packName.contentEquals("5x5")) {
            color = getResources().getColor(R.color.white);
            draw = getResources().getDrawable(R.drawable.level_bg);
        } else if (packName.contentEquals("6x6")) {
            color = getResources().getColor(R.color.white);
            draw = getResources().getDrawable(R.drawable.level_bg);
        } else if (packName.contentEquals("7x7")) {
            color = getResources().getColor(R.color.white);
            draw = getResources().getDrawable(R.drawable.level_bg);
        } else if (packName.contentEquals("8x8")) {
            color = getResources().getColor(R.color.white);
            draw = getResources().getDrawable(R.drawable.level_bg);
        } else if (packName.contentEquals("9x9")) {
            color = getResources().getColor(R.color.white);
            draw = getResources().getDrawable(R.drawable.level_bg);
        } else if (packName.contentEquals("10x10")) {
            color = getResources().getColor(R.color.white);
            draw = getResources().getDrawable(R.drawable.level_bg);
        }
        // onDestroy later reads this adapter's mNetStateOnReceive field.
        adapter = new LevelAdapter(this, levelList, color, draw, packName);
        binding.recLevels.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Prefixing an empty string turns the int into text, since setText with a bare int would
        // be read as a resource id. Running in onResume refreshes the balance after returning from
        // screens such as WalletActivity.
        binding.txtCoin.setText("" + storeuserData.getInt("USER_BALANCE"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner view that showFbBannerAds created.
        adView.destroy();
        // The level list registers its receiver on this activity when its ad chain reaches Mintegral.
        if (adapter.mNetStateOnReceive != null) {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // hence the null check first.
            unregisterReceiver(adapter.mNetStateOnReceive);
        }
    }
}
