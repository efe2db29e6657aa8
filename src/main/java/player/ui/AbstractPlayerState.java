package player.ui;

/**
 * Passes 0 to the superclass, unlike the singleton states, which pass 3.
 */
public abstract class AbstractPlayerState extends p.f_2 {
    protected AbstractPlayerState() {
        super(0);
    }
}
