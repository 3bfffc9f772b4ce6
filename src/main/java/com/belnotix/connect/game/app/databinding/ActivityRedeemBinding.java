/*
 * Holds typed, final references to the eight id'd views of the redeem screen, so screen code reads
 * fields instead of looking views up. Each field is set once, in the constructor, from views that
 * ActivityRedeemBindingImpl supplies; NoVariableBinding provides the rebind bookkeeping.
 */
package com.belnotix.connect.game.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of activity_redeem.xml that have an id, as the data-binding plugin generates them.
 */
public abstract class ActivityRedeemBinding extends NoVariableBinding {

    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final Button back;

    @NonNull
    public final Button btnRedeem;

    @NonNull
    public final TextView currentWalletBalance;

    @NonNull
    public final EditText edtAmount;

    @NonNull
    public final EditText edtDetail;

    @NonNull
    public final TabLayout redeemTab;

    @NonNull
    public final TextView txtMinRedeemAmount;

    /**
     * Parameter order must match ActivityRedeemBindingImpl, which passes its mapped slots 1 to 8
     * in this order. Swapping two parameters of the same type, such as edtAmount and edtDetail,
     * would still compile but wire the wrong views.
     */
    protected ActivityRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView,
            Button back,
            Button btnRedeem,
            TextView currentWalletBalance,
            EditText edtAmount,
            EditText edtDetail,
            TabLayout redeemTab,
            TextView txtMinRedeemAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.back = back;
        this.btnRedeem = btnRedeem;
        this.currentWalletBalance = currentWalletBalance;
        this.edtAmount = edtAmount;
        this.edtDetail = edtDetail;
        this.redeemTab = redeemTab;
        this.txtMinRedeemAmount = txtMinRedeemAmount;
    }
}
