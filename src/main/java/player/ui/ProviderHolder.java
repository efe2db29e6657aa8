/*
 * Holds one shared provider with id 0, so each get on it builds a new StateMachineHolder.
 */
package player.ui;

public abstract class ProviderHolder {
    public static final ProviderFactory factory = new ProviderFactory(0);
}
