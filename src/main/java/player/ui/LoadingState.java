/*
 * Stateless three-argument lambda singleton; receiver of several transitions and the target of
 * ScreenStateTransition.
 */
package player.ui;

public final class LoadingState extends kotlin.jvm.internal.Lambda {
    public static final LoadingState INSTANCE;

    public LoadingState() {
        super(3);
    }

    static {
        INSTANCE = new LoadingState();
    }
}
