/*
 * Holds one final field for each view with an id in the levels layout. ActivityLevelsBindingImpl
 * finds the six views and passes them to the protected constructor, which stores them. The coin
 * row and the coin text use the same ids as in the main layout.
 */
package com.belnotix.connect.game.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_levels.xml that have an id, as the data-binding plugin generates them.
 */
public abstract class ActivityLevelsBinding extends NoVariableBinding {

    /**
     * A LinearLayout, the container type that BannerAdManager.loadBanner takes.
     */
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final Button back;

    @NonNull
    public final LinearLayout llCoins;

    /**
     * Only the view is held here. The adapter and layout manager are set by the code that uses the
     * binding.
     */
    @NonNull
    public final RecyclerView recLevels;

    @NonNull
    public final TextView txtCoin;

    @NonNull
    public final TextView txtLevel;

    /**
     * The six view arguments must follow the slot order in ActivityLevelsBindingImpl, which is
     * alphabetical by id.
     */
    protected ActivityLevelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView,
            Button back,
            LinearLayout llCoins,
            RecyclerView recLevels,
            TextView txtCoin,
            TextView txtLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.back = back;
        this.llCoins = llCoins;
        this.recLevels = recLevels;
        this.txtCoin = txtCoin;
        this.txtLevel = txtLevel;
    }
}
