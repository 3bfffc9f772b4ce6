/*
 * Holds the four views with an id in the main layout. ActivityMainBindingImpl finds them and
 * passes them to the protected constructor. MainActivity uses all four fields: the two buttons,
 * the coin row and the balance text.
 */
package com.belnotix.connect.game.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The views of activity_main.xml that have an id, as the data-binding plugin generates them.
 */
public abstract class ActivityMainBinding extends NoVariableBinding {

    @NonNull
    public final Button btnInvite;

    @NonNull
    public final Button btnPlay;

    /**
     * MainActivity opens the wallet from a tap here only when the stored IS_OPEN_WALLET value is
     * 1.
     */
    @NonNull
    public final LinearLayout llCoins;

    /**
     * MainActivity rewrites this text from USER_BALANCE on every resume.
     */
    @NonNull
    public final TextView txtCoin;

    /**
     * The four view arguments must follow the slot order in ActivityMainBindingImpl.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnInvite,
            Button btnPlay,
            LinearLayout llCoins,
            TextView txtCoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInvite = btnInvite;
        this.btnPlay = btnPlay;
        this.llCoins = llCoins;
        this.txtCoin = txtCoin;
    }
}
