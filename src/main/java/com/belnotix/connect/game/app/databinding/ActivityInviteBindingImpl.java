/*
 * Finds the invite layout's views by id and hands them to ActivityInviteBinding. The static table
 * gives each view id a slot from 1 to 5. mapBindings walks the root view and fills an array by
 * those slots, and the private constructor casts each slot to its view type. No id in the table
 * uses slot 0.
 */
package com.belnotix.connect.game.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.belnotix.connect.game.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views of activity_invite.xml by id. The layout has no variables or expressions.
 */
public class ActivityInviteBindingImpl extends ActivityInviteBinding {

    /**
     * Each index here must match the cast at the same index in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.btn_invite, 3);
        sViewsWithIds.put(R.id.tab_leader_board, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public ActivityInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6, one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view in the layout whose type differs from its cast here throws ClassCastException
        // when the binding is created.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (Button) bindings[2],
                (Button) bindings[3],
                (TabLayout) bindings[4],
                (ViewPager) bindings[5]);
        // Tags the root so the binding can later be found from the view through DataBindingUtil.
        setRootTag(root);
        // Requests a first binding pass. With no variables or expressions in the layout, it sets
        // no view values.
        invalidateAll();
    }
}
