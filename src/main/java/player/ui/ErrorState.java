/*
 * Stateless three-argument lambda singleton, used as a state-machine state and transition target.
 */
package player.ui;

public final class ErrorState extends kotlin.jvm.internal.Lambda {
    public static final ErrorState INSTANCE;

    public ErrorState() {
        super(3);
    }

    static {
        INSTANCE = new ErrorState();
    }
}
