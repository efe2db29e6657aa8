package it.sephiroth.android.library.tooltip;

/**
 * Stand-in for a tooltip library that is not served (no registry has it): the side of the anchor a
 * tooltip shows on. Only the called members are written. Used by al.b_2 / al.e_2.
 */
public enum a_2 {
    TOP,
    BOTTOM
}
