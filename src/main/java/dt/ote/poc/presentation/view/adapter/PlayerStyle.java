/*
 * Three player display styles, each fixing whether a radio button is shown and whether the font
 * and text colour are changed.
 */
package dt.ote.poc.presentation.view.adapter;

/**
 * Player display style.
 */
public enum PlayerStyle {

    MOBILE_PLAYER(false, false, true),

    BOTTOM_SHEET_DIALOG(true, false, false),

    TV_PLAYER(true, true, true);

    private final boolean showRadioButton;
    private final boolean changeFont;
    private final boolean changeTextColor;

    /**
     * Arguments follow the constant order: radio button, font, text colour; for example
     * BOTTOM_SHEET_DIALOG shows the radio button but keeps font and colour.
     */
    PlayerStyle(boolean showRadioButton, boolean changeFont, boolean changeTextColor) {
        this.showRadioButton = showRadioButton;
        this.changeFont = changeFont;
        this.changeTextColor = changeTextColor;
    }

    public final boolean getChangeFont() {
        return changeFont;
    }

    public final boolean getChangeTextColor() {
        return changeTextColor;
    }

    public final boolean getShowRadioButton() {
        return showRadioButton;
    }
}
