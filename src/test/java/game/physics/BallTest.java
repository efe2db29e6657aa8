/*
 * Checks that creating a Ball from inside a JBox2D contact callback, while the world is mid-step
 * and locked, throws IllegalStateException instead of blocking. Two balls placed close together
 * give the first step a contact to report. The listener tries to create a third ball and stores
 * the exception in an AtomicReference, which the assertions read after step returns.
 */
package game.physics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.callbacks.ContactListener;
import org.jbox2d.collision.Manifold;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.World;
import org.jbox2d.dynamics.contacts.Contact;
import org.junit.Test;

/** A ball asked for from the world's own step callback, where the world is locked. */
public class BallTest {

    /**
     * The 10 s timeout turns a constructor that waits for the world to unlock into a test failure
     * rather than a hang; the world unlocks only after step returns, so a wait inside the callback
     * could never end.
     */
    @Test(timeout = 10000)
    public void ballMadeInsideAStepFailsInsteadOfWaiting() {
        // Zero gravity keeps both balls where they are placed, so the only contact comes from
        // their placement.
        World world = new World(new Vec2(0f, 0f));
        new Ball(world, new Vec2(0f, 0f), 1f, 1f, 1f, false);
        // Half a unit from the first ball; the test relies on this spacing making the first step
        // report a contact.
        new Ball(world, new Vec2(0.5f, 0f), 1f, 1f, 1f, false);
        // The AtomicReference carries the exception out of the anonymous listener, because a
        // captured local can't be reassigned.
        AtomicReference<RuntimeException> failure = new AtomicReference<>();
        world.setContactListener(new ContactListener() {
            @Override
            public void beginContact(Contact contact) {
                try {
                    new Ball(world, new Vec2(5f, 5f), 1f, 1f, 1f, false);
                } catch (IllegalStateException e) {
                    failure.set(e);
                }
            }

            @Override
            public void endContact(Contact contact) {
            }

            @Override
            public void preSolve(Contact contact, Manifold oldManifold) {
            }

            @Override
            public void postSolve(Contact contact, ContactImpulse impulse) {
            }
        });

        // One step of 1/60 s with 8 velocity and 3 position iterations; beginContact runs during
        // this call.
        world.step(1f / 60f, 8, 3);

        // instanceof is false for null, so this also fails if beginContact never ran or the
        // constructor succeeded.
        assertTrue(failure.get() instanceof IllegalStateException);
        // The refused creation inside the callback must not leave the world locked for later
        // steps.
        assertFalse(world.isLocked());
    }
}
