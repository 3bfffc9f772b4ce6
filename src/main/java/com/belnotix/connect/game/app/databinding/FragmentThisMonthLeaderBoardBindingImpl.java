/*
 * Builds the leaderboard page binding around its single id'd view, the RecyclerView. A one-entry
 * table gives it slot 1, and mapBindings finds it in the inflated tree. The private constructor
 * casts it into the parent's recLeaderBoard field, then tags the root and marks the binding dirty.
 */
package com.belnotix.connect.game.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.belnotix.connect.game.app.R;

/**
 * Binds the views of fragment_this_month_leader_board.xml by id. The layout has no variables or expressions.
 */
public class FragmentThisMonthLeaderBoardBindingImpl extends FragmentThisMonthLeaderBoardBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rec_leader_board, 1);
    }

    public FragmentThisMonthLeaderBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 holds slot 0 and the RecyclerView's slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentThisMonthLeaderBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
