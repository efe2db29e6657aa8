package dt.ote.poc.presentation.view.voddetails;

/**
 * How the VOD details screen is opened: on its own, or over the player (VodDetailsArgs.fromPlayer).
 */
public enum DetailsMode {
    DEFAULT,
    FROM_PLAYER
}
