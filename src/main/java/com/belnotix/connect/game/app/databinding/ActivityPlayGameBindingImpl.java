/*
 * Finds the fourteen id'd views of the play-game layout once, when the binding is built, and hands
 * them to ActivityPlayGameBinding as typed fields. The static table gives each view id a slot
 * number. mapBindings walks the inflated tree and fills an array at those slots. The private
 * constructor then casts each slot and passes it on in the order the parent constructor declares.
 * Nothing changes after that, because the layout carries no variables.
 */
package com.belnotix.connect.game.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnotix.connect.game.app.R;

/**
 * Binds the views of activity_play_game.xml by id. The layout has no variables or expressions.
 */
public class ActivityPlayGameBindingImpl extends ActivityPlayGameBinding {

    /**
     * Filled once when the class loads and shared by every instance; slots run from 1 to 14 with
     * no gaps or repeats.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.btn_hint, 3);
        sViewsWithIds.put(R.id.btn_menu, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
        sViewsWithIds.put(R.id.btn_previous, 6);
        sViewsWithIds.put(R.id.btn_restart, 7);
        sViewsWithIds.put(R.id.game_root_view, 8);
        sViewsWithIds.put(R.id.ll_coins, 9);
        sViewsWithIds.put(R.id.tv_best_moves, 10);
        sViewsWithIds.put(R.id.tv_level, 11);
        sViewsWithIds.put(R.id.tv_moves, 12);
        sViewsWithIds.put(R.id.tv_pack, 13);
        sViewsWithIds.put(R.id.txt_balance, 14);
    }

    public ActivityPlayGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 15 is the highest slot plus one, so slot 14 fits; slot 0 is not read below. Going
        // through this(...) lets mapBindings run as an argument before the superclass constructor,
        // which Java would not allow as a separate statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityPlayGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or a ClassCastException is thrown
        // during inflation.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (Button) bindings[2],
                (Button) bindings[3],
                (Button) bindings[4],
                (Button) bindings[5],
                (Button) bindings[6],
                (Button) bindings[7],
                (FrameLayout) bindings[8],
                (LinearLayout) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14]);
        setRootTag(root);
        invalidateAll();
    }
}
