/*
 * Holds final, typed references to the wallet screen's five id'd views, including a RecyclerView
 * and two Buttons. ActivityWalletBindingImpl finds them by id and passes them to the constructor,
 * which stores each one once.
 */
package com.belnotix.connect.game.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_wallet.xml that have an id, as the data-binding plugin generates them.
 */
public abstract class ActivityWalletBinding extends NoVariableBinding {

    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final Button back;

    @NonNull
    public final Button btnRedeem;

    @NonNull
    public final RecyclerView recRedeemHistory;

    @NonNull
    public final TextView walletBalance;

    /**
     * Parameters arrive in the order of ActivityWalletBindingImpl's slots 1 to 5. Because back and
     * btnRedeem share a type, swapping them would compile unnoticed.
     */
    protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView,
            Button back,
            Button btnRedeem,
            RecyclerView recRedeemHistory,
            TextView walletBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.back = back;
        this.btnRedeem = btnRedeem;
        this.recRedeemHistory = recRedeemHistory;
        this.walletBalance = walletBalance;
    }
}
