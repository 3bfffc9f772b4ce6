/*
 * Holds final references to the five TextViews of one redeem-history row.
 * AdapterRedeemHistoryBindingImpl finds them by id, and the constructor stores each one once.
 */
package com.belnotix.connect.game.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The views of adapter_redeem_history.xml that have an id, as the data-binding plugin generates
 * them.
 */
public abstract class AdapterRedeemHistoryBinding extends NoVariableBinding {

    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView redeemAmount;

    @NonNull
    public final TextView redeemDate;

    @NonNull
    public final TextView redeemNote;

    @NonNull
    public final TextView redeemStatus;

    /**
     * All five parameters are TextViews, so the compiler cannot catch a mismatch with the Impl's
     * slots 1 to 5. The order must stay alphabetical by id on both sides.
     */
    protected AdapterRedeemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView detail,
            TextView redeemAmount,
            TextView redeemDate,
            TextView redeemNote,
            TextView redeemStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detail = detail;
        this.redeemAmount = redeemAmount;
        this.redeemDate = redeemDate;
        this.redeemNote = redeemNote;
        this.redeemStatus = redeemStatus;
    }
}
