package app.provider;

/**
 * Injects the fields of one kind of object (its type argument); a Mapper builds one for each
 * instance.
 */
public interface Injector<T> {
    void injectMembers(Object instance);
}
