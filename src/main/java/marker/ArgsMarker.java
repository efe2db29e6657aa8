package marker;

/**
 * Marks the constructor of a generated injector or factory that is meant for the component (the
 * caller passes null); it tells that constructor apart from the others.
 */
public final class ArgsMarker {
    private ArgsMarker() {
    }
}
