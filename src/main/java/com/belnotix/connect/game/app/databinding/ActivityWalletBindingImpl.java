/*
 * Builds the wallet binding. A static table gives the five view ids slots 1 to 5, and mapBindings
 * collects the matching views from the inflated tree. The private constructor casts them into
 * ActivityWalletBinding's fields, tags the root with this binding and marks it dirty.
 */
package com.belnotix.connect.game.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.belnotix.connect.game.app.R;

/**
 * Binds the views of activity_wallet.xml by id. The layout has no variables or expressions.
 */
public class ActivityWalletBindingImpl extends ActivityWalletBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.btn_redeem, 3);
        sViewsWithIds.put(R.id.rec_redeem_history, 4);
        sViewsWithIds.put(R.id.wallet_balance, 5);
    }

    public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the highest slot plus one; slot 0 is not passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (Button) bindings[2],
                (Button) bindings[3],
                (RecyclerView) bindings[4],
                (TextView) bindings[5]);
        // After this call, DataBindingUtil.getBinding on the root returns this object.
        setRootTag(root);
        invalidateAll();
    }
}
