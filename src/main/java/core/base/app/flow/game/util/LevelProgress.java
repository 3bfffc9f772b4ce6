package core.base.app.flow.game.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The last level played and the best moves of every level, kept across launches. A level is
 * named by the part of its line before '='.
 */
public class LevelProgress {

    private static LevelProgress instance;

    private final Context context;
    private final SharedPreferences prefs;
    public String pack;
    public int puzzle;

    private LevelProgress(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("level_progress", Context.MODE_PRIVATE);
        pack = prefs.getString("pack", "5x5");
        puzzle = prefs.getInt("puzzle", 1);
    }

    public static LevelProgress getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new LevelProgress(context.getApplicationContext());
        }
        return instance;
    }

    public void save() {
        prefs.edit().putString("pack", pack).putInt("puzzle", puzzle).apply();
    }

    public int getBestMoves(String levelId) {
        return prefs.getInt("best_" + levelId, 0);
    }

    public void setBestMoves(String levelId, int moves) {
        prefs.edit().putInt("best_" + levelId, moves).apply();
    }
}
