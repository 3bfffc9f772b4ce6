/*
 * Robolectric tests for the wallet and redeem screens against a fresh game server. setUp logs in
 * as seed user 1001 so that the server answers with that user's 2500 coins and three past
 * requests. The tests check the history rows and their colours, the redeem form's input checks, a
 * submitted request and the refreshed balance, and the server's refusal of too large an amount. A
 * last test swaps in reply servers that send errors or incomplete data and checks that the
 * wallet's loader is still dismissed.
 */
package com.belnotix.connect.game.app;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.game.PrefStore;

import com.belnotix.connect.game.app.activity.RedeemActivity;
import com.belnotix.connect.game.app.activity.WalletActivity;

import gameserver.GameServer;

import com.sun.net.httpserver.HttpServer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletRedeemTest {

    /**
     * Started fresh for each test; because setUp logs in against it, every test begins as user
     * 1001 with the same balance.
     */
    private GameServer server;
    private PrefStore prefs;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        prefs = new PrefStore(RuntimeEnvironment.getApplication());
        // seed user 1001: 2500 coins and a Success, a Fail and a Pending request
        TestSupport.login("seed-device-1001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void walletShowsServerBalanceAndHistoryAndRedeemOnlyWhenOpen() {
        final WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The adapter is set only once the history reply has arrived, and by then the balance
        // reply is expected to be shown as well.
        TestSupport.waitFor(() -> wallet.binding.recRedeemHistory.getAdapter() != null);
        assertEquals("2500", wallet.binding.walletBalance.getText().toString());
        assertEquals(View.VISIBLE, wallet.binding.btnRedeem.getVisibility());
        RecyclerView list = TestSupport.layOut(wallet.binding.recRedeemHistory);
        // The rows are expected in this order, each status with its own colour resource.
        String[] words = {"Pending", "Fail", "Success"};
        int[] colours = {R.color.redeem_pending_color, R.color.redeem_fail_color, R.color.redeem_success_color};
        for (int i = 0; i < 3; i++) {
            TextView status = list.getChildAt(i).findViewById(R.id.redeem_status);
            assertEquals(words[i], status.getText().toString());
            assertEquals(wallet.getResources().getColor(colours[i]), status.getCurrentTextColor());
        }

        // The flag is read when a wallet is created, so only the second wallet hides the redeem
        // button.
        prefs.put("IS_OPEN_WALLET", 0);
        WalletActivity closed = Robolectric.buildActivity(WalletActivity.class).setup().get();
        assertEquals(View.GONE, closed.binding.btnRedeem.getVisibility());
    }

    @Test
    public void redeemRefusesBadInputThenSendsRequestAndRefreshesBalance() {
        // Presets the local balance that the redeem screen is expected to start from.
        prefs.put("USER_BALANCE", 2500);
        final ActivityController<WalletActivity> wallet = Robolectric.buildActivity(WalletActivity.class).setup();
        TestSupport.waitFor(() -> wallet.get().binding.recRedeemHistory.getAdapter() != null);
        final RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        // Checks run in order: an empty amount gives a toast, and an amount under the stored
        // minimum of 100 gives a dialog.
        redeem.binding.btnRedeem.performClick();
        assertEquals("Please enter amount", ShadowToast.getTextOfLatestToast());
        redeem.binding.edtAmount.setText("50");
        redeem.binding.btnRedeem.performClick();
        assertEquals("Min redeem is 100 Coins", dialogMessage());
        redeem.binding.edtAmount.setText("200");
        // Selecting tab 1 makes the detail field a PayPal address, so an empty detail is refused
        // with a toast.
        redeem.binding.redeemTab.getTabAt(1).select();
        redeem.binding.btnRedeem.performClick();
        assertEquals("Please enter payapl wallet address", ShadowToast.getTextOfLatestToast());

        redeem.binding.edtDetail.setText("ravi@example.com");
        redeem.binding.btnRedeem.performClick();
        // 2500 minus the 200 redeemed is 2300; the test waits for the screen to show it, then
        // checks that the stored balance matches.
        TestSupport.waitFor(() -> redeem.binding.currentWalletBalance.getText().toString().equals("2300"));
        assertEquals("Redeem request of 200 coins submitted", dialogMessage());
        assertEquals(2300, prefs.getInt("USER_BALANCE"));

        // back on the wallet, the balance and the history refresh
        wallet.pause().resume();
        TestSupport.waitFor(() -> wallet.get().binding.recRedeemHistory.getAdapter().getItemCount() == 4);
        assertEquals("2300", wallet.get().binding.walletBalance.getText().toString());
    }

    @Test
    public void redeemOverBalanceShowsServerError() {
        // 9000 is more than the 2500 coins on the server; the default tab is used, with a
        // phone-number-like detail.
        RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        redeem.binding.edtAmount.setText("9000");
        redeem.binding.edtDetail.setText("9876543210");
        redeem.binding.btnRedeem.performClick();
        // Waits on the message text because the loader dialog may be the latest dialog until the
        // reply arrives.
        TestSupport.waitFor(() -> dialogMessage().startsWith("Insufficient balance"));
        assertEquals("Insufficient balance: you have 2500 coins", dialogMessage());
    }

    @Test
    public void walletErrorRepliesStillEndTheLoader() {
        // an HTTP error, a balance reply without its data, then a history reply without its data
        HttpServer down = TestSupport.startReplyServer(404, Collections.<String, String>emptyMap());
        walletAfterReplies();
        down.stop(0);
        HttpServer broken = TestSupport.startReplyServer(200, Collections.singletonMap("/balance", "{\"status\":\"1\"}"));
        walletAfterReplies();
        broken.stop(0);
        Map<String, String> replies = new HashMap<>();
        replies.put("/balance", "{\"status\":\"1\",\"data\":{\"balance\":70,\"token\":\"t\"}}");
        replies.put("/redeem_history", "{\"status\":\"1\"}");
        HttpServer noHistory = TestSupport.startReplyServer(200, replies);
        // The balance of 70 must still be shown even though the history reply that follows is
        // incomplete.
        assertEquals("70", walletAfterReplies().binding.walletBalance.getText().toString());
        noHistory.stop(0);
    }

    private static WalletActivity walletAfterReplies() {
        final WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The wallet must dismiss its loader whatever the replies were; the wait fails after about
        // 10 s if the dialog stays up.
        TestSupport.waitFor(() -> !wallet.customLoader.dialog.isShowing());
        return wallet;
    }

    private static String dialogMessage() {
        // the latest dialog may be the loader, which has no message
        Dialog dialog = ShadowDialog.getLatestDialog();
        // AlertDialog puts its message in android.R.id.message; a dialog without one, or no dialog
        // at all, gives an empty string.
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }
}
