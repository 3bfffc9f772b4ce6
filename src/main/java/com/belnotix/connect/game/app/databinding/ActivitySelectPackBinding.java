/*
 * Gives the pack-selection screen typed, final references to its ten id'd views: seven Buttons,
 * two LinearLayouts and one TextView. The constructor sets each field once, and
 * ActivitySelectPackBindingImpl calls it with views found by id.
 */
package com.belnotix.connect.game.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The views of activity_select_pack.xml that have an id, as the data-binding plugin generates
 * them.
 */
public abstract class ActivitySelectPackBinding extends NoVariableBinding {

    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final Button back;

    @NonNull
    public final LinearLayout llCoins;

    @NonNull
    public final Button packEight;

    @NonNull
    public final Button packFive;

    @NonNull
    public final Button packNine;

    @NonNull
    public final Button packSeven;

    @NonNull
    public final Button packSix;

    @NonNull
    public final Button packTen;

    @NonNull
    public final TextView txtCoin;

    /**
     * The six pack buttons arrive in alphabetical id order (eight, five, nine, seven, six, ten),
     * not numeric order. ActivitySelectPackBindingImpl passes slots 4 to 9 in that same order, so
     * both sides must change together.
     */
    protected ActivitySelectPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView,
            Button back,
            LinearLayout llCoins,
            Button packEight,
            Button packFive,
            Button packNine,
            Button packSeven,
            Button packSix,
            Button packTen,
            TextView txtCoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.back = back;
        this.llCoins = llCoins;
        this.packEight = packEight;
        this.packFive = packFive;
        this.packNine = packNine;
        this.packSeven = packSeven;
        this.packSix = packSix;
        this.packTen = packTen;
        this.txtCoin = txtCoin;
    }
}
