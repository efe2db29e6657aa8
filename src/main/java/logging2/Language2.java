package logging2;

/**
 * Log language.
 */
public enum Language2 {

    /**
     * Greek log language.
     */
    EL,

    /**
     * English log language.
     */
    EN
}
