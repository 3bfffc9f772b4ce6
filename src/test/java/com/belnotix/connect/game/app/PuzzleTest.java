/*
 * Plays real levels of the bundled packs through PlayGameActivity under Robolectric. The helpers
 * read a pair's solution from the activity's board line and replay it as touch events on the
 * FlowView. Moves, best scores, stars, coin payouts and level changes are therefore checked as a
 * player would cause them. Tests that pay coins or change level use either a local server or one
 * that always fails.
 */
package com.belnotix.connect.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.game.AppConstants;
import app.ads.game.GameConfig;
import app.ads.game.PrefStore;
import app.ads.game.ThemeColorStore;

import com.belnotix.connect.game.app.activity.LevelsActivity;
import com.belnotix.connect.game.app.activity.PlayGameActivity;

import core.base.app.flow.game.util.FlowView;
import core.base.app.flow.game.util.LevelProgress;
import core.base.app.flow.game.util.PuzzleRepository;

import com.sun.net.httpserver.HttpServer;

import gameserver.GameServer;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final PrefStore prefs = new PrefStore(app);

    private PlayGameActivity play(String pack, int pid) {
        // As the login stores it.
        prefs.put("LEVEL_COMPLETE_BONUS", "10");
        Intent intent = new Intent(app, PlayGameActivity.class).putExtra("pack", pack).putExtra("pid", pid);
        PlayGameActivity activity = Robolectric.buildActivity(PlayGameActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int[] path(PlayGameActivity activity, int pair) {
        // The part after '=' holds one solution path a pair; for 5x5 level 1, pair 0 gives
        // {8,13,12,7,6,11,16}.
        String[] cells = activity.board.split("=")[1].split(";")[pair].split(",");
        int[] path = new int[cells.length];
        for (int i = 0; i < cells.length; i++) {
            path[i] = Integer.parseInt(cells[i]);
        }
        return path;
    }

    /** Touches the first cell, moves through the others and lifts, as a finger would. */
    private static void drag(PlayGameActivity activity, int... cells) {
        FlowView view = activity.flview;
        int cols = GameConfig.gridCols;
        // Same cell size and centring as FlowView, so each event lands on a cell's centre; this
        // assumes the measured size equals the size FlowView was built with.
        int size = Math.min(view.getWidth() / cols, view.getHeight() / GameConfig.gridRows);
        int left = (view.getWidth() - size * cols) / 2;
        int top = (view.getHeight() - size * GameConfig.gridRows) / 2;
        // There is one more event than cells: drag(16, 17, 22) sends DOWN at 16, MOVE at 17 and
        // 22, then UP at 22, and a single cell gives a tap.
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < cells.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    left + (cell % cols + 0.5f) * size, top + (cell / cols + 0.5f) * size, 0));
        }
    }

    /**
     * Each pair's solution is one drag, so each pair adds one move.
     */
    private static void solve(PlayGameActivity activity, int fromPair) {
        for (int p = fromPair; p < activity.flview.getFlowCount(); p++) {
            drag(activity, path(activity, p));
        }
    }

    private static int stars(View root, int... ids) {
        int count = 0;
        for (int id : ids) {
            ImageView star = root.findViewById(id);
            // A star counts only when its drawable came from star_fill.
            count += shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.star_fill ? 1 : 0;
        }
        return count;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private int best(PlayGameActivity activity) {
        // Best moves are stored under the part of the line before '='; 0 means none recorded.
        return LevelProgress.getInstance(app).getBestMoves(activity.flview.levelId);
    }

    @Test
    public void levelListShowsStarsOfBestMovesAndOpensLevel() {
        PuzzleRepository levels = PuzzleRepository.getInstance(app.getResources());
        // 5 pairs: 5 moves earn three stars, 7 moves one.
        LevelProgress.getInstance(app).setBestMoves(levels.loadBoard("5x5", 1, true, null).split("=")[0], 5);
        LevelProgress.getInstance(app).setBestMoves(levels.loadBoard("5x5", 2, true, null).split("=")[0], 7);
        LevelsActivity activity = Robolectric.buildActivity(LevelsActivity.class,
                new Intent().putExtra("packname", "5x5")).setup().get();
        RecyclerView list = TestSupport.layOut(activity.binding.recLevels);

        // The 5x5 pack has six levels; only the first three rows are checked, and level 3, with
        // nothing recorded, shows no star.
        assertEquals(6, list.getAdapter().getItemCount());
        int[] expected = {3, 1, 0};
        for (int i = 0; i < 3; i++) {
            assertEquals("" + (i + 1), text(list.getChildAt(i), R.id.level_name));
            assertEquals(expected[i], stars(list.getChildAt(i), R.id.start1, R.id.start2, R.id.start3));
        }
        // With the counter at 0, the tap starts the level at once, with no ad step to wait for.
        AppConstants.counter = 0;
        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayGameActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5x5", started.getStringExtra("pack"));
        // The second row opens pid 2, because levels count from 1.
        assertEquals(2, started.getIntExtra("pid", 0));
    }

    @Test
    public void clearingSavesBestMovesAndPaysByStars() {
        PlayGameActivity activity = play("5x5", 1);
        // Extra moves 0, 1 and 3 give totals of 5, 6 and 8 for five pairs, paying 20, 15 and 10
        // coins with 3, 2 and 1 stars.
        int[] extraMoves = {0, 1, 3};
        String[] coins = {"20", "15", "10"};
        for (int k = 0; k < 3; k++) {
            activity.binding.btnRestart.performClick();
            int[] first = path(activity, 0);
            for (int j = 0; j < extraMoves[k]; j++) {
                // Alternating two and three cells makes each redraw differ from the pipe before
                // it; drawing the same cells again would count no move.
                drag(activity, Arrays.copyOf(first, 2 + j % 2));
            }
            drag(activity, first);
            assertEquals("" + (extraMoves[k] + 1), activity.binding.tvMoves.getText().toString());
            solve(activity, 1);

            Dialog dialog = ShadowDialog.getLatestDialog();
            View root = dialog.getWindow().getDecorView();
            assertTrue(dialog.isShowing());
            assertEquals(coins[k], text(root, R.id.txt_win_amount));
            assertEquals(3 - k, stars(root, R.id.star_1, R.id.star_2, R.id.star_3));
            // The first round's 5 stays the best; the worse scores that follow do not replace it.
            assertEquals(5, best(activity));
            assertEquals("5", activity.binding.tvBestMoves.getText().toString());
            dialog.dismiss();
        }
    }

    @Test
    public void dialogPaysNextLevelAndTripleBonusOnServer() {
        GameServer server = TestSupport.startServer();
        TestSupport.login("puzzle-device");
        int balance = prefs.getInt("USER_BALANCE");
        final PlayGameActivity activity = play("5x5", 1);
        solve(activity, 0);

        AppConstants.counter = 0;
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_next_level).performClick();
        TestSupport.waitFor(() -> activity.binding.tvLevel.getText().toString().equals("Level : 2"));
        // Three stars on 5 moves pay 20.
        assertEquals(balance + 20, prefs.getInt("USER_BALANCE"));
        assertEquals("" + (balance + 20), activity.binding.txtBalance.getText().toString());

        // The second navigation restarts after the ad chain; the reward video after it still pays.
        solve(activity, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_restart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Level : 2", activity.binding.tvLevel.getText().toString());
        solve(activity, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.add_bonus).performClick();
        TestSupport.waitFor(() -> activity.binding.tvLevel.getText().toString().equals("Level : 3"));
        // The restart and the bonus button add 60 on top of the first 20.
        assertEquals(balance + 80, prefs.getInt("USER_BALANCE"));
        server.stop();
    }

    @Test
    public void nextLevelAnsweredWithHttpErrorStaysOnTheLevel() {
        // Every request gets HTTP 500; the loader closing marks the end of the failed call.
        HttpServer down = TestSupport.startReplyServer(500, Collections.<String, String>emptyMap());
        final PlayGameActivity activity = play("5x5", 1);
        solve(activity, 0);
        AppConstants.counter = 0;
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_next_level).performClick();
        TestSupport.waitFor(() -> !activity.customLoader.dialog.isShowing());
        assertEquals("Level : 1", activity.binding.tvLevel.getText().toString());
        down.stop(0);
    }

    @Test
    public void restartClearsPipesAndPanelWrapsAcrossPacks() {
        PlayGameActivity activity = play("5x5", 1);
        int[] first = path(activity, 0);
        drag(activity, first[0], first[1], first[2]);
        assertEquals("1", activity.binding.tvMoves.getText().toString());
        activity.binding.btnRestart.performClick();
        // No pipe end is left to drag on from.
        drag(activity, first[2], first[3]);
        assertEquals("0", activity.binding.tvMoves.getText().toString());

        // Going back from level 1 of 5x5 lands on level 2 of pack pro_13_14, a 14-pair board.
        activity.binding.btnPrevious.performClick();
        assertEquals("pro_13_14", activity.binding.tvPack.getText().toString());
        assertEquals("Level : 2", activity.binding.tvLevel.getText().toString());
        assertEquals(14, activity.flview.getFlowCount());
        for (int i = 0; i < 7; i++) {
            activity.binding.btnNext.performClick();
        }
        assertEquals("6x6", activity.binding.tvPack.getText().toString());
        assertEquals("Level : 1", activity.binding.tvLevel.getText().toString());
        // Only the current board stays in the game root, because startFlow removed each board it
        // replaced.
        assertEquals(1, activity.binding.gameRootView.getChildCount());
        assertEquals(activity.flview, activity.binding.gameRootView.getChildAt(0));
    }

    @Test
    public void hintAfterUnfilledVideoLaysOnePairAndTakesAHint() {
        prefs.put("FULL_SCREEN_CLICK", 5);
        prefs.put("FULL_SCREEN_INSTALL", 5);
        ThemeColorStore.setHintCount(3);
        PlayGameActivity activity = play("5x5", 1);

        activity.binding.btnHint.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        // The hint is given even though no video filled, and it uses up one of the three hints.
        TestSupport.waitFor(() -> ThemeColorStore.getHintCount() == 2);
        assertEquals("Level : 1", activity.binding.tvLevel.getText().toString());
        solve(activity, 1);
        // The hint laid pair 0 without a move, so the four remaining drags give a best of 4.
        assertEquals(4, best(activity));
    }

    @Test
    public void pipesAreCutBlockedByOtherDotsAndClearOnlyWhenFull() {
        // 5x5 level 1: pair 0 runs 8,13,12,7,6,11,16 and pair 1 17,22,21,20.
        PlayGameActivity activity = play("5x5", 1);
        // 17 holds pair 1's dot and 22 is not next to 16, so the pipe stays a lone dot and is
        // removed, and no move counts.
        drag(activity, 16, 17, 22);
        assertEquals("0", activity.binding.tvMoves.getText().toString());

        drag(activity, path(activity, 0));
        solve(activity, 2);
        // 17 and 12 are neighbours; entering 12 trims pair 0 to [8,13].
        drag(activity, 17, 12);
        // Touching dot 17 restarts pair 1 and lays its whole path, but pair 0 stays open.
        drag(activity, path(activity, 1));
        // Pair 0 was cut at 12.
        assertEquals(0, best(activity));
        // 12 to 11 to 16 joins pair 0 by a shortcut, covering 23 of 25 cells.
        drag(activity, 8, 13, 12, 11, 16);
        // Every pair joined, 7 and 6 empty.
        assertEquals(0, best(activity));
        drag(activity, path(activity, 0));
        // The counted moves are pair 0, three pairs, the 17-12 drag, pair 1, the shortcut and pair
        // 0 again, which makes 8; the first drag changed nothing.
        assertEquals(8, best(activity));
    }
}
