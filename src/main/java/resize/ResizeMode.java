package resize;

/** How a screen's root view takes the system bars' insets (ViewFinder.applyResizeMode). */
public enum ResizeMode {
    /** The root fits inside the system bars: their insets become its padding. */
    DEFAULT
}
