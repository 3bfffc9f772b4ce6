package com.belnotix.connect.game.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_this_month_leader_board.xml that have an id, as the data-binding plugin
 * generates them.
 */
public abstract class FragmentThisMonthLeaderBoardBinding extends NoVariableBinding {

    @NonNull
    public final RecyclerView recLeaderBoard;

    protected FragmentThisMonthLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recLeaderBoard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recLeaderBoard = recLeaderBoard;
    }
}
