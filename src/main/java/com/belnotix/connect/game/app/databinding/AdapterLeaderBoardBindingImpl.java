/*
 * Builds a leaderboard-row binding from an inflated row. The static table assigns the eight view
 * ids slots 1 to 8, mapBindings gathers those views into an array, and the private constructor
 * casts them into AdapterLeaderBoardBinding's fields. The root is then tagged with this binding
 * and marked dirty; since the layout has no variables, the pending rebind only clears that mark.
 */
package com.belnotix.connect.game.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnotix.connect.game.app.R;

/**
 * Binds the views of adapter_leader_board.xml by id. The layout has no variables or expressions,
 * so executeBindings has nothing to do.
 */
public class AdapterLeaderBoardBindingImpl extends AdapterLeaderBoardBinding {

    /**
     * Static, so the table is built once per class load and shared by every row.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_rank, 1);
        sViewsWithIds.put(R.id.img_team, 2);
        sViewsWithIds.put(R.id.referral_income, 3);
        sViewsWithIds.put(R.id.team_referral, 4);
        sViewsWithIds.put(R.id.user_icon, 5);
        sViewsWithIds.put(R.id.user_id, 6);
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.user_rank, 8);
    }

    public AdapterLeaderBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 fits slot 0 and slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AdapterLeaderBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }
}
