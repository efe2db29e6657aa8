package app.tooltip;

/** A tooltip's shown state; TaskRunner kind 16 marks its display time as over. */
public class Tooltip {
    public boolean timeoutReached;
}
