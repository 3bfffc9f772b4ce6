package core.base.app.flow.game.util;

import android.app.Activity;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The level data: assets/levels/<pack>.txt holds one level a line,
 * "name;end;end;...=path;path;...": after the name the two end cells of each pair (row * cols +
 * col), after '=' the solution, each pair's cells in order, comma-separated.
 */
public class PuzzleRepository {

    private static PuzzleRepository instance;

    private Resources resources;
    private final Map<String, List<String>> packs = new HashMap<>();

    public static PuzzleRepository getInstance(Resources resources) {
        if (instance == null) {
            instance = new PuzzleRepository();
        }
        instance.resources = resources;
        return instance;
    }

    public List<String> getLevels(String pack) {
        List<String> levels = packs.get(pack);
        if (levels == null) {
            levels = new ArrayList<>();
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        resources.getAssets().open("levels/" + pack + ".txt"), "UTF-8"));
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    levels.add(line);
                }
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            packs.put(pack, levels);
        }
        return levels;
    }

    /**
     * Line of level puzzleNo (numbered from 1), or null when the pack has no such level.
     */
    public String loadBoard(String pack, int puzzleNo, boolean play, Activity activity) {
        List<String> levels = getLevels(pack);
        return puzzleNo >= 1 && puzzleNo <= levels.size() ? levels.get(puzzleNo - 1) : null;
    }

    public int getPuzzleCount(String pack) {
        return getLevels(pack).size();
    }
}
