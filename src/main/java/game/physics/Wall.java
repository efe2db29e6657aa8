/*
 * Creates one static JBox2D edge body, 200 units long and centered on position, lying along x for
 * orientation 0 and along y otherwise.
 */
package game.physics;

import org.jbox2d.collision.shapes.EdgeShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class Wall {
    public Vec2 position;
    public int orientation;   // 0 = horizontal, 1 = vertical
    public Body body;

    public Wall(World world, Vec2 position, int orientation) {
        checkNotNullParameter(world, "world");
        this.position = position;
        this.orientation = orientation;
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyType.STATIC;
        Vec2 bodyPosition = this.position;
        bodyDef.position = bodyPosition;
        Body body = world.createBody(bodyDef);
        FixtureDef fixtureDef = new FixtureDef();
        EdgeShape shape = new EdgeShape();
        // Any orientation other than 0, not only 1, gives the vertical edge.
        if (this.orientation == 0) {
            shape.set(new Vec2(-100.0f, 0.0f), new Vec2(100.0f, 0.0f));
        } else {
            shape.set(new Vec2(0.0f, -100.0f), new Vec2(0.0f, 100.0f));
        }
        fixtureDef.shape = shape;
        // Static bodies have no mass in JBox2D, so this density has no effect on the wall's
        // motion.
        fixtureDef.density = 50.0f;
        body.createFixture(fixtureDef);
        this.body = body;
    }
}
