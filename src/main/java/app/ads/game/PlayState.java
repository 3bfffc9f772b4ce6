package app.ads.game;

/**
 * State of the game on the play screen.
 */
public enum PlayState {
    STATE_PLAYING
}
