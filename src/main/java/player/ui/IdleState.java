/*
 * Stateless three-argument lambda singleton; ShowStateTransition passes it as the transition's
 * side effect.
 */
package player.ui;

public final class IdleState extends kotlin.jvm.internal.Lambda {
    public static final IdleState INSTANCE;
    
    public IdleState() {
        super(3);
    }
    
    static {
        INSTANCE = new IdleState();
    }
}
