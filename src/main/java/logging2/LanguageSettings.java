package logging2;

/**
 * Configure logger language settings.
 */
public abstract class LanguageSettings {

    /**
     * Global and mutable; every reader sees the latest assignment, EL until changed.
     */
    public static Language2 language = Language2.EL;

}
