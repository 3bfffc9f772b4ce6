/*
 * Holds final, typed references to the eight id'd views of one leaderboard row: three ImageViews
 * and five TextViews. AdapterLeaderBoardBindingImpl finds the views by id and hands them to the
 * constructor, which stores each one once.
 */
package com.belnotix.connect.game.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The views of adapter_leader_board.xml that have an id, as the data-binding plugin generates
 * them.
 */
public abstract class AdapterLeaderBoardBinding extends NoVariableBinding {

    @NonNull
    public final ImageView imgRank;

    @NonNull
    public final ImageView imgTeam;

    @NonNull
    public final TextView referralIncome;

    @NonNull
    public final TextView teamReferral;

    @NonNull
    public final ImageView userIcon;

    @NonNull
    public final TextView userId;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userRank;

    /**
     * Parameters follow the alphabetical order of the ids and match
     * AdapterLeaderBoardBindingImpl's slots 1 to 8. Many neighbours share a type, such as userId,
     * userName and userRank, so reordering one side would still compile but put data in the wrong
     * views.
     */
    protected AdapterLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgRank,
            ImageView imgTeam,
            TextView referralIncome,
            TextView teamReferral,
            ImageView userIcon,
            TextView userId,
            TextView userName,
            TextView userRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRank = imgRank;
        this.imgTeam = imgTeam;
        this.referralIncome = referralIncome;
        this.teamReferral = teamReferral;
        this.userIcon = userIcon;
        this.userId = userId;
        this.userName = userName;
        this.userRank = userRank;
    }
}
