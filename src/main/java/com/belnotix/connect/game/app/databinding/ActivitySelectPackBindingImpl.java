/*
 * Builds the pack-selection binding. Each of the ten view ids gets a fixed slot in the static
 * table, mapBindings fills an array of views by those slots, and the private constructor casts
 * slots 1 to 10 into ActivitySelectPackBinding's fields. Construction ends by tagging the root and
 * marking the binding dirty.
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

import com.belnotix.connect.game.app.R;

/**
 * Binds the views of activity_select_pack.xml by id. The layout has no variables or expressions,
 * so executeBindings has nothing to do.
 */
public class ActivitySelectPackBindingImpl extends ActivitySelectPackBinding {

    /**
     * Slots follow the alphabetical order of the ids, so pack_eight gets 4 and pack_ten gets 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.ll_coins, 3);
        sViewsWithIds.put(R.id.pack_eight, 4);
        sViewsWithIds.put(R.id.pack_five, 5);
        sViewsWithIds.put(R.id.pack_nine, 6);
        sViewsWithIds.put(R.id.pack_seven, 7);
        sViewsWithIds.put(R.id.pack_six, 8);
        sViewsWithIds.put(R.id.pack_ten, 9);
        sViewsWithIds.put(R.id.txt_coin, 10);
    }

    public ActivitySelectPackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers slot 0 and slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivitySelectPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the layout's view class throws ClassCastException here,
        // during inflation.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (Button) bindings[2],
                (LinearLayout) bindings[3],
                (Button) bindings[4],
                (Button) bindings[5],
                (Button) bindings[6],
                (Button) bindings[7],
                (Button) bindings[8],
                (Button) bindings[9],
                (TextView) bindings[10]);
        setRootTag(root);
        invalidateAll();
    }
}
