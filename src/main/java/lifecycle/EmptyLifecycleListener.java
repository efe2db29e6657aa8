package lifecycle;

/**
 * A default no-op implementation of {@link LifecycleListener}.
 */
public class EmptyLifecycleListener implements LifecycleListener {
    /**
     * Subclasses can override only the callbacks they need.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
