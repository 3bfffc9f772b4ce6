package com.base.app.core.data.util;

import android.content.Context;

import core.base.app.flow.game.util.LevelProgress;

/**
 * Best moves of a level for the level list, as LevelProgress keeps them.
 */
public class LevelRepository {

    private static LevelRepository instance;

    private Context context;

    public static LevelRepository getInstance(Context context) {
        if (instance == null) {
            instance = new LevelRepository();
        }
        instance.context = context;
        return instance;
    }

    public int getBestSteps(String level) {
        return LevelProgress.getInstance(context).getBestMoves(level);
    }
}
