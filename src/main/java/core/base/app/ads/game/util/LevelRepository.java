package core.base.app.ads.game.util;

import android.content.res.Resources;

import core.base.app.flow.game.util.PuzzleRepository;

import java.util.List;

/**
 * The level lines of a pack for the level list, as PuzzleRepository holds them.
 */
public class LevelRepository {

    private static LevelRepository instance;

    private Resources resources;

    public static LevelRepository getInstance(Resources resources) {
        if (instance == null) {
            instance = new LevelRepository();
        }
        instance.resources = resources;
        return instance;
    }

    public List<String> getLevels(String pack) {
        return PuzzleRepository.getInstance(resources).getLevels(pack);
    }
}
