/*
 * Wraps one dynamic JBox2D circle whose radius moves toward a target in steps, plus flags that
 * PhysicsEngine reads and sets. The constructor creates the body in the given world at once.
 * update then changes the radius and pushes it into the fixture through syncRadius, and near the
 * target it marks the ball finished and clears its other state flags.
 */
package game.physics;

import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.collision.shapes.Shape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.Fixture;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException;

public final class Ball {
    public final World world;

    public Vec2 position;
    public float radius;
    public float targetRadius;
    public float density;
    public final boolean isSensor;
    public boolean isActive;
    public boolean isFinished;
    public boolean isQueued;
    public boolean isHighlighted;
    public boolean isMoving;
    public boolean isPending;
    /**
     * Radius given at construction; update changes radius but never this copy.
     */
    public final float startRadius;
    public Body body;
    /**
     * Margin added to the radius in every fixture shape, e.g. radius 0.5 gives a collision circle
     * of 0.51.
     */
    public final float skin;
    public final float damping;

    public Ball(World world, Vec2 position, float radius, float targetRadius, float density, boolean isSensor) {
        checkNotNullParameter(world, "world");
        this.world = world;
        this.position = position;
        this.radius = radius;
        this.targetRadius = targetRadius;
        this.density = density;

        this.isSensor = isSensor;
        this.startRadius = radius;
        this.isActive = true;
        // constants
        this.skin = 0.01f;
        this.damping = 25f;

        // JBox2D refuses to create a body while the world is locked during a step. Calling this
        // from inside that step fails at once, as a wait there could never end.
        if (this.world.isLocked()) {
            throw new IllegalStateException("The world is stepping: create the ball outside the step");
        }
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyType.DYNAMIC;
        Vec2 bodyPosition = this.position;
        bodyDef.position = bodyPosition;
        Body body = this.world.createBody(bodyDef);
        FixtureDef fixtureDef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.m_radius = this.radius + this.skin;
        // Centers the circle on the body origin, so position is the ball's center.
        shape.m_p.setZero();
        fixtureDef.shape = shape;  // CircleShape is a Shape in JBox2D
        fixtureDef.density = this.density;
        body.createFixture(fixtureDef);
        body.setLinearDamping(this.damping);
        this.body = body;
    }

    /**
     * Returns the body, throwing an uninitialized-property exception if the public field was set
     * to null.
     */
    public final Body getPhysicalBody() {
        Body b = this.body;
        if (b == null) {
            throwUninitializedPropertyAccessException("physicalBody");
            throw null;
        }
        return b;
    }

    /**
     * The finish test only passes for a positive delta, as an absolute difference is never below
     * zero. Example: radius 0.5, target 1.0, delta 0.2 gives 0.7 (gap 0.3, not finished), then 0.9
     * (gap 0.1 below 0.2, finished), so the radius can stop short of the target and is never
     * clamped to it.
     */
    public final void update(float delta) {
        this.isMoving = true;
        this.radius += delta;
        syncRadius();

        // Если радиус отличается от целевого меньше чем на шаг
        if (Math.abs(this.radius - this.targetRadius) < delta) {
            this.isFinished = true;
            this.isQueued = false;
            this.isPending = false;
            this.isMoving = false;
            this.isHighlighted = false;
        }
    }

    /**
     * Writes radius plus skin into the first fixture's shape, which is the circle the constructor
     * added; a missing fixture or shape is skipped without error.
     */
    public final void syncRadius() {
        Body b = this.body;
        if (b == null) {
            throwUninitializedPropertyAccessException("physicalBody");
            throw null;
        }
        Fixture fixture = b.getFixtureList();
        if (fixture != null) {
            Shape shape = fixture.getShape();
            if (shape != null) {
                shape.m_radius = this.radius + this.skin;
            }
        }
    }
}
