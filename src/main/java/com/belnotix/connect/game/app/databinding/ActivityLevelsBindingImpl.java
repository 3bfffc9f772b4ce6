/*
 * Finds the levels layout's views by id and hands them to ActivityLevelsBinding. The static table
 * gives each of the six ids a slot from 1 to 6. mapBindings fills an array of those slots from the
 * root view, and the private constructor casts them in order. No id in the table uses slot 0.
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
 * Binds the views of activity_levels.xml by id. The layout has no variables or expressions.
 */
public class ActivityLevelsBindingImpl extends ActivityLevelsBinding {

    /**
     * Each index here matches the cast at the same index in the private constructor. A new id
     * needs both a new entry here and a larger array size.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.ll_coins, 3);
        sViewsWithIds.put(R.id.rec_levels, 4);
        sViewsWithIds.put(R.id.txt_coin, 5);
        sViewsWithIds.put(R.id.txt_level, 6);
    }

    public ActivityLevelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7, one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityLevelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type in the layout differs from its cast here throws ClassCastException
        // when the binding is created.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (Button) bindings[2],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        // Tags the root so DataBindingUtil can find this binding from the view.
        setRootTag(root);
        // With no variables in the layout, this first pass sets no view values.
        invalidateAll();
    }
}
