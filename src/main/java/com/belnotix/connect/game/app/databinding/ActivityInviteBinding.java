/*
 * Holds one final field for each view with an id in the invite layout. ActivityInviteBindingImpl
 * finds the views and passes them to the protected constructor, which stores them in fields.
 * Screens then reach the views through these fields.
 */
package com.belnotix.connect.game.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of activity_invite.xml that have an id, as the data-binding plugin generates them.
 */
public abstract class ActivityInviteBinding extends NoVariableBinding {

    /**
     * A LinearLayout, the container type that BannerAdManager.loadBanner takes.
     */
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final Button back;

    @NonNull
    public final Button btnInvite;

    @NonNull
    public final TabLayout tabLeaderBoard;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The view arguments must come in the order ActivityInviteBindingImpl casts its slots. Those
     * slots follow the ids' alphabetical order, as the fields do.
     */
    protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView,
            Button back,
            Button btnInvite,
            TabLayout tabLeaderBoard,
            ViewPager viewPager) {
        // The view arguments are kept only here. Only the first three go to the superclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.back = back;
        this.btnInvite = btnInvite;
        this.tabLeaderBoard = tabLeaderBoard;
        this.viewPager = viewPager;
    }
}
