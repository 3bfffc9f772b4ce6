package core.base.app.flow.game.util;

/**
 * Sizes of the play screen's parts in pixels, set from the screen size by PlayGameActivity.
 */
public class LayoutSizes {

    public static int margin;
    public static int topBarHeight;
    public static int bannerHeight;
    public static int bannerWidth;
}
