/*
 * Holds the fourteen views with an id in the play layout. A subclass finds them and passes them to
 * the protected constructor, which stores one final field for each. The fields follow the ids'
 * alphabetical order, so a new id falls into that order in both the field list and the constructor
 * arguments.
 */
package com.belnotix.connect.game.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The views of activity_play_game.xml that have an id, as the data-binding plugin generates them.
 */
public abstract class ActivityPlayGameBinding extends NoVariableBinding {

    /**
     * A LinearLayout, the container type that BannerAdManager.loadBanner takes.
     */
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final Button back;

    @NonNull
    public final Button btnHint;

    @NonNull
    public final Button btnMenu;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnPrevious;

    @NonNull
    public final Button btnRestart;

    /**
     * Unlike the other containers in this layout, this one is a FrameLayout.
     */
    @NonNull
    public final FrameLayout gameRootView;

    /**
     * The same id as the coin row in the main and levels layouts.
     */
    @NonNull
    public final LinearLayout llCoins;

    @NonNull
    public final TextView tvBestMoves;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvMoves;

    @NonNull
    public final TextView tvPack;

    /**
     * This layout names its balance text txtBalance, where the main and levels layouts use
     * txtCoin.
     */
    @NonNull
    public final TextView txtBalance;

    /**
     * The fourteen view arguments must arrive in the order of the slots in the subclass that casts
     * them. A swap between two views of the same type would not fail, but would bind the wrong
     * view.
     */
    protected ActivityPlayGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView,
            Button back,
            Button btnHint,
            Button btnMenu,
            Button btnNext,
            Button btnPrevious,
            Button btnRestart,
            FrameLayout gameRootView,
            LinearLayout llCoins,
            TextView tvBestMoves,
            TextView tvLevel,
            TextView tvMoves,
            TextView tvPack,
            TextView txtBalance) {
        // Only the first three arguments go to the superclass. The views are kept by the
        // assignments below.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.back = back;
        this.btnHint = btnHint;
        this.btnMenu = btnMenu;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.btnRestart = btnRestart;
        this.gameRootView = gameRootView;
        this.llCoins = llCoins;
        this.tvBestMoves = tvBestMoves;
        this.tvLevel = tvLevel;
        this.tvMoves = tvMoves;
        this.tvPack = tvPack;
        this.txtBalance = txtBalance;
    }
}
