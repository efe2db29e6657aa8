/*
 * Abstract zero-argument Kotlin lambda base with a protected constructor for subclasses.
 */
package player.ui;

public abstract class AbstractPlayerState extends kotlin.jvm.internal.Lambda {
    protected AbstractPlayerState() {
        super(0);
    }
}
