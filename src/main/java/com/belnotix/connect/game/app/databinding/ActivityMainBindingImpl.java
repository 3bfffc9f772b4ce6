/*
 * Finds the main layout's four views by id and hands them to ActivityMainBinding. The static table
 * gives each id a slot from 1 to 4 in alphabetical order. mapBindings fills an array of those
 * slots from the root view. The private constructor casts each slot and passes it up in the same
 * order.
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
 * Binds the views of activity_main.xml by id. The layout has no variables or expressions.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * The indices must match the casts in the private constructor. Reordering one side without the
     * other swaps or miscasts views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_invite, 1);
        sViewsWithIds.put(R.id.btn_play, 2);
        sViewsWithIds.put(R.id.ll_coins, 3);
        sViewsWithIds.put(R.id.txt_coin, 4);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5, one more than the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout view of another type than its cast here throws ClassCastException when the
        // binding is created.
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (Button) bindings[2],
                (LinearLayout) bindings[3],
                (TextView) bindings[4]);
        // Tags the root so DataBindingUtil can return this binding for the view.
        setRootTag(root);
        // With no variables in the layout, this first pass sets no view values.
        invalidateAll();
    }
}
