package bindings;

/** Base of the hand-written view-binding holders; it holds nothing itself. */
public abstract class BaseBinding {
}
