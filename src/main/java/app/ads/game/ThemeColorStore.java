package app.ads.game;

/**
 * Hints left and the number of the next screenshot shared from the play screen.
 */
public class ThemeColorStore {

    private static int hintCount;
    private static int shotIndex;

    public static int getHintCount() {
        return hintCount;
    }

    public static void setHintCount(int count) {
        hintCount = count;
    }

    public static int getShotIndex() {
        return shotIndex;
    }

    public static void setShotIndex(int index) {
        shotIndex = index;
    }
}
