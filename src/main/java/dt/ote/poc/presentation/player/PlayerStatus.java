/*
 * Names the player's four display states: full screen, window, mini and picture-in-picture.
 */
package dt.ote.poc.presentation.player;

import androidx.annotation.Keep;

@Keep
public enum PlayerStatus {
    FULLSCREEN,
    WINDOW,
    MINI,
    PIC_IN_PIC
}
