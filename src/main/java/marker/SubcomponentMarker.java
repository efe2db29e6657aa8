package marker;

/**
 * Marks the constructor of a generated subcomponent injector or factory that is meant for the
 * parent component (the caller passes null).
 */
public final class SubcomponentMarker {
    private SubcomponentMarker() {
    }
}
