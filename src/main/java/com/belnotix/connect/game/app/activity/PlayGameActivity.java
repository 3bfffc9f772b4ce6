package com.belnotix.connect.game.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.game.ApiClient;
import app.ads.game.AppConstants;
import core.base.app.flow.game.util.FlowView;
import app.ads.game.GameConfig;
import core.base.app.flow.game.util.LayoutSizes;
import core.base.app.flow.game.util.LevelProgress;
import app.ads.game.PlayState;
import app.ads.game.PrefStore;
import core.base.app.flow.game.util.PuzzleRepository;
import app.ads.game.ThemeColorStore;

import com.belnotix.connect.game.app.R;
import com.belnotix.connect.game.app.databinding.ActivityPlayGameBinding;
import com.belnotix.connect.game.app.databinding.WatchVideoDialogBinding;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.BannerSize;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.videocommon.download.NetStateOnReceive;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.view.BannerPosition;
import com.wang.avi.CustomLoader;

import okhttp3.ResponseBody;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayGameActivity extends AppCompatActivity implements View.OnClickListener, IUnityBannerListener {

    public FlowView flview = null;
    public Dialog completeDialog = null;
    public PlayState gameState;
    public boolean mIshowHint, mIsResetLevel = false;
    public int stepMoved, puzzleID, getLevel, mAppInstallCount = 0,
            levelBonus, flow_width,
            flow_height,
            currentStars;

    public static int screenWidth;
    public static int screenHeight;
    public String getPack, board, packName;
    public static final String TAG = "PlayGameActivity";
    public CustomLoader customLoader;
    public AdView adView;
    public UnityAdsListener mUnityInterstitialAds;
    public PrefStore storeuserData;
    public MTGInterstitialVideoHandler mtgInterstitialVideoHandler;
    public MTGRewardVideoHandler mtgRewardVideoHandler;
    public ActivityPlayGameBinding binding;
    public File picFile;
    public NetStateOnReceive mNetStateOnReceive;
    public boolean isInstallTask = false;
    public boolean isClickTask = false;
    public boolean isAdClick = false;
    public boolean isBannerAdLoaded = false;
    public SoundPool soundPool;
    public HashMap<Integer, Integer> soundIds;


    public CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            Toast.makeText(PlayGameActivity.this, "15 second is completed", Toast.LENGTH_SHORT).show();
            isClickTask = false;
            isInstallTask = false;
            storeuserData.putInt("FULL_SCREEN_IMPRESSION", 0);
            if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                hintButtonPressed();
            }
        }
    };

    private void bannerAdClick() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isClickTask = false;
                storeuserData.putInt("BANNER_IMPRESSION", 0);
                if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                    hintButtonPressed();
                } else {
                    callAddCoinApi("Level Complete Bonus", levelBonus);
                }
            }
        }, 3500);
    }

    private void bannerImpressionCount() {
        storeuserData.putInt("BANNER_IMPRESSION", storeuserData.getInt("BANNER_IMPRESSION") + 1);
        storeuserData.putInt("BANNER_INSTALL_IMPRESSION_COUNT", storeuserData.getInt("BANNER_INSTALL_IMPRESSION_COUNT") + 1);
    }

    private void fullscreenImpressionCount() {
        storeuserData.putInt("FULL_SCREEN_IMPRESSION", storeuserData.getInt("FULL_SCREEN_IMPRESSION") + 1);
        storeuserData.putInt("FULL_SCREEN_INSTALL_IMP_COUNT", storeuserData.getInt("FULL_SCREEN_INSTALL_IMP_COUNT") + 1);
    }

    private void consumeHint() {
        ThemeColorStore.setHintCount(ThemeColorStore.getHintCount() - 1);
    }

    public CountDownTimer mCountDownTimer = new CountDownTimer(15000, 1000) {
        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            isClickTask = false;
            isInstallTask = false;
            Toast.makeText(PlayGameActivity.this, "15 second is completed", Toast.LENGTH_SHORT).show();
            if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                hintButtonPressed();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_game);
        mAppInstallCount = AppConstants.countNonSystemApps(this);
        mUnityInterstitialAds = new UnityAdsListener();
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", mUnityInterstitialAds, false);
        binding.llCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storeuserData.getInt("IS_OPEN_WALLET") == 1) {
                    startActivity(new Intent(PlayGameActivity.this, WalletActivity.class));
                }
            }
        });
        fbBannerAds();
        customLoader = new CustomLoader(this, false);
        currentStars = 0;
        storeuserData = new PrefStore(this);
        initSounds();
        getScreenSize();
        getPack = getIntent().getStringExtra("pack");
        getLevel = getIntent().getIntExtra("pid", 0);
        flow_width = screenWidth - 4;
        flow_height = screenHeight - (flow_width - 4 + LayoutSizes.topBarHeight);
        binding.btnMenu.setOnClickListener(this);
        binding.btnRestart.setOnClickListener(this);
        binding.btnPrevious.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.btnHint.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        prepareBoard(getPack, getLevel);
    }

    private void fbBannerAds() {
        adView = new AdView(this, getResources().getString(R.string.fb_banner),
                AdSize.BANNER_HEIGHT_50);
        binding.adView.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                loadUnityBannerAds(PlayGameActivity.this, binding.adView);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                isBannerAdLoaded = true;
                bannerImpressionCount();
            }

            @Override
            public void onAdClicked(Ad ad) {
                if (isClickTask) {
                    isClickTask = false;
                    storeuserData.putInt("BANNER_IMPRESSION", 0);
                    if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                        hintButtonPressed();
                    } else {
                        callAddCoinApi("Level Complete Bonus", levelBonus);
                    }
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adView.destroy();
        if (mtgRewardVideoHandler != null) {
            mtgRewardVideoHandler.setRewardVideoListener(null);
        }
        if (mNetStateOnReceive != null) {
            this.unregisterReceiver(mNetStateOnReceive);
        }
        if (mtgInterstitialVideoHandler != null) {
            mtgInterstitialVideoHandler.setInterstitialVideoListener(null);
        }
    }

    public void setRateStar(int star, View rootView) {

    }

    private void getScreenSize() {
        screenWidth = GameConfig.getScreenWidth();
        screenHeight = GameConfig.getScreenHeight();
        if ((screenWidth == 480 && screenHeight == 800)
                || (screenWidth * 1.0f / screenHeight == 0.6f)) {
            float screenScale = screenWidth / 320.0f;
            LayoutSizes.margin = (int) (8.0f * screenScale);
            LayoutSizes.topBarHeight = (int) (60.0f * screenScale);
            LayoutSizes.bannerHeight = (int) (50.0f * screenScale);
            LayoutSizes.bannerWidth = LayoutSizes.bannerHeight;
        } else if (screenWidth == 320 && screenHeight == 480) {
            float widthScale = screenWidth / 320.0f;
            float heightScale = screenHeight / 480.0f;
            LayoutSizes.margin = (int) (8.0f * widthScale);
            LayoutSizes.topBarHeight = (int) (60.0f * heightScale);
            LayoutSizes.bannerWidth = (int) (50.0f * widthScale);
            LayoutSizes.bannerHeight = (int) (50.0f * heightScale);
        } else if (screenWidth == 480 && screenHeight == 854) {
            float screenScale = screenWidth / 320.0f;
            LayoutSizes.margin = (int) (10.0f * screenScale);
            LayoutSizes.topBarHeight = (int) (68.0f * screenScale);
            LayoutSizes.bannerHeight = (int) (50.0f * screenScale);
            LayoutSizes.bannerWidth = LayoutSizes.bannerHeight;
        } else {
            float widthScale = screenWidth / 320.0f;
            float heightScale = screenHeight / 533.5f;
            LayoutSizes.margin = (int) (10.0f * widthScale);
            LayoutSizes.topBarHeight = (int) (68.0f * heightScale);
            LayoutSizes.bannerWidth = (int) (50.0f * widthScale);
            LayoutSizes.bannerHeight = (int) (50.0f * heightScale);
        }
    }

    private void prepareBoard(String getPack, int getLevel) {
        GameConfig.setGridSize(getPack);
        flview = new FlowView(this, flow_width, flow_width, false, GameConfig.colorForGrid(getPack, this));
        flview.activity = this;
        flview.setLayoutParams(new FrameLayout.LayoutParams(flow_width, flow_width));
        binding.gameRootView.addView(flview);
        flview.startFlow();
        if (getPack == null) {
            getLevel = 1;
            getPack = "5x5";
        }
        loadPuzzle(getPack, getLevel);
    }

    public void loadPuzzle(String packName, int puzzleNo) {
        clearBoard();
        board = PuzzleRepository.getInstance(getApplication().getResources()).loadBoard(packName, puzzleNo, true, this);
        if (board != null) {
            GameConfig.setGridSize(packName);
            stepMoved = 0;
            flview.setBoard(board);
            flview.invalidate();

            this.packName = packName;
            this.puzzleID = puzzleNo;
            updatePanelStatus();
            gameState = PlayState.STATE_PLAYING;

            LevelProgress levelProgress = LevelProgress.getInstance(getApplicationContext());
            levelProgress.pack = packName;
            levelProgress.puzzle = puzzleNo;
            levelProgress.save();
        }
    }

    public void clearBoard() {
        stepMoved = 0;
        gameState = PlayState.STATE_PLAYING;
    }

    public void levelCleared() {
        LevelProgress levelProgress = LevelProgress.getInstance(getApplicationContext());
        int bestMoves = levelProgress.getBestMoves(flview.levelId);
        if (bestMoves == 0 || stepMoved < bestMoves) {
            levelProgress.setBestMoves(flview.levelId, stepMoved);
        }
        playwinsound();
        updatePanelStatus();
        setCompleteLevelDialog();
    }

    private void setCompleteLevelDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.level_complete_dialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayGameActivity.this);
        dialogBuilder.setView(dialogView);

        final TextView winAmount = dialogView.findViewById(R.id.txt_win_amount);
        final TextView totalMoves = dialogView.findViewById(R.id.total_moves);
        final TextView bestMoves = dialogView.findViewById(R.id.best_moves);
        final ImageView star1 = dialogView.findViewById(R.id.star_1);
        final ImageView star2 = dialogView.findViewById(R.id.star_2);
        final ImageView star3 = dialogView.findViewById(R.id.star_3);
        final ImageView btnMenu = dialogView.findViewById(R.id.btn_menu);
        final ImageView btnRestart = dialogView.findViewById(R.id.btn_restart);
        final ImageView btnNextLevel = dialogView.findViewById(R.id.btn_next_level);
        final ImageView btnShare = dialogView.findViewById(R.id.btn_share);
        final ImageView addBonus = dialogView.findViewById(R.id.add_bonus);
        final Dialog completeDialog = dialogBuilder.create();
        completeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView[] stars = new ImageView[]{star1, star2, star3};

        int starCount = starRatingFromSteps(stepMoved, flview.getFlowCount());

        for (int i = 0; i < starCount; i++) {
            stars[i].setImageResource(R.drawable.star_fill);
        }
        int coins = 0;
        if (starCount == 1) {
            coins = Integer.parseInt(storeuserData.getString("LEVEL_COMPLETE_BONUS"));
        } else if (starCount == 2) {
            coins = (int) (Integer.parseInt(storeuserData.getString("LEVEL_COMPLETE_BONUS")) * 1.5);
        } else if (starCount == 3) {
            coins = Integer.parseInt(storeuserData.getString("LEVEL_COMPLETE_BONUS")) * 2;
        }
        levelBonus = coins;
        winAmount.setText("" + coins);
        totalMoves.setText("" + stepMoved);
        LevelProgress levelProgress = LevelProgress.getInstance(getApplicationContext());
        bestMoves.setText("" + levelProgress.getBestMoves(flview.levelId));

        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                completeDialog.dismiss();
                Intent intent = new Intent(PlayGameActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        btnRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                completeDialog.dismiss();
                if (AppConstants.counter == 1) {
                    AppConstants.counter = 0;
                    loadFbFullscreen(0,false,true);
                } else {
                    AppConstants.counter = AppConstants.counter + 1;
                    restartLevel();
                }
            }
        });
        btnNextLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                completeDialog.dismiss();
                if (AppConstants.counter == 1) {
                    AppConstants.counter = 0;
                    loadFbFullscreen(levelBonus, false,false);
                } else {
                    AppConstants.counter = AppConstants.counter + 1;
                    callAddCoinApi("Level Complete Bonus", levelBonus);
                }
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                completeDialog.dismiss();
                String shareText = "Install " + getResources().getString(R.string.app_name)
                        + " Invite your friend and get 500 coins and win up to 50,000,00 coins \n\nLink : https://play.google.com/store/apps/details?id="
                        + getPackageName() + "&referrer="
                        + storeuserData.getString("USER_ID");
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(shareIntent);
            }
        });
        addBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                completeDialog.dismiss();
                levelBonus = levelBonus * 3;
                storeuserData.putBoolean("IS_SHOW_HINT",false);
                if (isBannerAdLoaded) {
                    if (storeuserData.getInt("BANNER_IMPRESSION") >= storeuserData.getInt("BANNER_CLICK")) {
                        isClickTask = true;
                        isInstallTask = false;
                        if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                            new GuideView.Builder(PlayGameActivity.this)
                                    .setContentText(storeuserData.getString("B_CLICK_MESSAGE"))
                                    .setTargetView(binding.adView)
                                    .setDismissType(DismissType.anywhere)
                                    .setContentTextSize(20)
                                    .build().show();
                        } else {
                            new GuideView.Builder(PlayGameActivity.this)
                                    .setContentText(storeuserData.getString("B_CLICK_MESSAGE"))
                                    .setTargetView(binding.adView)
                                    .setDismissType(DismissType.anywhere)
                                    .setContentTextSize(20)
                                    .build().show();
                        }
                    } else if (storeuserData.getInt("BANNER_INSTALL_IMPRESSION_COUNT") >= storeuserData.getInt("BANNER_INSTALL")) {
                        isClickTask = false;
                        isInstallTask = true;
                        if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                            new GuideView.Builder(PlayGameActivity.this)
                                    .setContentText(storeuserData.getString("B_INSTALL_MESSAGE"))
                                    .setTargetView(binding.adView)
                                    .setDismissType(DismissType.anywhere)
                                    .setContentTextSize(20)
                                    .build().show();
                        } else {
                            new GuideView.Builder(PlayGameActivity.this)
                                    .setContentText(storeuserData.getString("B_INSTALL_MESSAGE"))
                                    .setTargetView(binding.adView)
                                    .setDismissType(DismissType.anywhere)
                                    .setContentTextSize(20)
                                    .build().show();
                        }
                    } else {
                        faceBookRewardVideo(levelBonus, false);
                    }
                } else {
                    faceBookRewardVideo(levelBonus, false);
                }
            }
        });
        completeDialog.show();
    }


    public static int starRatingFromSteps(int steps, int bestMoves) {

        if (steps <= bestMoves)
            return 3;
        else if (steps <= bestMoves * 1.3)
            return 2;
        else
            return 1;
    }

    public void updatePanelStatus() {
        binding.tvPack.setText(packName);
        binding.tvLevel.setText("Level : " + puzzleID);
        binding.tvMoves.setText("" + stepMoved);

        LevelProgress levelProgress = LevelProgress.getInstance(getApplicationContext());
        int bestMoves = levelProgress.getBestMoves(flview.levelId);
        if (bestMoves == 0) {
            binding.tvBestMoves.setText("--");
        } else {
            binding.tvBestMoves.setText("" + bestMoves);
        }

        int starCount = 0;
        if (bestMoves > 0 && flview != null) {
            starCount = starRatingFromSteps(bestMoves, flview.getFlowCount());
        }

        if (currentStars != starCount) {
            currentStars = starCount;
        }
    }

    public void playsound() {
        playsoundbyid(1);
    }

    public void playwinsound() {
        playsoundbyid(2);
    }

    public void playsoundbyid(int id) {
        soundPool.play(soundIds.get(id), 1, 1, 0, 0, 1);
    }

    @SuppressLint("UseSparseArrays")
    public void initSounds() {
        soundPool = new SoundPool.Builder().setMaxStreams(2).build();
        soundIds = new HashMap<Integer, Integer>();
        soundIds.put(1, soundPool.load(this, R.raw.move, 1));
        soundIds.put(2, soundPool.load(this, R.raw.win, 1));
    }

    public void restartLevel() {
        loadPuzzle(packName, puzzleID);
    }

    public void playLevelDirection(int go) {
        List<String> packNames = new ArrayList<String>();

        packNames.add("5x5");
        packNames.add("6x6");
        packNames.add("7x7");
        packNames.add("8x8");
        packNames.add("9x9");
        packNames.add("10x10");
        for (int i = 1; i <= 5; i++) {
            packNames.add(String.format("pro_%d_%d", 2 * i + 3, 2 * i + 4));
        }

        PuzzleRepository repository = PuzzleRepository.getInstance(getApplication().getResources());
        for (int i = 0; i < packNames.size(); i++) {
            String cur_pack_name = packNames.get(i);
            if (packName.compareToIgnoreCase(cur_pack_name) != 0) {
                continue;
            }

            if (go == 1) {
                if (puzzleID < repository.getPuzzleCount(packName)) {
                    puzzleID++;
                    break;
                } else {
                    puzzleID = 1;
                    packName = packNames.get((i + 1) % packNames.size());
                    break;
                }
            } else if (go == -1) {
                if (puzzleID > 1) {
                    puzzleID--;
                    break;
                } else {
                    packName = packNames.get((i - 1 + packNames.size()) % packNames.size());
                    puzzleID = repository.getPuzzleCount(packName);
                    break;
                }
            }
        }
        packNames.clear();
        prepareBoard(packName, puzzleID);
    }

    public void hintButtonPressed() {
        if (flview != null) {
            flview.showHint();
            consumeHint();
        }
    }

    private void shareit() {
        View rootView = findViewById(R.id.game_root_view);
        rootView.getRootView();

        int snapCount = ThemeColorStore.getShotIndex();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File sdDir = new File(Environment.getExternalStorageDirectory() + "/.FlowConnect");
            if (!sdDir.exists()) {
                sdDir.mkdir();
            }
            rootView.setDrawingCacheEnabled(true);
            rootView.buildDrawingCache(true);
            Bitmap bmp = rootView.getDrawingCache();
            String fileName = "Screen" + snapCount + ".jpg";
            picFile = new File(sdDir + "/" + fileName);
            try {
                picFile.createNewFile();
                FileOutputStream ostream = new FileOutputStream(picFile);
                Bitmap pictureBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight());
                boolean saveToFile = pictureBitmap.compress(Bitmap.CompressFormat.JPEG,
                        100, ostream);
                if (saveToFile) {
                    ThemeColorStore.setShotIndex(snapCount + 1);
                } else {
                    Toast.makeText(this, "Error Try Again", Toast.LENGTH_SHORT)
                            .show();
                }
                ostream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            rootView.destroyDrawingCache();
        } else {
            Toast.makeText(this, "Media not mounted", Toast.LENGTH_SHORT).show();
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("" + picFile.getAbsolutePath()));
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    private void loadFbFullscreen(int addLevelBonus, boolean isShowHint,boolean isMReset) {
        customLoader.show();
        mIsResetLevel = isMReset;
        final InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (isMReset) {
                    restartLevel();
                }else if (storeuserData.getInt("FULL_SCREEN_IMPRESSION") >= storeuserData.getInt("FULL_SCREEN_CLICK")
                        || storeuserData.getInt("FULL_SCREEN_INSTALL_IMP_COUNT") >= storeuserData.getInt("FULL_SCREEN_INSTALL")) {

                } else if (isShowHint) {
                    hintButtonPressed();
                } else {
                    callAddCoinApi("Level Complete Bonus", addLevelBonus);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                customLoader.dismiss();
                loadUnityFullscreenAds();

            }

            @Override
            public void onAdLoaded(Ad ad) {
                customLoader.dismiss();
                interstitialAd.show();
                fullscreenImpressionCount();
                if (storeuserData.getInt("FULL_SCREEN_IMPRESSION") >= storeuserData.getInt("FULL_SCREEN_CLICK")) {
                    isClickTask = true;
                    isInstallTask = false;
                    if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                        Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_CLICK_MESSAGE"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_CLICK_MESSAGE"), Toast.LENGTH_LONG).show();
                    }
                } else if (storeuserData.getInt("FULL_SCREEN_INSTALL_IMP_COUNT") >= storeuserData.getInt("FULL_SCREEN_INSTALL")) {
                    isClickTask = false;
                    isInstallTask = true;
                    if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                        Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_INSTALL_MESSAGE"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_INSTALL_MESSAGE"), Toast.LENGTH_LONG).show();
                    }
                } else {
                    isClickTask = false;
                    isInstallTask = false;
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                if (isClickTask) {
                    isClickTask = false;
                    storeuserData.putInt("FULL_SCREEN_IMPRESSION", 0);
                    if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                        hintButtonPressed();
                    } else {
                        callAddCoinApi("Level Complete Bonus", addLevelBonus);
                    }
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());

    }

    private void loadUnityFullscreenAds() {
        if (UnityAds.isInitialized()) {
            if (UnityAds.isReady("video")) {
                UnityAds.setListener(mUnityInterstitialAds);
                UnityAds.show(this);
            } else {
                loadMTGInterstitial();
            }
        } else {
            loadMTGInterstitial();
        }
    }

    private void loadMTGInterstitial() {
        customLoader.show();
        try {
            if (mNetStateOnReceive == null) {
                mNetStateOnReceive = new NetStateOnReceive();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                this.registerReceiver(mNetStateOnReceive, intentFilter);
            }

            mtgInterstitialVideoHandler = new MTGInterstitialVideoHandler(this, "YOUR_MTG_INTERSTITIAL_UNIT_ID");
            mtgInterstitialVideoHandler.setInterstitialVideoListener(new InterstitialVideoListener() {
                @Override
                public void onAdClose(boolean b) {
                    if (mIsResetLevel) {
                        restartLevel();
                    }else if (storeuserData.getInt("FULL_SCREEN_IMPRESSION") >= storeuserData.getInt("FULL_SCREEN_CLICK")
                            || storeuserData.getInt("FULL_SCREEN_INSTALL_IMP_COUNT") >= storeuserData.getInt("FULL_SCREEN_INSTALL")) {

                    } else if (mIshowHint) {
                        hintButtonPressed();
                    } else {
                        callAddCoinApi("Level Complete Bonus", levelBonus);
                    }
                }

                @Override
                public void onLoadSuccess(String s) {
                }

                @Override
                public void onVideoLoadSuccess(String s) {
                    customLoader.dismiss();
                    mtgInterstitialVideoHandler.show();
                    fullscreenImpressionCount();
                    if (storeuserData.getInt("FULL_SCREEN_IMPRESSION") >= storeuserData.getInt("FULL_SCREEN_CLICK")) {
                        isClickTask = true;
                        isInstallTask = false;
                        if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                            Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_CLICK_MESSAGE"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_CLICK_MESSAGE"), Toast.LENGTH_LONG).show();
                        }
                    } else if (storeuserData.getInt("FULL_SCREEN_INSTALL_IMP_COUNT") >= storeuserData.getInt("FULL_SCREEN_INSTALL")) {
                        isClickTask = false;
                        isInstallTask = true;
                        if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                            Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_INSTALL_MESSAGE"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_INSTALL_MESSAGE"), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        isClickTask = false;
                        isInstallTask = false;
                    }
                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onVideoLoadFail(String s) {
                    customLoader.dismiss();
                    if (mIsResetLevel) {
                        restartLevel();
                    }else if (storeuserData.getInt("FULL_SCREEN_IMPRESSION") >= storeuserData.getInt("FULL_SCREEN_CLICK")
                            || storeuserData.getInt("FULL_SCREEN_INSTALL_IMP_COUNT") >= storeuserData.getInt("FULL_SCREEN_INSTALL")) {
                    } else if (mIshowHint) {
                        hintButtonPressed();
                    } else {
                        callAddCoinApi("Level Complete Bonus", levelBonus);
                    }
                }

                @Override
                public void onShowFail(String s) {
                    customLoader.dismiss();
                    if (mIsResetLevel) {
                        restartLevel();
                    }else if (storeuserData.getInt("FULL_SCREEN_IMPRESSION") >= storeuserData.getInt("FULL_SCREEN_CLICK")
                            || storeuserData.getInt("FULL_SCREEN_INSTALL_IMP_COUNT") >= storeuserData.getInt("FULL_SCREEN_INSTALL")) {
                    } else if (mIshowHint) {
                        hintButtonPressed();
                    } else {
                        callAddCoinApi("Level Complete Bonus", levelBonus);
                    }
                }

                @Override
                public void onVideoAdClicked(String s) {
                    if (isClickTask) {
                        isClickTask = false;
                        storeuserData.putInt("FULL_SCREEN_IMPRESSION", 0);
                        if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                            hintButtonPressed();
                        } else {
                            callAddCoinApi("Level Complete Bonus", levelBonus);
                        }
                    }
                }

                @Override
                public void onVideoComplete(String s) {
                }

                @Override
                public void onEndcardShow(String s) {
                }
            });
            mtgInterstitialVideoHandler.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadMTGRewardVideoAds() {
        customLoader.show();
        mtgRewardVideoHandler = new MTGRewardVideoHandler(this, "YOUR_MTG_REWARD_UNIT_ID");
        mtgRewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {
            @Override
            public void onVideoLoadSuccess(String s) {
                customLoader.dismiss();
                mtgRewardVideoHandler.show("1");

                if (storeuserData.getInt("FULL_SCREEN_IMPRESSION") >= storeuserData.getInt("FULL_SCREEN_CLICK")) {
                    isClickTask = true;
                    isInstallTask = false;
                    if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                        Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_CLICK_MESSAGE"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_CLICK_MESSAGE"), Toast.LENGTH_LONG).show();
                    }
                } else if (storeuserData.getInt("FULL_SCREEN_INSTALL_IMP_COUNT") >= storeuserData.getInt("FULL_SCREEN_INSTALL")) {
                    isClickTask = false;
                    isInstallTask = true;
                    if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                        Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_INSTALL_MESSAGE"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_INSTALL_MESSAGE"), Toast.LENGTH_LONG).show();
                    }
                }
                fullscreenImpressionCount();
            }

            @Override
            public void onLoadSuccess(String s) {

            }

            @Override
            public void onVideoLoadFail(String s) {
                customLoader.dismiss();
                loadFbFullscreen(levelBonus, mIshowHint,mIsResetLevel);
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount) {
                if (isAdClick) {
                    isAdClick = false;
                } else if (isClickTask || isInstallTask) {

                } else if (!isCompleteView) {
                    // closed before the video was complete: no reward
                } else if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                    hintButtonPressed();
                } else {
                    callAddCoinApi("Level Complete Bonus", levelBonus);
                }
            }

            @Override
            public void onShowFail(String s) {
                customLoader.dismiss();
                loadFbFullscreen(levelBonus, mIshowHint,mIsResetLevel);
            }

            @Override
            public void onVideoAdClicked(String s) {
                if (isClickTask) {
                    isClickTask = false;
                    isAdClick = true;
                    storeuserData.putInt("FULL_SCREEN_IMPRESSION", 0);
                    if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                        hintButtonPressed();
                    } else {
                        callAddCoinApi("Level Complete Bonus", levelBonus);
                    }
                }
            }

            @Override
            public void onVideoComplete(String s) {

            }

            @Override
            public void onEndcardShow(String s) {

            }
        });
        mtgRewardVideoHandler.load();
    }

    private void faceBookRewardVideo(final int levelBonus, final boolean isShowHint) {
        customLoader.show();
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(this, getResources().getString(R.string.fb_reward_video));
        storeuserData.putBoolean("IS_SHOW_HINT", isShowHint);
        mIshowHint = isShowHint;
        mIsResetLevel = false;
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                customLoader.dismiss();
                showUnityRewardVideoAds();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                customLoader.dismiss();
                rewardedVideoAd.show();
                fullscreenImpressionCount();
            }

            @Override
            public void onAdClicked(Ad ad) {
                if (isClickTask) {
                    isClickTask = false;
                    storeuserData.putInt("FULL_SCREEN_IMPRESSION", 0);
                    if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                        hintButtonPressed();
                    } else {
                        callAddCoinApi("Level Complete Bonus", PlayGameActivity.this.levelBonus);
                    }
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedVideoCompleted() {
                if (storeuserData.getInt("FULL_SCREEN_IMPRESSION") >= storeuserData.getInt("FULL_SCREEN_CLICK")) {
                    isClickTask = true;
                    isInstallTask = false;
                    if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                        Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_CLICK_MESSAGE"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_CLICK_MESSAGE"), Toast.LENGTH_LONG).show();
                    }
                } else if (storeuserData.getInt("FULL_SCREEN_INSTALL_IMP_COUNT") >= storeuserData.getInt("FULL_SCREEN_INSTALL")) {
                    isClickTask = false;
                    isInstallTask = true;
                    if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                        Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_INSTALL_MESSAGE"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_INSTALL_MESSAGE"), Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (isShowHint) {
                        hintButtonPressed();
                    } else {
                        callAddCoinApi("Level Complete Bonus", PlayGameActivity.this.levelBonus);
                    }
                }
            }

            @Override
            public void onRewardedVideoClosed() {
            }
        }).build());
    }

    private void showUnityRewardVideoAds() {
        if (UnityAds.isInitialized()) {
            if (UnityAds.isReady("rewardedVideo")) {
                UnityAds.setListener(mUnityInterstitialAds);
                UnityAds.show(this, "rewardedVideo");
            } else {
                loadMTGRewardVideoAds();
            }
        } else {
            loadMTGRewardVideoAds();
            UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", mUnityInterstitialAds, false);
        }
    }

    private void callAddCoinApi(String msg, int addBalance) {
        customLoader.show();
        Call<ResponseBody> call;
        call = ApiClient.getInstance().callAddBalance(storeuserData.getString("TOKEN"), msg, String.valueOf(addBalance));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                customLoader.dismiss();
                if (response.body() == null) {
                    return;
                }
                try {
                    try {
                        String responseBody = AppConstants.decodeBase64(response.body().string());
                        JSONObject jsonObject = new JSONObject(responseBody);
                        if (jsonObject.getString("status").equals("1")) {
                            JSONObject mObject = jsonObject.getJSONObject("data");
                            storeuserData.putString("TOKEN", mObject.getString("token"));
                            int balance = mObject.getInt("balance");
                            binding.txtBalance.setText("" + balance);
                            storeuserData.putInt("USER_BALANCE", balance);
                            playLevelDirection(1);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(PlayGameActivity.this, "Error Try Again", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                customLoader.dismiss();
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_menu:
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_restart:
                restartLevel();
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_previous:
                playLevelDirection(-1);
                break;
            case R.id.btn_next:
                playLevelDirection(1);
                break;
            case R.id.btn_hint:
                watchVideoDialog();
                break;
            default:
                break;
        }

    }

    public void watchVideoDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.watch_video_dialog, null);
        WatchVideoDialogBinding binding = DataBindingUtil.bind(dialogView);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayGameActivity.this);
        dialogBuilder.setView(dialogView);
        final Dialog addCoinDialog = dialogBuilder.create();
        addCoinDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCoinDialog.dismiss();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCoinDialog.dismiss();
                if (isBannerAdLoaded) {
                    if (storeuserData.getInt("BANNER_IMPRESSION") >= storeuserData.getInt("BANNER_CLICK")) {
                        isClickTask = true;
                        isInstallTask = false;
                        if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                            new GuideView.Builder(PlayGameActivity.this)
                                    .setContentText(storeuserData.getString("B_CLICK_MESSAGE"))
                                    .setTargetView(PlayGameActivity.this.binding.adView)
                                    .setDismissType(DismissType.anywhere)
                                    .setContentTextSize(20)
                                    .build().show();
                        } else {
                            new GuideView.Builder(PlayGameActivity.this)
                                    .setContentText(storeuserData.getString("B_CLICK_MESSAGE"))
                                    .setTargetView(PlayGameActivity.this.binding.adView)
                                    .setDismissType(DismissType.anywhere)
                                    .setContentTextSize(20)
                                    .build().show();
                        }
                    } else if (storeuserData.getInt("BANNER_INSTALL_IMPRESSION_COUNT") >= storeuserData.getInt("BANNER_INSTALL")) {
                        isClickTask = false;
                        isInstallTask = true;
                        if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                            new GuideView.Builder(PlayGameActivity.this)
                                    .setContentText(storeuserData.getString("B_INSTALL_MESSAGE"))
                                    .setTargetView(PlayGameActivity.this.binding.adView)
                                    .setDismissType(DismissType.anywhere)
                                    .setContentTextSize(20)
                                    .build().show();
                        } else {
                            new GuideView.Builder(PlayGameActivity.this)
                                    .setContentText(storeuserData.getString("B_INSTALL_MESSAGE"))
                                    .setTargetView(PlayGameActivity.this.binding.adView)
                                    .setDismissType(DismissType.anywhere)
                                    .setContentTextSize(20)
                                    .build().show();
                        }
                    } else {
                        faceBookRewardVideo(levelBonus, true);
                    }
                } else {
                    faceBookRewardVideo(levelBonus, true);
                }
            }
        });
        addCoinDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.txtBalance.setText("" + storeuserData.getInt("USER_BALANCE"));
        if (isInstallTask) {
            isInstallTask = false;
            // The install task counts only when exactly one more app is installed now
            if (mAppInstallCount + 1 == AppConstants.countNonSystemApps(this)) {
                mAppInstallCount++;
                if (storeuserData.getInt("BANNER_INSTALL_IMPRESSION_COUNT") >= storeuserData.getInt("BANNER_INSTALL")) {
                    storeuserData.putInt("BANNER_INSTALL_IMPRESSION_COUNT", 0);
                } else if (storeuserData.getInt("FULL_SCREEN_INSTALL_IMP_COUNT") >= storeuserData.getInt("FULL_SCREEN_INSTALL")) {
                    storeuserData.putInt("FULL_SCREEN_INSTALL_IMP_COUNT", 0);
                }
                if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                    hintButtonPressed();
                } else {
                    callAddCoinApi("Level Complete Bonus", levelBonus);
                }
            }
        }
    }

    @Override
    public void onUnityBannerLoaded(String s, View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        binding.adView.addView(view);
        bannerImpressionCount();
    }

    @Override
    public void onUnityBannerUnloaded(String s) {

    }

    @Override
    public void onUnityBannerShow(String s) {
        isBannerAdLoaded = true;
    }

    @Override
    public void onUnityBannerClick(String s) {
        if (isClickTask) {
            bannerAdClick();
        }
    }

    @Override
    public void onUnityBannerHide(String s) {
    }

    @Override
    public void onUnityBannerError(String s) {
        isBannerAdLoaded = false;
        loadMTGBannerAds();
    }

    public void loadUnityBannerAds(Activity activity, LinearLayout bannerLayout) {
        if (UnityAds.isInitialized()) {
            UnityBanners.setBannerPosition(BannerPosition.BOTTOM_CENTER);
            UnityBanners.setBannerListener(this);
            UnityBanners.loadBanner(activity, AppConstants.bannerPlacement);

        } else {
            isBannerAdLoaded = false;
            loadMTGBannerAds();
            UnityAds.initialize(activity, "YOUR_UNITY_GAME_ID", null, false);
        }
    }

    private void loadMTGBannerAds() {
        MTGBannerView bannerView = new MTGBannerView(this);
        binding.adView.addView(bannerView);
        bannerView.init(new BannerSize(5, 1294, 720), "YOUR_MTG_BANNER_UNIT_ID");
        bannerView.setBannerAdListener(new BannerAdListener() {
            @Override
            public void onCloseBanner() {

            }

            @Override
            public void onLoadSuccessed() {
                isBannerAdLoaded = true;
            }

            @Override
            public void onLoadFailed(String s) {
                isBannerAdLoaded = false;
            }

            @Override
            public void onLogImpression() {
                bannerImpressionCount();
            }

            @Override
            public void onClick() {
                if (isClickTask) {
                    bannerAdClick();
                }
            }

            @Override
            public void showFullScreen() {

            }

            @Override
            public void closeFullScreen() {

            }

            @Override
            public void onLeaveApp() {

            }
        });
        bannerView.load();
    }


    public class UnityAdsListener implements IUnityAdsExtendedListener {

        @Override
        public void onUnityAdsStart(String s) {
            fullscreenImpressionCount();
            if (storeuserData.getInt("FULL_SCREEN_IMPRESSION") >= storeuserData.getInt("FULL_SCREEN_CLICK")) {
                isClickTask = true;
                isInstallTask = false;
                if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                    Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_CLICK_MESSAGE"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_CLICK_MESSAGE"), Toast.LENGTH_LONG).show();
                }
            } else if (storeuserData.getInt("FULL_SCREEN_INSTALL_IMP_COUNT") >= storeuserData.getInt("FULL_SCREEN_INSTALL")) {
                isClickTask = false;
                isInstallTask = true;
                if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                    Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_INSTALL_MESSAGE"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(PlayGameActivity.this, storeuserData.getString("F_INSTALL_MESSAGE"), Toast.LENGTH_LONG).show();
                }
            } else {
                isClickTask = false;
                isInstallTask = false;
            }
        }

        @Override
        public void onUnityAdsClick(String s) {
            if (isClickTask) {
                isClickTask = false;
                isAdClick = true;
                storeuserData.putInt("FULL_SCREEN_IMPRESSION", 0);
                if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                    hintButtonPressed();
                } else {
                    callAddCoinApi("Level Complete Bonus", levelBonus);
                }
            }
        }

        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            if (mIsResetLevel) {
                restartLevel();
            }else if (isAdClick) {
                isAdClick = false;
            } else if (isClickTask || isInstallTask) {

            } else if (finishState != UnityAds.FinishState.COMPLETED && placementId.equals("rewardedVideo")) {
                // a reward video skipped or failed: no reward
            } else if (storeuserData.getBoolean("IS_SHOW_HINT")) {
                hintButtonPressed();
            } else {
                callAddCoinApi("Level Complete Bonus", levelBonus);
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }

        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {
        }
    }
}
