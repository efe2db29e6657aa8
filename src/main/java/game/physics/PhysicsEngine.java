/*
 * Keeps the shared physics state in static fields around one singleton: a zero-gravity JBox2D
 * world, ball and wall lists, speed settings and a queue of ball items. rebuildWalls sets four
 * walls whose spread follows throttle and speed, getActiveBalls filters balls by their flags, and
 * enqueue admits an item only within a limit and in a suitable ball state. INSTANCE is built first
 * in the static block because baseSpeed calls its lerp.
 */
package game.physics;

import collections.CollectionUtils;

import items.BallItem;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

import math.MathUtils;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.World;

import static ui.insets.NullChecks.checkParameterNotNull;

public final class PhysicsEngine {
    public static final PhysicsEngine INSTANCE;
    public static boolean isRunning;
    public static boolean paused;
    public static float baseSpeed;
    public static float speed;
    public static float friction;
    public static float throttle;
    public static final World world;
    public static boolean isBoosted;
    public static float scale;
    public static final float timeStep;
    public static int frameCount;
    public static final ArrayList<Ball> balls;
    public static ArrayList<Wall> walls;
    public static float maxSpeed;
    public static float minSpeed;
    public static float epsilon;
    public static Vec2 gravity;
    public static boolean enabled;
    public static Integer maxItems;
    public static int capacity;
    public static final ArrayList<BallItem> queue;

    static {
        INSTANCE = new PhysicsEngine();
        baseSpeed = INSTANCE.lerp(500f, 800f, 0.5f);
        friction = 0.17f;
        world = new World(new Vec2(0f, 0f), false);
        timeStep = 0.0005f;
        balls = new ArrayList();
        walls = new ArrayList();
        epsilon = 0.005f;
        maxSpeed = 400f;
        minSpeed = 100f;
        gravity = new Vec2(0f, 0f);
        enabled = true;
        capacity = 50;
        queue = new ArrayList();
    }

    public final void rebuildWalls() {
        if (Logger2.getLoggerCount() > 0) {
            Logger2.log(null, "Engine: " + throttle + ' ' + speed);
        }
        // Example: throttle 100, speed −80, not boosted gives width (100 + 80) / 1.8 = 100;
        // boosted divides by 1.32 instead, about 136.
        float ratio = isBoosted ? 1.32f : 1.8f;
        float width = (Math.abs(throttle) + Math.abs(speed)) / ratio;
        if (Logger2.getLoggerCount() > 0) {
            Logger2.log(null, "Engine: " + width);
        }

        // Horizontal walls sit at y = ±0.5/scale and vertical ones at x = ±width; scale starts at
        // 0, so it must be set before this call.
        List<Wall> newWalls = CollectionUtils.arrayListOf(new Wall[]{
                new Wall(world, new Vec2(0f, 0.5f / scale), 0),
                new Wall(world, new Vec2(0f, -0.5f / scale), 0),
                new Wall(world, new Vec2(width, 0f), 1),
                new Wall(world, new Vec2(-width, 0f), 1)
        });
        walls = (ArrayList<Wall>) newWalls;
    }

    public final List<Ball> getActiveBalls() {
        Iterable<Ball> source = balls;
        ArrayList<Ball> destination = new ArrayList<>();
        for (Ball element : source) {
            // A pending or highlighted ball counts only if one of these three flags is also set.
            boolean matches = element.isFinished || element.isQueued || element.isMoving;
            if (matches) {
                destination.add(element);
            }
        }
        return destination;
    }

    public final boolean enqueue(BallItem item) {
        checkParameterNotNull(item, "item");
        // With maxItems null the limit is the ball count, e.g. 3 balls all active refuse any
        // unfinished item; a finished ball passes this check at any count.
        int limit = maxItems != null ? maxItems : balls.size();
        if (getActiveBalls().size() >= limit && !item.ball.isFinished) {
            return false;
        }
        Ball field = item.ball;
        if (field.isMoving || field.isHighlighted) {
            return false;
        }
        boolean finished = field.isFinished;
        // Exactly one of queued or pending ends up set: queued for an unfinished ball, pending for
        // a finished one.
        field.isQueued = !finished;
        field.isPending = finished;

        queue.add(item);
        return true;
    }

    public final float lerp(float a, float b, float t) {
        return MathUtils.interpolate(b, a, t, a);
    }
}
