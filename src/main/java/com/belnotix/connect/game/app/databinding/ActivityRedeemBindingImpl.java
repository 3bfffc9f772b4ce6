/*
 * Builds the redeem-screen binding from an inflated view tree. The static table gives each view id
 * a slot, mapBindings fills an array by that table, and the private constructor casts slots 1 to 8
 * into the parent's fields. The constructor then tags the root with this binding and marks it
 * dirty; NoVariableBinding's executeBindings only clears that mark.
 */
package com.belnotix.connect.game.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnotix.connect.game.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views of activity_redeem.xml by id. The layout has no variables or expressions.
 */
public class ActivityRedeemBindingImpl extends ActivityRedeemBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.btn_redeem, 3);
        sViewsWithIds.put(R.id.current_wallet_balance, 4);
        sViewsWithIds.put(R.id.edt_amount, 5);
        sViewsWithIds.put(R.id.edt_detail, 6);
        sViewsWithIds.put(R.id.redeem_tab, 7);
        sViewsWithIds.put(R.id.txt_min_redeem_amount, 8);
    }

    public ActivityRedeemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 leaves room for slot 0 plus the eight mapped slots, and must grow whenever the
        // table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityRedeemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (Button) bindings[2],
                (Button) bindings[3],
                (TextView) bindings[4],
                (EditText) bindings[5],
                (EditText) bindings[6],
                (TabLayout) bindings[7],
                (TextView) bindings[8]);
        // Lets DataBindingUtil.getBinding find this binding from the root view later.
        setRootTag(root);
        invalidateAll();
    }
}
