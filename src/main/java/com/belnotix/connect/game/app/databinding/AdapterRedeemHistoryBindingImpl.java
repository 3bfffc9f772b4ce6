/*
 * Builds a redeem-history-row binding. The static table gives the five view ids slots 1 to 5,
 * mapBindings gathers those views from the inflated row, and the private constructor casts them
 * into TextView fields, tags the root and marks the binding dirty.
 */
package com.belnotix.connect.game.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnotix.connect.game.app.R;

/**
 * Binds the views of adapter_redeem_history.xml by id. The layout has no variables or expressions,
 * so executeBindings has nothing to do.
 */
public class AdapterRedeemHistoryBindingImpl extends AdapterRedeemHistoryBinding {

    /**
     * Slots follow the alphabetical order of the ids, matching the parent constructor's parameter
     * order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.detail, 1);
        sViewsWithIds.put(R.id.redeem_amount, 2);
        sViewsWithIds.put(R.id.redeem_date, 3);
        sViewsWithIds.put(R.id.redeem_note, 4);
        sViewsWithIds.put(R.id.redeem_status, 5);
    }

    public AdapterRedeemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slot 0 and slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AdapterRedeemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        // Lets DataBindingUtil.getBinding recover this binding from the row's root view.
        setRootTag(root);
        invalidateAll();
    }
}
