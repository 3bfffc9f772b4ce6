/*
 * Shows leaderboard rows in a RecyclerView, binding each element of a mixed Object list to the
 * adapter_leader_board layout through data binding. The month string given at construction decides
 * which entry class every row is cast to, ThisMonthEntry or LastMonthEntry, compared without
 * regard to case. Rows at positions 0, 1 and 2 get the first, second and third place medal, user,
 * team and badge drawables, while later rows hide the medal and use the plain icons. The rank text
 * comes from the entry but the medal styling comes only from the list position, so the two agree
 * only when the list is in rank order.
 */
package com.belnotix.connect.game.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.base.app.core.data.model.LeaderboardResponse;

import com.belnotix.connect.game.app.R;
import com.belnotix.connect.game.app.databinding.AdapterLeaderBoardBinding;

import java.util.List;

public class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Holds the entries in display order; each element must be the entry class that matches
     * leaderBoardMonth, because onBindViewHolder casts it and a mismatched element throws
     * ClassCastException.
     */
    public List<Object> leaderBoardList;
    /**
     * Selects the binding branch: only "ThisMonth" and "LastMonth", in any letter case, fill a
     * row, and any other value leaves the inflated row as the layout defines it.
     */
    public String leaderBoardMonth;

    public LeaderboardAdapter(Context context, List<Object> leaderBoardList, String leaderBoardMonth) {
        this.context = context;
        this.leaderBoardList = leaderBoardList;
        this.leaderBoardMonth = leaderBoardMonth;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView only hands a
        // recycled holder back to the same position, and onCreateViewHolder runs once per distinct
        // position while ignoring viewType.
        return position;
    }

    /**
     * ViewHolder Class
     */
    public class LeaderboardViewHolder extends RecyclerView.ViewHolder {

        public AdapterLeaderBoardBinding binding;

        public LeaderboardViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind attaches the generated AdapterLeaderBoardBinding to the already inflated row,
            // so the fields below can be set without findViewById.
            binding = DataBindingUtil.bind(itemView);
        }
    }


    @Override
    public int getItemCount() {
        // Row count follows the list size; an empty list shows no rows and onBindViewHolder is
        // never called.
        return leaderBoardList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only holders made by onCreateViewHolder pass this check; a holder of any other type is
        // left untouched.
        if(holder instanceof LeaderboardViewHolder){

            LeaderboardViewHolder myViewHolder = (LeaderboardViewHolder) holder;
            if (leaderBoardMonth.equalsIgnoreCase("ThisMonth")){

                LeaderboardResponse.Result.ThisMonthEntry thisMonthEntry = (LeaderboardResponse.Result.ThisMonthEntry) leaderBoardList.get(position);

                myViewHolder.binding.userName.setText(thisMonthEntry.getUserName());
                // The user id goes in brackets after the name, e.g. id 57 is shown as " (ID :
                // 57)".
                myViewHolder.binding.userId.setText(" (ID : " + thisMonthEntry.getUserId() + ")");
                myViewHolder.binding.teamReferral.setText(thisMonthEntry.getTeamReferral());
                // The badge text comes from the entry itself, e.g. rank 4 shows "No. 4", whatever
                // position the row sits at.
                myViewHolder.binding.userRank.setText("No. " + thisMonthEntry.getRank());
                // Concatenating with an empty string turns the income value into text before it
                // reaches setText.
                myViewHolder.binding.referralIncome.setText("" + thisMonthEntry.getReferralIncome());

                // Position 0 gets the first place set: a visible medal, the first place user and
                // team icons and the first place badge background.
                if (position == 0){

                    myViewHolder.binding.imgRank.setVisibility(View.VISIBLE);
                    myViewHolder.binding.imgRank.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_1));
                    myViewHolder.binding.userIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_1_user));
                    myViewHolder.binding.imgTeam.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_1_team));
                    myViewHolder.binding.userRank.setBackground(context.getResources().getDrawable(R.drawable.leaderboard_rank_1));
                    
                }else if (position == 1){

                    myViewHolder.binding.imgRank.setVisibility(View.VISIBLE);
                    myViewHolder.binding.imgRank.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_2));
                    myViewHolder.binding.userIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_2_user));
                    myViewHolder.binding.imgTeam.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_2_team));
                    myViewHolder.binding.userRank.setBackground(context.getResources().getDrawable(R.drawable.leaderboard_rank_2));

                }else if (position == 2){

                    myViewHolder.binding.imgRank.setVisibility(View.VISIBLE);
                    myViewHolder.binding.imgRank.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_3));
                    myViewHolder.binding.userIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_3_user));
                    myViewHolder.binding.imgTeam.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_3_team));
                    myViewHolder.binding.userRank.setBackground(context.getResources().getDrawable(R.drawable.leaderboard_rank_3));

                }else {

                    // From position 3 on, the medal is set to GONE so it takes no space, and the
                    // default user, team and badge drawables are used.
                    myViewHolder.binding.imgRank.setVisibility(View.GONE);
                    myViewHolder.binding.userIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.user_icon));
                    myViewHolder.binding.imgTeam.setImageDrawable(context.getResources().getDrawable(R.drawable.team));
                    myViewHolder.binding.userRank.setBackground(context.getResources().getDrawable(R.drawable.leaderboard_rank));

                }

            }else if (leaderBoardMonth.equalsIgnoreCase("LastMonth")){

                // The last month branch mirrors the this month one and differs only in the entry
                // class it casts each element to.
                LeaderboardResponse.Result.LastMonthEntry lastMonthEntry = (LeaderboardResponse.Result.LastMonthEntry) leaderBoardList.get(position);

                myViewHolder.binding.userName.setText(lastMonthEntry.getUserName());
                myViewHolder.binding.userId.setText(" (ID : " + lastMonthEntry.getUserId() + ")");
                myViewHolder.binding.teamReferral.setText(lastMonthEntry.getTeamReferral());
                myViewHolder.binding.userRank.setText("No. " + lastMonthEntry.getRank());
                myViewHolder.binding.referralIncome.setText("" + lastMonthEntry.getReferralIncome());

                if (position == 0){

                    myViewHolder.binding.imgRank.setVisibility(View.VISIBLE);
                    myViewHolder.binding.imgRank.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_1));
                    myViewHolder.binding.userIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_1_user));
                    myViewHolder.binding.imgTeam.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_1_team));
                    myViewHolder.binding.userRank.setBackground(context.getResources().getDrawable(R.drawable.leaderboard_rank_1));

                }else if (position == 1){

                    myViewHolder.binding.imgRank.setVisibility(View.VISIBLE);
                    myViewHolder.binding.imgRank.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_2));
                    myViewHolder.binding.userIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_2_user));
                    myViewHolder.binding.imgTeam.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_2_team));
                    myViewHolder.binding.userRank.setBackground(context.getResources().getDrawable(R.drawable.leaderboard_rank_2));

                }else if (position == 2){

                    myViewHolder.binding.imgRank.setVisibility(View.VISIBLE);
                    myViewHolder.binding.imgRank.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_3));
                    myViewHolder.binding.userIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_3_user));
                    myViewHolder.binding.imgTeam.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_3_team));
                    myViewHolder.binding.userRank.setBackground(context.getResources().getDrawable(R.drawable.leaderboard_rank_3));

                }else {

                    myViewHolder.binding.imgRank.setVisibility(View.GONE);
                    myViewHolder.binding.userIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.user_icon));
                    myViewHolder.binding.imgTeam.setImageDrawable(context.getResources().getDrawable(R.drawable.team));
                    myViewHolder.binding.userRank.setBackground(context.getResources().getDrawable(R.drawable.leaderboard_rank));

                }
            }

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to parent itself; passing parent
        // still lets the row's layout params resolve against the list.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_leader_board,parent,false);
        return new LeaderboardViewHolder(view);

    }

}
