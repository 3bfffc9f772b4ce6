/*
 * Runs against a local game server started before each test and stopped after it. A seeded device
 * logs in, and the invite button's share intent must carry that user's id as referrer. The two
 * leaderboard tabs must list the seeded users in rank order, with medal images only on the first
 * three rows.
 */
package com.belnotix.connect.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnotix.connect.game.app.activity.InviteActivity;
import com.belnotix.connect.game.app.fragment.ThisMonthLeaderBoardFragment;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteLeaderboardTest {

    private GameServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void inviteSharesUserIdAndListsBothMonthsInRankOrderWithMedals() {
        // The seed user behind this device has id 1002, which the share text must end with.
        TestSupport.login("seed-device-1002");
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        invite.binding.btnInvite.performClick();
        Intent share = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("&referrer=1002"));

        assertEquals("This Month", invite.binding.tabLeaderBoard.getTabAt(0).getText());
        assertEquals("Last Month", invite.binding.tabLeaderBoard.getTabAt(1).getText());
        // seed data: this month Ravi 4, Meera 3, John 2, Sara 1 referrals; last month John 2, Ravi 1
        RecyclerView thisMonth = page(invite, 0);
        assertRows(thisMonth, "Ravi", "Meera", "John", "Sara");
        int[] medals = {R.drawable.rank_1, R.drawable.rank_2, R.drawable.rank_3};
        for (int i = 0; i < 3; i++) {
            ImageView medal = thisMonth.getChildAt(i).findViewById(R.id.img_rank);
            // getCreatedFromResId gives the drawable resource each medal was loaded from, so ranks
            // 1 to 3 each get their own image.
            assertEquals(medals[i], shadowOf(medal.getDrawable()).getCreatedFromResId());
        }
        assertEquals(View.GONE, thisMonth.getChildAt(3).findViewById(R.id.img_rank).getVisibility());
        assertEquals("2000", text(thisMonth, 0, R.id.referral_income));
        assertRows(page(invite, 1), "John", "Ravi");
    }

    private static RecyclerView page(InviteActivity invite, int index) {
        final ThisMonthLeaderBoardFragment fragment = (ThisMonthLeaderBoardFragment) invite.mFragment.get(index);
        // The list is filled only after the server answers, so the wait covers both the binding
        // and the adapter.
        TestSupport.waitFor(() -> fragment.binding != null && fragment.binding.recLeaderBoard.getAdapter() != null);
        // Laying out the list makes its rows exist as children for getChildAt.
        return TestSupport.layOut(fragment.binding.recLeaderBoard);
    }

    private static void assertRows(RecyclerView list, String... names) {
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(list, i, R.id.user_name));
            // Rank labels count from 1 in list order.
            assertEquals("No. " + (i + 1), text(list, i, R.id.user_rank));
        }
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
