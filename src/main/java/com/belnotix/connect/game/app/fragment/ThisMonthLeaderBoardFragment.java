/*
 * Shows one month's leaderboard in a RecyclerView. onCreateView reads the month from the
 * arguments, sets up the list and requests the leaderboard with the stored token. The reply is
 * decoded and parsed with Gson. If its status is "1", the chosen month's entries replace the list
 * and a new adapter is set; otherwise the server's error is shown as a toast. Failures are only
 * logged or printed.
 */
package com.belnotix.connect.game.app.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.game.ApiClient;
import app.ads.game.AppConstants;
import app.ads.game.PrefStore;

import com.base.app.core.data.model.LeaderboardResponse;
import com.belnotix.connect.game.app.R;
import com.belnotix.connect.game.app.adapter.LeaderboardAdapter;
import com.belnotix.connect.game.app.databinding.FragmentThisMonthLeaderBoardBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One leaderboard page. The month argument ("ThisMonth" or "LastMonth") picks which list of the
 * server's reply is shown, and is handed to LeaderboardAdapter.
 */
public class ThisMonthLeaderBoardFragment extends Fragment {

    public static final String TAG = "LeaderBoardFragment";
    public FragmentThisMonthLeaderBoardBinding binding;
    public PrefStore storeuserData;
    public List<Object> leaderBoardList;
    /**
     * Any value other than "ThisMonth", compared without regard to case, selects the last-month
     * list.
     */
    public String month;

    /**
     * The fragment manager keeps arguments across re-creation, so the month survives where a
     * constructor field would not.
     */
    public static ThisMonthLeaderBoardFragment getInstance(String month) {
        ThisMonthLeaderBoardFragment fragment = new ThisMonthLeaderBoardFragment();
        Bundle args = new Bundle();
        args.putString("month", month);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_this_month_leader_board, container, false);
        // Assumes the fragment was made by getInstance; without arguments, getArguments returns
        // null.
        month = getArguments().getString("month");
        storeuserData = new PrefStore(getActivity());
        leaderBoardList = new ArrayList<>();
        binding.recLeaderBoard.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Runs on every view creation, so coming back to this page fetches the list again.
        getLeaderBoard();
        return binding.getRoot();
    }

    private void getLeaderBoard() {
        // The body is read as a raw ResponseBody because it arrives encoded and must be decoded
        // before Gson can parse it.
        ApiClient.getApi().getLeaderboard(storeuserData.getString("TOKEN")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The page may have been left before the reply came.
                if (getContext() == null || response.body() == null) {
                    return;
                }
                try {
                    // string() consumes the body and may throw IOException, which is caught below.
                    String stringResponse = AppConstants.decodeBase64(response.body().string());
                    LeaderboardResponse leaderboard = new Gson().fromJson(stringResponse, LeaderboardResponse.class);
                    if (leaderboard.getStatus().equals("1")) {
                        // Clearing first means a repeated reply replaces the entries instead of
                        // appending to them.
                        leaderBoardList.clear();
                        if (month.equalsIgnoreCase("ThisMonth")) {
                            leaderBoardList.addAll(leaderboard.getResult().getThisMonth());
                        } else {
                            leaderBoardList.addAll(leaderboard.getResult().getLastMonth());
                        }
                        binding.recLeaderBoard.setAdapter(new LeaderboardAdapter(getContext(), leaderBoardList, month));
                    } else {
                        // Joining with "" shows "null" rather than failing when the server sends
                        // no error.
                        Toast.makeText(getContext(), "" + leaderboard.getError(), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure the list is left as it was, and nothing is shown to the
                // user.
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }
}
