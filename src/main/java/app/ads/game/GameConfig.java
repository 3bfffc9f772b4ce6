package app.ads.game;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

/**
 * Screen size and the grid of the pack being played.
 */
public class GameConfig {

    public static int gridCols;
    public static int gridRows;

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * "5x5" to "10x10" are square grids; "pro_W_H" has W columns and H rows.
     */
    public static void setGridSize(String pack) {
        String[] size = pack.startsWith("pro_") ? pack.substring(4).split("_") : pack.split("x");
        gridCols = Integer.parseInt(size[0]);
        gridRows = Integer.parseInt(size[1]);
    }

    /**
     * Colour of the grid lines: the pro packs have their own.
     */
    public static int colorForGrid(String pack, Context context) {
        return pack.startsWith("pro_") ? Color.rgb(200, 160, 60) : Color.rgb(120, 120, 140);
    }
}
