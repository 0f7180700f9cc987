/*
 * Keeps a list of active objects and a free list, so sparks and gems are reused rather than
 * allocated each time. spawn takes the front of the free list, or makes a new Spark, places it and
 * marks it active. update moves each active spark along increasing y and uses the world's
 * GameBoardHelper to find the nearest ceiling or brick hit within this frame's step. On a ceiling
 * or brick hit the spark is zeroed and moved back to the free list. Brick hits call Brick.hit and
 * feed World's combo and score.
 */
package app.puzzle;

import app.norrelia.GameBoardHelper;
import app.types.BrickType;

import java.util.ArrayList;
import java.util.Iterator;

public final class ObjectPool {
    public final ArrayList active;
    public final ArrayList pool;
    public final World world;

    public ObjectPool(World world, int type) {
        if (type != 1) {
            active = new ArrayList(); //of active objects
            pool = new ArrayList(); //of free objects
            this.world = world;
            return;
        }
        active = new ArrayList(); //of objects
        pool = new ArrayList(); //of objects
        this.world = world;
    }

    public void update(float delta) {
        Iterator iterator = active.iterator();
        while (iterator.hasNext()) {
            Spark spark = (Spark) iterator.next();
            GameBoardHelper physics = world.physics;
            // Sparks travel 300 units per second, so at a delta of 0.016 the step is 4.8.
            float step = 300F * delta;
            float endY = spark.posY + step;
            final ArrayList hits = new ArrayList();
            physics.checkCeiling(hits, spark.posX, spark.posY, spark.posX, endY, 5F);
            // Grid lookup: posX 100 gives col (100+18)/33 = 3, and posY 300 gives row (300-221)/15
            // = 5; the brick checked is the one at row 6.
            int col = ((int) spark.posX + 18) / 33, row = ((int) spark.posY - 221) / 15;
            if (row >= 0 && row <= 21 && col >= -1 && col <= 11) {
                Brick brick = ((World) physics.first).level.cellAt(row + 1, col);
                if (brick != null && brick.alive) {
                    // Tests the path against the brick's lower edge, from brick.x to brick.x+33 at
                    // brick.y-5.
                    Collision collision = physics.intersect(spark.posX, spark.posY, spark.posX, endY, brick.x, brick.y - 5F, brick.x + 33, brick.y - 5F, 12, brick);
                    if (!collision.missed) {
                        hits.add(collision);
                    } else physics.recycle(collision);
                }
            }
            Collision firstHit = physics.obtainPoint();
            // Keeps only a hit closer than the current step, so the nearest of the ceiling and
            // brick hits wins; step shrinks to that distance.
            for (Collision collision : (java.util.Collection<Collision>) hits) {
                float distance = GameBoardHelper.distance(spark.posX, spark.posY, collision.x, collision.y);
                if (distance < step) {
                    step = distance;
                    firstHit = collision;
                }
            }
            if (!firstHit.missed) {
                int kind = BrickType.ordinal(firstHit.type);
                if (kind != 1) {
                    if (kind != 11) {
                        // Any other hit type continues the loop without recycling or moving, so
                        // the spark stays where it is this frame.
                        continue;
                    }
                    //Hit a brick
                    Brick brick = firstHit.brick;
                    if (brick == null) {
                        continue;
                    }
                    brick.hit();
                    // Combo is bumped before addScore, so a hit at combo 0 still scores 1. No
                    // score for a brick of kind 3.
                    if (firstHit.brick.kind != 3) {
                        ((World) physics.first).bumpCombo();
                        ((World) physics.first).addScore();
                    }
                }
                //Return to pool
                spark.posX = spark.posY = spark.cornerX = spark.cornerY = 0;
                pool.add(spark);
                iterator.remove();
            } else {
                spark.posX = spark.posX;
                spark.posY = endY;
                spark.cornerX = spark.posX - 2.5f;
                spark.cornerY = spark.posY - 5F;
            }
        }
    }

    public void spawn(float x, float y) {
        Spark spark;
        if (!pool.isEmpty()) {
            spark = (Spark) pool.remove(0);
        } else {
            spark = new Spark();
        }
        spark.place(x, y);
        active.add(spark);
    }
}
