/*
 * Two constants, PLAY and DOWNLOAD, naming a VOD action.
 */
package dt.ote.poc.presentation.view.voddetails;

public enum VodAction {
    PLAY,
    DOWNLOAD
}
