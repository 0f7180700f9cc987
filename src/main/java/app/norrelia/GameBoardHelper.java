/*
 * Bundles several independent helpers in one class whose two untyped fields, first and second,
 * take a different meaning for each constructor, so each method works only on an instance built by
 * the matching constructor and otherwise fails on its casts. The largest role is swept collision
 * detection for a brick grid: the check methods turn a path's start point into a grid cell, test
 * the path against edge segments of the live bricks in that cell and its eight neighbours through
 * intersect, and add hits to the caller's list. Misses are handed back to a Collision pool kept in
 * second, which obtainPoint and obtainPointAt draw from. Other roles are a lock-guarded map of
 * work records, ordered command runs with state rollback, string resource lookup, and a
 * worker-thread FilesManager factory.
 */
package app.norrelia;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;

import com.lorrafen.brickbreakerrestructured.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.e8;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.r4_2;

import analytics.NullChecks;
import app.puzzle.Brick;
import app.puzzle.Collision;
import app.puzzle.World;

import registry.Key;
import registry.Registration;
import registry.Registry;

import host.Host;

import commands.Command;

import work.WorkRecord;

import files.FilesManager;

import cache.Cache;

import tracking.Tracker;

import storage.FileStore;

import collections.Lists;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds no behaviour of its own beyond the two fields, so which interface method is usable depends
 * on the constructor; for example, execute needs first to be a CommandContext and second a String,
 * while unregister reads first as a Key.
 */
public final class GameBoardHelper implements Command, Registry, c0_2 {
    /**
     * Role set by the constructor: Resources, lock object, World, CommandContext, Key, TreeMap,
     * int array, Host, reflected Method, Context, HashSet or String.
     */
    public final Object first;
    /**
     * Companion to first, also set only by the constructors shown: package name, LinkedHashMap of
     * work, Collision pool list, TreeMap, float array, AtomicInteger and so on.
     */
    public Object second;

    /**
     * Needs the Context constructor, which leaves Resources in first and a package name in second.
     * Android's getIdentifier reports an unknown name as 0, so a missing resource gives null
     * rather than throwing.
     */
    public final String getStringResource(String resourceName) {
        int id = ((Resources) first).getIdentifier(resourceName, "string", (String) second);
        if (id == 0) {
            return null;
        }
        return ((Resources) first).getString(id);
    }

    // Removes and returns all work records whose key belongs to the given work spec.
    public final List drainByWorkSpecId(String workSpecId) {
        // Requires the default kind constructor, where first is the lock object and second is the
        // LinkedHashMap of WorkKey to WorkRecord.
        NullChecks.checkParameterNotNull(workSpecId, "workSpecId");
        List list;
        // The scan and the removal share one lock so no other thread sees a half-drained map.
        synchronized (first) {
            Map works = (Map) second;
            LinkedHashMap matching = new LinkedHashMap<>();
            // Matches are gathered into a separate LinkedHashMap first, because removing entries
            // from the live map while iterating its entry set would throw
            // ConcurrentModificationException. The copy also keeps the matches in insertion order.
            for (Map.Entry entry : (Set<Map.Entry>) works.entrySet()) {
                if (NullChecks.areEqual(((WorkKey) entry.getKey()).workSpecId, workSpecId)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            // Removal happens only after the scan has finished; the returned list is built from
            // the detached copy, so it stays valid after the entries leave the shared map.
            for (WorkKey key : (Set<WorkKey>) matching.keySet()) {
                ((Map) second).remove(key);
            }
            list = Lists.copyOf(matching.values());
        }
        return list;
    }

    /**
     * Map.remove gives null when no record exists for the key, so callers get null for an unknown
     * id.
     */
    public final WorkRecord removeWork(WorkKey id) {
        WorkRecord workRecord;
        NullChecks.checkParameterNotNull(id, "id");
        synchronized (first) {
            workRecord = (WorkRecord) ((Map) second).remove(id);
        }
        return workRecord;
    }

    /**
     * Takes the same lock as the other work methods so the answer agrees with a concurrent drain
     * or remove.
     */
    public final boolean containsWork(WorkKey key) {
        synchronized (first) {
            return ((Map) second).containsKey(key);
        }
    }

    /**
     * Looks up and inserts under one lock, so two threads asking for the same key get the same
     * WorkRecord instead of each creating one.
     */
    public final WorkRecord getOrCreateWork(WorkKey key) {
        WorkRecord workRecord;
        synchronized (first) {
            try {
                workRecord = (WorkRecord) ((Map) second).get(key);
                if (workRecord == null) {
                    workRecord = new WorkRecord(key);
                    ((Map) second).put(key, workRecord);
                }
                return workRecord;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Stores the value under the name held in second inside the CommandContext held in first, then
     * returns that same context so calls can be chained.
     */
    @Override
    public final CommandContext execute(n_2 value) {
        ((CommandContext) first).add((String) second, value);
        return (CommandContext) first;
    }

    /**
     * Despite the names, the first box starts at (left1, top1) with width |left2 - left1| and
     * height |top2 - top1|, and the second box starts at (right1, bottom1) with width |right2 -
     * right1| and height |bottom2 - bottom1|.
     */
    public static boolean rectsOverlap(
            float left1, float left2,
            float top1, float top2,
            float right1, float right2,
            float bottom1, float bottom2) {
        // The absolute values make the sizes positive, but each box still extends in the positive
        // direction from its first coordinate. For example, left1 = 10 and left2 = 0 give a box
        // from 10 to 20.
        float width1 = Math.abs(left2 - left1);
        float height1 = Math.abs(top2 - top1);
        float width2 = Math.abs(right2 - right1);
        float height2 = Math.abs(bottom2 - bottom1);
        // Strict comparisons mean boxes that only touch do not overlap. For example, box A at
        // (0,0) of size 10x10 and box B at (10,0) fail at 0 + 10 > 10.
        return left1 < right1 + width2 &&
                left1 + width1 > right1 &&
                top1 < bottom1 + height2 &&
                top1 + height1 > bottom1;
    }

    /**
     * Plain Euclidean distance. For example, (0,0) to (3,4) gives dx = 3, dy = 4 and sqrt(9 + 16)
     * = 5.
     */
    public static float distance(
            float x1, float y1,
            float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    // Checks the path against two edges (types 12 and 11) of the bricks around the start cell.
    public final void checkBricksLeftUp(
            ArrayList hits,
            float startX, float startY, float endX, float endY) {
        // grid cell of the start point
        int cx = ((int) startX + 18) / 33;
        int cy = ((int) startY - 221) / 15;
        // Cells are 33 wide with the x origin shifted by 18, and 15 high starting at y = 221. For
        // example, start (100, 250) gives cx = 118 / 33 = 3 and cy = 29 / 15 = 1. Integer division
        // truncates toward zero, so a y slightly below 221, such as 210, still gives cy = 0 and
        // passes this check.
        if (cy < 0 || cy > 21 || cx < -1 || cx > 11) {
            return;
        }
        // The start cell and all eight neighbours are tested, so a short path that leaves the
        // start cell still meets the bricks it can reach. cellAt gets indexes that can be one past
        // the range check, such as cy + 1 = 22 or cx - 1 = -2, and may return null, which the
        // checks below handle.
        Brick brickAbove = ((World) first).level.cellAt(cy + 1, cx);
        Brick brickAboveRight = ((World) first).level.cellAt(cy + 1, cx + 1);
        Brick brickRight = ((World) first).level.cellAt(cy, cx + 1);
        Brick brickBelowRight = ((World) first).level.cellAt(cy - 1, cx + 1);
        Brick brickBelow = ((World) first).level.cellAt(cy - 1, cx);
        Brick brickBelowLeft = ((World) first).level.cellAt(cy - 1, cx - 1);
        Brick brickLeft = ((World) first).level.cellAt(cy, cx - 1);
        Brick brickAboveLeft = ((World) first).level.cellAt(cy + 1, cx - 1);
        Brick brickHere = ((World) first).level.cellAt(cy, cx);
        // Each live brick contributes two segments, both pushed out 5 units past the brick's
        // 33-wide span: the edge at y - 5 (type 12), running from x - 5 to x + 38, and the edge at
        // x + 38 (type 11), running from y - 5 to y + 20.
        if (brickAbove != null && brickAbove.alive) {
            Collision collision = intersect(
                    startX, startY, endX, endY,
                    brickAbove.x - 5, brickAbove.y - 5,
                    brickAbove.x + 33 + 5, brickAbove.y - 5,
                    12, brickAbove);
            // Every Collision from intersect has to end up in hits or back in the pool. A recycled
            // miss can be reused by the next intersect call, so the pool does not grow.
            if (!collision.missed) {
                hits.add(collision);
            } else {
                recycle(collision);
            }
            Collision collision2 = intersect(
                    startX, startY, endX, endY,
                    brickAbove.x + 33 + 5, brickAbove.y - 5,
                    brickAbove.x + 33 + 5, brickAbove.y + 20,
                    11, brickAbove);
            if (!collision2.missed) {
                hits.add(collision2);
            } else {
                recycle(collision2);
            }
        }
        if (brickAboveRight != null && brickAboveRight.alive) {
            Collision collision = intersect(
                    startX, startY, endX, endY,
                    brickAboveRight.x - 5, brickAboveRight.y - 5,
                    brickAboveRight.x + 33 + 5, brickAboveRight.y - 5,
                    12, brickAboveRight);
            if (!collision.missed) {
                hits.add(collision);
            } else {
                recycle(collision);
            }
            Collision collision2 = intersect(
                    startX, startY, endX, endY,
                    brickAboveRight.x + 33 + 5, brickAboveRight.y - 5,
                    brickAboveRight.x + 33 + 5, brickAboveRight.y + 20,
                    11, brickAboveRight);
            if (!collision2.missed) {
                hits.add(collision2);
            } else {
                recycle(collision2);
            }
        }
        if (brickRight != null && brickRight.alive) {
            Collision collision = intersect(
                    startX, startY, endX, endY,
                    brickRight.x - 5, brickRight.y - 5,
                    brickRight.x + 33 + 5, brickRight.y - 5,
                    12, brickRight);
            if (!collision.missed) {
                hits.add(collision);
            } else {
                recycle(collision);
            }
            Collision collision2 = intersect(
                    startX, startY, endX, endY,
                    brickRight.x + 33 + 5, brickRight.y - 5,
                    brickRight.x + 33 + 5, brickRight.y + 20,
                    11, brickRight);
            if (!collision2.missed) {
                hits.add(collision2);
            } else {
                recycle(collision2);
            }
        }
        if (brickBelowRight != null && brickBelowRight.alive) {
            Collision collision = intersect(
                    startX, startY, endX, endY,
                    brickBelowRight.x - 5, brickBelowRight.y - 5,
                    brickBelowRight.x + 33 + 5, brickBelowRight.y - 5,
                    12, brickBelowRight);
            if (!collision.missed) {
                hits.add(collision);
            } else {
                recycle(collision);
            }
            Collision collision2 = intersect(
                    startX, startY, endX, endY,
                    brickBelowRight.x + 33 + 5, brickBelowRight.y - 5,
                    brickBelowRight.x + 33 + 5, brickBelowRight.y + 20,
                    11, brickBelowRight);
            if (!collision2.missed) {
                hits.add(collision2);
            } else {
                recycle(collision2);
            }
        }
        if (brickBelow != null && brickBelow.alive) {
            Collision collision = intersect(
                    startX, startY, endX, endY,
                    brickBelow.x - 5, brickBelow.y - 5,
                    brickBelow.x + 33 + 5, brickBelow.y - 5,
                    12, brickBelow);
            if (!collision.missed) {
                hits.add(collision);
            } else {
                recycle(collision);
            }
            Collision collision2 = intersect(
                    startX, startY, endX, endY,
                    brickBelow.x + 33 + 5, brickBelow.y - 5,
                    brickBelow.x + 33 + 5, brickBelow.y + 20,
                    11, brickBelow);
            if (!collision2.missed) {
                hits.add(collision2);
            } else {
                recycle(collision2);
            }
        }
        if (brickBelowLeft != null && brickBelowLeft.alive) {
            Collision collision = intersect(
                    startX, startY, endX, endY,
                    brickBelowLeft.x - 5, brickBelowLeft.y - 5,
                    brickBelowLeft.x + 33 + 5, brickBelowLeft.y - 5,
                    12, brickBelowLeft);
            if (!collision.missed) {
                hits.add(collision);
            } else {
                recycle(collision);
            }
            Collision collision2 = intersect(
                    startX, startY, endX, endY,
                    brickBelowLeft.x + 33 + 5, brickBelowLeft.y - 5,
                    brickBelowLeft.x + 33 + 5, brickBelowLeft.y + 20,
                    11, brickBelowLeft);
            if (!collision2.missed) {
                hits.add(collision2);
            } else {
                recycle(collision2);
            }
        }
        if (brickLeft != null && brickLeft.alive) {
            Collision collision = intersect(
                    startX, startY, endX, endY,
                    brickLeft.x - 5, brickLeft.y - 5,
                    brickLeft.x + 33 + 5, brickLeft.y - 5,
                    12, brickLeft);
            if (!collision.missed) {
                hits.add(collision);
            } else {
                recycle(collision);
            }
            Collision collision2 = intersect(
                    startX, startY, endX, endY,
                    brickLeft.x + 33 + 5, brickLeft.y - 5,
                    brickLeft.x + 33 + 5, brickLeft.y + 20,
                    11, brickLeft);
            if (!collision2.missed) {
                hits.add(collision2);
            } else {
                recycle(collision2);
            }
        }
        if (brickAboveLeft != null && brickAboveLeft.alive) {
            Collision collision = intersect(
                    startX, startY, endX, endY,
                    brickAboveLeft.x - 5, brickAboveLeft.y - 5,
                    brickAboveLeft.x + 33 + 5, brickAboveLeft.y - 5,
                    12, brickAboveLeft);
            if (!collision.missed) {
                hits.add(collision);
            } else {
                recycle(collision);
            }
            Collision collision2 = intersect(
                    startX, startY, endX, endY,
                    brickAboveLeft.x + 33 + 5, brickAboveLeft.y - 5,
                    brickAboveLeft.x + 33 + 5, brickAboveLeft.y + 20,
                    11, brickAboveLeft);
            if (!collision2.missed) {
                hits.add(collision2);
            } else {
                recycle(collision2);
            }
        }
        // The start cell itself is checked last, so its hits come after the neighbours' hits in
        // the list. Callers that pick a hit must compare positions, not rely on list order.
        if (brickHere != null && brickHere.alive) {
            Collision collision = intersect(
                    startX, startY, endX, endY,
                    brickHere.x - 5, brickHere.y - 5,
                    brickHere.x + 33 + 5, brickHere.y - 5,
                    12, brickHere);
            if (!collision.missed) {
                hits.add(collision);
            } else {
                recycle(collision);
            }
            Collision collision2 = intersect(
                    startX, startY, endX, endY,
                    brickHere.x + 33 + 5, brickHere.y - 5,
                    brickHere.x + 33 + 5, brickHere.y + 20,
                    11, brickHere);
            if (!collision2.missed) {
                hits.add(collision2);
            } else {
                recycle(collision2);
            }
        }
    }

    /**
     * Takes the same path as the brick checks but tests a single horizontal segment of type 2 that
     * has no brick attached. It uses the same add-or-recycle rule.
     */
    public final void checkCeiling(
            ArrayList hits,
            float startX, float startY, float endX, float endY, float offset) {
        // The ceiling is a type 2 segment from x = 15 to 345 with no brick attached. For example,
        // offset = 20 places it at y = 516.
        float y = 536 - offset;
        Collision collision = intersect(
                startX, startY, endX, endY,
                15, y,
                15 + 330, y,
                2, null);
        // A miss goes back to the pool right away, so hits only ever grows with real contacts.
        if (!collision.missed) {
            hits.add(collision);
        } else {
            recycle(collision);
        }
    }

    // Intersects the path start->end with the segment p3->p4; the result is marked missed when there is no hit.
    public final Collision intersect(
            float startX, float startY, float endX, float endY,
            float p3x, float p3y, float p4x, float p4y,
            int collisionType, Brick brick) {
        // The four quick rejections return a miss when both path ends lie strictly on one side of
        // both segment ends on either axis. Strict comparisons mean a path that only touches the
        // segment's bounding box still goes on to the exact tests.
        float slope, y, x;
        // both segments lie apart on the x axis
        if (startX < p3x && startX < p4x && endX < p3x && endX < p4x)
            return obtainPoint();
        if (startX > p3x && startX > p4x && endX > p3x && endX > p4x)
            return obtainPoint();
        // both segments lie apart on the y axis
        if (startY < p3y && startY < p4y && endY < p3y && endY < p4y)
            return obtainPoint();
        if (startY > p3y && startY > p4y && endY > p3y && endY > p4y)
            return obtainPoint();
        // Vertical lines have no finite slope, so the code splits into cases: the path vertical,
        // only the segment vertical, or both slanted. Each case computes the crossing without
        // dividing by zero width.
        boolean p3InPath, p4InPath;
        if (endX == startX) {
            // Both segments are vertical. After the quick rejections they share an x, so the hit
            // is the segment endpoint that lies within the path's y range, or the one nearer
            // startY when both do.
            if (p4x == p3x) {
                if ((p3y >= startY && p3y <= endY) || (p3y >= endY && p3y <= startY))
                    p3InPath = true;
                else
                    p3InPath = false;
                if ((p4y >= startY && p4y <= endY) || (p4y >= endY && p4y <= startY))
                    p4InPath = true;
                else
                    p4InPath = false;
                // For example, a path from (5,0) to (5,10) against a segment from (5,4) to (5,20):
                // only p3 lies in 0..10, so the hit is (5,4).
                if (p3InPath && !p4InPath)
                    return obtainPointAt(p3x, p3y, collisionType, brick);
                else if (!p3InPath && p4InPath)
                    return obtainPointAt(p3x, p4y, collisionType, brick);
                else if (p4InPath)
                    if (Math.abs(p3y - startY) <
                            Math.abs(p4y - startY))
                        return obtainPointAt(p3x, p3y, collisionType, brick);
                    else
                        return obtainPointAt(p3x, p4y, collisionType, brick);
                else
                    return obtainPoint();
            }
            // The segment's line y = slope * x + (p3y - slope * p3x) is evaluated at the path's
            // fixed x. For example, path x = 10 and segment (0,5)-(20,15) give slope 0.5 and y =
            // 10.
            slope = (p4y - p3y) / (p4x - p3x);
            y = startX * slope + (p3y - slope * p3x);
            x = startX;
            // Every range test allows 0.01 of slack on each side, so float rounding at segment
            // ends does not lose a hit. Each test accepts either ordering of the two ends, so the
            // direction of travel does not matter.
            if (x + 0.01f >= startX && x - 0.01f <= endX ||
                    x + 0.01f >= endX && x - 0.01f <= startX) {
                if (x + 0.01f >= p3x && x - 0.01f <= p4x ||
                        x + 0.01f >= p4x && x - 0.01f <= p3x) {
                    if (y + 0.01f >= startY && y - 0.01f <= endY ||
                            y + 0.01f >= endY && y - 0.01f <= startY) {
                        if (y + 0.01f >= p3y && y - 0.01f <= p4y ||
                                y + 0.01f >= p4y && y - 0.01f <= p3y) {
                            return obtainPointAt(
                                    x, y, collisionType, brick);
                        } else {
                            return obtainPoint();
                        }
                    } else {
                        return obtainPoint();
                    }
                } else {
                    return obtainPoint();
                }
            } else {
                return obtainPoint();
            }
        } else if (p4x == p3x) {
            // This is the mirror of the case above: the path's line is evaluated at the vertical
            // segment's x. For example, path (0,0)-(10,10) against the segment at x = 4 gives y =
            // 4.
            slope = (endY - startY) / (endX - startX);
            y = p3x * slope + (startY - slope * startX);
            x = p3x;
            if (x + 0.01f >= startX && x - 0.01f <= endX ||
                    x + 0.01f >= endX && x - 0.01f <= startX) {
                if (x + 0.01f >= p3x && x - 0.01f <= p4x ||
                        x + 0.01f >= p4x && x - 0.01f <= p3x) {
                    if (y + 0.01f >= startY && y - 0.01f <= endY ||
                            y + 0.01f >= endY && y - 0.01f <= startY) {
                        if (y + 0.01f >= p3y && y - 0.01f <= p4y ||
                                y + 0.01f >= p4y && y - 0.01f <= p3y) {
                            return obtainPointAt(
                                    x, y, collisionType, brick);
                        } else {
                            return obtainPoint();
                        }
                    } else {
                        return obtainPoint();
                    }
                } else {
                    return obtainPoint();
                }
            } else {
                return obtainPoint();
            }
        } else { // both segments slanted: may be crossing
            // Each line is written as y = slope * x + c, and the crossing comes from equating the
            // two lines. For example, path (0,0)-(10,10) has slope1 = 1 and c1 = 0.
            float slope1 = (endY - startY) / (endX - startX);
            float c1 = startY - (slope1 * startX);
            float slope2 = (p4y - p3y) / (p4x - p3x);
            float c2 = p3y - (slope2 * p3x);
            // A horizontal segment or path gets its own formula. For example, segment (0,8)-(10,8)
            // gives slope2 = 0 and c2 = 8, so x = (8 - 0) / 1 = 8 and y = 8, a hit at (8,8) on the
            // path above.
            if (slope2 == 0) {
                x = (c2 - c1) / slope1;
                y = c2;
            } else if (slope1 == 0) {
                x = (c1 - c2) / slope2;
                y = c1;
            } else {
                x = (c2 - c1) / (slope1 - slope2);
                y = c1 + (slope1 * x);
            }
            // Equal slopes mean parallel or collinear lines, and those always count as a miss
            // here. This includes both lines being horizontal, where the formula above divides by
            // zero.
            if (slope1 != slope2) {
                // Only x is range-checked in this case: the crossing lies on both lines, so an x
                // inside both spans puts the point on both segments.
                if (x + 0.01f >= startX && x - 0.01f <= endX || x + 0.01f >= endX && x - 0.01f <= startX) {
                    if (x + 0.01f >= p3x && x - 0.01f <= p4x || x + 0.01f >= p4x && x - 0.01f <= p3x) {
                        return obtainPointAt(x, y, collisionType, brick);
                    }
                    return obtainPoint();
                }
                return obtainPoint();
            }
            return obtainPoint();
        }
    }

    /**
     * Reuses the oldest pooled Collision if there is one. A pooled one still carries the missed
     * state and sentinel values from recycle.
     */
    public final Collision obtainPoint() {
        if (!((List) second).isEmpty()) {
            return (Collision) ((List) second).remove(0);
        }
        return new Collision();
    }

    /**
     * Fills position, type and brick and clears missed on either a pooled or a new Collision, so
     * the caller can always test missed to tell a hit.
     */
    public final Collision obtainPointAt(float x, float y, int type, Brick brick) {
        if (!((List) second).isEmpty()) {
            Collision collision = (Collision) ((List) second).remove(0);
            collision.x = x;
            collision.y = y;
            collision.type = type;
            collision.missed = false;
            collision.brick = brick;
            return collision;
        }
        Collision collision2 = new Collision();
        collision2.x = x;
        collision2.y = y;
        collision2.type = type;
        collision2.missed = false;
        collision2.brick = brick;
        return collision2;
    }

    // Resets the collision and returns it to the pool.
    public final void recycle(Collision collision) {
        // Puts sentinel values in place and drops the brick reference, so a pooled object never
        // keeps a brick reachable or passes off as a hit.
        collision.x = -1000.0f;
        collision.y = -1000.0f;
        collision.type = 1;
        collision.missed = true;
        collision.brick = null;
        ((List) second).add(collision);
    }

    // Checks the path against two edges (types 9 and 10) of the bricks around the start cell.
    public final void checkBricksRightDown(
            ArrayList hits,
            float startX, float startY, float endX, float endY) {
        // grid cell of the start point
        int cx = ((int) startX + 18) / 33;
        int cy = ((int) startY - 221) / 15;
        // Same cell mapping and bounds as checkBricksLeftUp. For example, start (-60, 230) gives
        // cx = -42 / 33 = -1, which is still allowed.
        if (cy < 0 || cy > 21 || cx < -1 || cx > 11) {
            return;
        }
        // Same nine-cell block as the other brick checks; only the pair of edges tested per brick
        // differs.
        Brick brickAbove = ((World) first).level.cellAt(cy + 1, cx);
        Brick brickAboveRight = ((World) first).level.cellAt(cy + 1, cx + 1);
        Brick brickRight = ((World) first).level.cellAt(cy, cx + 1);
        Brick brickBelowRight = ((World) first).level.cellAt(cy - 1, cx + 1);
        Brick brickBelow = ((World) first).level.cellAt(cy - 1, cx);
        Brick brickBelowLeft = ((World) first).level.cellAt(cy - 1, cx - 1);
        Brick brickLeft = ((World) first).level.cellAt(cy, cx - 1);
        Brick brickAboveLeft = ((World) first).level.cellAt(cy + 1, cx - 1);
        Brick brickHere = ((World) first).level.cellAt(cy, cx);
        Collision collision;
        // Here the edges are the one at y + 20 (type 9), from x - 5 to x + 38, and the one at x -
        // 5 (type 10), from y - 5 to y + 20.
        if (brickAbove != null && brickAbove.alive) {
            // brick case line 1
            collision = intersect(startX, startY, endX, endY, brickAbove.x - 5, brickAbove.y + 20, brickAbove.x + 33 + 5, brickAbove.y + 20, 9, brickAbove);
            if (!collision.missed)
                hits.add(collision);
            else
                recycle(collision);
            // case line 2
            collision = intersect(startX, startY, endX, endY, brickAbove.x - 5, brickAbove.y - 5, brickAbove.x - 5, brickAbove.y + 20, 10, brickAbove);
            if (!collision.missed)
                hits.add(collision);
            else
                recycle(collision);
        }
        if (brickAboveRight != null && brickAboveRight.alive) {
            // brick case line 1
            collision = intersect(startX, startY, endX, endY, brickAboveRight.x - 5, brickAboveRight.y + 20, brickAboveRight.x + 33 + 5, brickAboveRight.y + 20, 9, brickAboveRight);
            if (!collision.missed)
                hits.add(collision);
            else
                recycle(collision);
            // case line 2
            collision = intersect(startX, startY, endX, endY, brickAboveRight.x - 5, brickAboveRight.y - 5, brickAboveRight.x - 5, brickAboveRight.y + 20, 10, brickAboveRight);
            if (!collision.missed)
                hits.add(collision);
            else
                recycle(collision);
        }
        if (brickRight != null && brickRight.alive) {
            // brick case line 1
            collision = intersect(startX, startY, endX, endY, brickRight.x - 5, brickRight.y + 20, brickRight.x + 33 + 5, brickRight.y + 20, 9, brickRight);
            if (!collision.missed)
                hits.add(collision);
            else
                recycle(collision);
            // case line 2
            collision = intersect(startX, startY, endX, endY, brickRight.x - 5, brickRight.y - 5, brickRight.x - 5, brickRight.y + 20, 10, brickRight);
            if (!collision.missed)
                hits.add(collision);
            else
                recycle(collision);
        }
        if (brickBelowRight != null && brickBelowRight.alive) {
            // brick case line 1
            collision = intersect(startX, startY, endX, endY, brickBelowRight.x - 5, brickBelowRight.y + 20, brickBelowRight.x + 33 + 5, brickBelowRight.y + 20, 9, brickBelowRight);
            if (!collision.missed)
                hits.add(collision);
            else
                recycle(collision);
            // case line 2
            collision = intersect(startX, startY, endX, endY, brickBelowRight.x - 5, brickBelowRight.y - 5, brickBelowRight.x - 5, brickBelowRight.y + 20, 10, brickBelowRight);
            if (!collision.missed)
                hits.add(collision);
            else
                recycle(collision);
        }
        if (brickBelow != null && brickBelow.alive) {
            // brick case line 1
            collision = intersect(startX, startY, endX, endY, brickBelow.x - 5, brickBelow.y + 20, brickBelow.x + 33 + 5, brickBelow.y + 20, 9, brickBelow);
            if (!collision.missed)
                hits.add(collision);
            else
                recycle(collision);
            // case line 2
            collision = intersect(startX, startY, endX, endY, brickBelow.x - 5, brickBelow.y - 5, brickBelow.x - 5, brickBelow.y + 20, 10, brickBelow);
            if (!collision.missed)
                hits.add(collision);
            else
                recycle(collision);
        }
        if (brickBelowLeft != null && brickBelowLeft.alive) {
            // brick case line 1
            collision = intersect(startX, startY, endX, endY, brickBelowLeft.x - 5, brickBelowLeft.y + 20, brickBelowLeft.x + 33 + 5, brickBelowLeft.y + 20, 9, brickBelowLeft);
            if (!collision.missed)
                hits.add(collision);
            else
                recycle(collision);
            // case line 2
            collision = intersect(startX, startY, endX, endY, brickBelowLeft.x - 5, brickBelowLeft.y - 5, brickBelowLeft.x - 5, brickBelowLeft.y + 20, 10, brickBelowLeft);
            if (!collision.missed)
                hits.add(collision);
            else
                recycle(collision);
        }
        if (brickLeft != null && brickLeft.alive) {
            // brick case line 1
            collision = intersect(startX, startY, endX, endY, brickLeft.x - 5, brickLeft.y + 20, brickLeft.x + 33 + 5, brickLeft.y + 20, 9, brickLeft);
            if (!collision.missed)
                hits.add(collision);
            else
                recycle(collision);
            // case line 2
            collision = intersect(startX, startY, endX, endY, brickLeft.x - 5, brickLeft.y - 5, brickLeft.x - 5, brickLeft.y + 20, 10, brickLeft);
            if (!collision.missed)
                hits.add(collision);
            else
                recycle(collision);
        }
        if (brickAboveLeft != null && brickAboveLeft.alive) {
            // brick case line 1
            collision = intersect(startX, startY, endX, endY, brickAboveLeft.x - 5, brickAboveLeft.y + 20, brickAboveLeft.x + 33 + 5, brickAboveLeft.y + 20, 9, brickAboveLeft);
            if (!collision.missed)
                hits.add(collision);
            else
                recycle(collision);
            // case line 2
            collision = intersect(startX, startY, endX, endY, brickAboveLeft.x - 5, brickAboveLeft.y - 5, brickAboveLeft.x - 5, brickAboveLeft.y + 20, 10, brickAboveLeft);
            if (!collision.missed)
                hits.add(collision);
            else
                recycle(collision);
        }
        // The start cell is tested last, after all eight neighbours, matching the order of the
        // other two brick checks.
        if (brickHere != null && brickHere.alive) {
            // brick case line 1
            collision = intersect(startX, startY, endX, endY, brickHere.x - 5, brickHere.y + 20, brickHere.x + 33 + 5, brickHere.y + 20, 9, brickHere);
            if (!collision.missed)
                hits.add(collision);
            else
                recycle(collision);
            // case line 2
            collision = intersect(startX, startY, endX, endY, brickHere.x - 5, brickHere.y - 5, brickHere.x - 5, brickHere.y + 20, 10, brickHere);
            if (!collision.missed)
                hits.add(collision);
            else
                recycle(collision);
        }
    }

    // Checks the path against two edges (types 9 and 11) of the bricks around the start cell.
    public final void checkBricksLeftDown(
            ArrayList hits,
            float startX, float startY, float endX, float endY) {
        // grid cell of the start point
        int cx = ((int) startX + 18) / 33;
        int cy = ((int) startY - 221) / 15;
        // Same cell mapping and bounds as the other brick checks, so the three variants always
        // agree on which cells are looked at.
        if (cy < 0 || cy > 21 || cx < -1 || cx > 11) {
            return;
        }
        Brick brickAbove = ((World) first).level.cellAt(cy + 1, cx);
        Brick brickAboveRight = ((World) first).level.cellAt(cy + 1, cx + 1);
        Brick brickRight = ((World) first).level.cellAt(cy, cx + 1);
        Brick brickBelowRight = ((World) first).level.cellAt(cy - 1, cx + 1);
        Brick brickBelow = ((World) first).level.cellAt(cy - 1, cx);
        Brick brickBelowLeft = ((World) first).level.cellAt(cy - 1, cx - 1);
        Brick brickLeft = ((World) first).level.cellAt(cy, cx - 1);
        Brick brickAboveLeft = ((World) first).level.cellAt(cy + 1, cx - 1);
        Brick brickHere = ((World) first).level.cellAt(cy, cx);
        // This variant pairs the edge at y + 20 (type 9) with the edge at x + 38 (type 11), each
        // widened by 5 units like the others.
        if (brickAbove != null && brickAbove.alive) {
            Collision collision = intersect(
                    startX, startY, endX, endY,
                    brickAbove.x - 5, brickAbove.y + 20,
                    brickAbove.x + 33 + 5, brickAbove.y + 20,
                    9, brickAbove);
            if (!collision.missed) {
                hits.add(collision);
            } else {
                recycle(collision);
            }
            Collision collision2 = intersect(
                    startX, startY, endX, endY,
                    brickAbove.x + 33 + 5, brickAbove.y - 5,
                    brickAbove.x + 33 + 5, brickAbove.y + 20,
                    11, brickAbove);
            if (!collision2.missed) {
                hits.add(collision2);
            } else {
                recycle(collision2);
            }
        }
        if (brickAboveRight != null && brickAboveRight.alive) {
            Collision collision = intersect(
                    startX, startY, endX, endY,
                    brickAboveRight.x - 5, brickAboveRight.y + 20,
                    brickAboveRight.x + 33 + 5, brickAboveRight.y + 20,
                    9, brickAboveRight);
            if (!collision.missed) {
                hits.add(collision);
            } else {
                recycle(collision);
            }
            Collision collision2 = intersect(
                    startX, startY, endX, endY,
                    brickAboveRight.x + 33 + 5, brickAboveRight.y - 5,
                    brickAboveRight.x + 33 + 5, brickAboveRight.y + 20,
                    11, brickAboveRight);
            if (!collision2.missed) {
                hits.add(collision2);
            } else {
                recycle(collision2);
            }
        }
        if (brickRight != null && brickRight.alive) {
            Collision collision = intersect(
                    startX, startY, endX, endY,
                    brickRight.x - 5, brickRight.y + 20,
                    brickRight.x + 33 + 5, brickRight.y + 20,
                    9, brickRight);
            if (!collision.missed) {
                hits.add(collision);
            } else {
                recycle(collision);
            }
            Collision collision2 = intersect(
                    startX, startY, endX, endY,
                    brickRight.x + 33 + 5, brickRight.y - 5,
                    brickRight.x + 33 + 5, brickRight.y + 20,
                    11, brickRight);
            if (!collision2.missed) {
                hits.add(collision2);
            } else {
                recycle(collision2);
            }
        }
        if (brickBelowRight != null && brickBelowRight.alive) {
            Collision collision = intersect(
                    startX, startY, endX, endY,
                    brickBelowRight.x - 5, brickBelowRight.y + 20,
                    brickBelowRight.x + 33 + 5, brickBelowRight.y + 20,
                    9, brickBelowRight);
            if (!collision.missed) {
                hits.add(collision);
            } else {
                recycle(collision);
            }
            Collision collision2 = intersect(
                    startX, startY, endX, endY,
                    brickBelowRight.x + 33 + 5, brickBelowRight.y - 5,
                    brickBelowRight.x + 33 + 5, brickBelowRight.y + 20,
                    11, brickBelowRight);
            if (!collision2.missed) {
                hits.add(collision2);
            } else {
                recycle(collision2);
            }
        }
        if (brickBelow != null && brickBelow.alive) {
            Collision collision = intersect(
                    startX, startY, endX, endY,
                    brickBelow.x - 5, brickBelow.y + 20,
                    brickBelow.x + 33 + 5, brickBelow.y + 20,
                    9, brickBelow);
            if (!collision.missed) {
                hits.add(collision);
            } else {
                recycle(collision);
            }
            Collision collision2 = intersect(
                    startX, startY, endX, endY,
                    brickBelow.x + 33 + 5, brickBelow.y - 5,
                    brickBelow.x + 33 + 5, brickBelow.y + 20,
                    11, brickBelow);
            if (!collision2.missed) {
                hits.add(collision2);
            } else {
                recycle(collision2);
            }
        }
        if (brickBelowLeft != null && brickBelowLeft.alive) {
            Collision collision = intersect(
                    startX, startY, endX, endY,
                    brickBelowLeft.x - 5, brickBelowLeft.y + 20,
                    brickBelowLeft.x + 33 + 5, brickBelowLeft.y + 20,
                    9, brickBelowLeft);
            if (!collision.missed) {
                hits.add(collision);
            } else {
                recycle(collision);
            }
            Collision collision2 = intersect(
                    startX, startY, endX, endY,
                    brickBelowLeft.x + 33 + 5, brickBelowLeft.y - 5,
                    brickBelowLeft.x + 33 + 5, brickBelowLeft.y + 20,
                    11, brickBelowLeft);
            if (!collision2.missed) {
                hits.add(collision2);
            } else {
                recycle(collision2);
            }
        }
        if (brickLeft != null && brickLeft.alive) {
// brick case line 1
            Collision collision = intersect(
                    startX, startY, endX, endY,
                    brickLeft.x - 5, brickLeft.y + 20,
                    brickLeft.x + 33 + 5, brickLeft.y + 20,
                    9, brickLeft);
            if (!collision.missed) {
                hits.add(collision);
            } else {
                recycle(collision);
            }
// case line 2
            Collision collision2 = intersect(
                    startX, startY, endX, endY,
                    brickLeft.x + 33 + 5, brickLeft.y - 5,
                    brickLeft.x + 33 + 5, brickLeft.y + 20,
                    11, brickLeft);
            if (!collision2.missed) {
                hits.add(collision2);
            } else {
                recycle(collision2);
            }
        }
        if (brickAboveLeft != null && brickAboveLeft.alive) {
// brick case line 1
            Collision collision = intersect(
                    startX, startY, endX, endY,
                    brickAboveLeft.x - 5, brickAboveLeft.y + 20,
                    brickAboveLeft.x + 33 + 5, brickAboveLeft.y + 20,
                    9, brickAboveLeft);
            if (!collision.missed) {
                hits.add(collision);
            } else {
                recycle(collision);
            }
// case line 2
            Collision collision2 = intersect(
                    startX, startY, endX, endY,
                    brickAboveLeft.x + 33 + 5, brickAboveLeft.y - 5,
                    brickAboveLeft.x + 33 + 5, brickAboveLeft.y + 20,
                    11, brickAboveLeft);
            if (!collision2.missed) {
                hits.add(collision2);
            } else {
                recycle(collision2);
            }
        }
        // An early return instead of an if block; the effect is the same as the other variants: a
        // missing or dead start-cell brick adds nothing.
        if (brickHere == null || !brickHere.alive) {
            return;
        }
// brick case line 1
        Collision collision = intersect(
                startX, startY, endX, endY,
                brickHere.x - 5, brickHere.y + 20,
                brickHere.x + 33 + 5, brickHere.y + 20,
                9, brickHere);
        if (!collision.missed) {
            hits.add(collision);
        } else {
            recycle(collision);
        }
// case line 2
        collision = intersect(
                startX, startY, endX, endY,
                brickHere.x + 33 + 5, brickHere.y - 5,
                brickHere.x + 33 + 5, brickHere.y + 20,
                11, brickHere);
        if (!collision.missed) {
            hits.add(collision);
        } else {
            recycle(collision);
        }
    }

    /**
     * Needs the kind 9 constructor, where first and second are TreeMaps keyed by Integer, so both
     * loops run their entries in ascending key order.
     */
    public final void runCommands(CommandContext context, Session session) {
        e8 wrapper = new e8(session);
        for (Integer num : (Set<Integer>) ((TreeMap) first).keySet()) {
            // A snapshot of the session state is taken before each entry in first runs, so that
            // entry's changes can be rolled back on their own.
            c_2 saved = ((c_2) session.state).clone();
            n_2 result = ((o_2) ((TreeMap) first).get(num)).a(context, Collections.singletonList(wrapper));
            int code;
            // A result that is not a g_2 gets code -1 and is treated the same as code 2.
            if (result instanceof g_2) {
                code = h4_2.B(result.b());
            } else {
                code = -1;
            }
            // Any code other than 2 or -1 keeps the changes. For example, code 2 puts back the
            // snapshot, discarding what that entry did to session.state.
            if (code != 2 && code != -1) {
                continue;
            }
            // restore the state saved before this command ran
            session.state = saved;
        }
        // Entries in second run after all of first, in key order, with no snapshot, so their
        // changes are never rolled back here.
        for (Integer num : (Set<Integer>) ((TreeMap) second).keySet()) {
            n_2 result2 = ((o_2) ((TreeMap) second).get(num)).a(context, Collections.singletonList(wrapper));
            if (result2 instanceof g_2)
                h4_2.B(result2.b());
        }
    }

    /**
     * Removes the Key held in first from the u member of second; the registration argument itself
     * is not read.
     */
    @Override
    public final void unregister(
            Registration registration) {
        ((r4_2) second).u.remove((Key) first);
    }


    /**
     * Preconditions.checkNotNull throws on a null context before any field is set. The package
     * name is taken from a resource the app itself bundles, and getStringResource later uses it to
     * resolve names.
     */
    public GameBoardHelper(Context context) {
        Preconditions.checkNotNull(context);
        first = context.getResources();
        second = ((Resources) first).getResourcePackageName(
                R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Takes both roles as given, for example a Context and Session for buildFilesManager, or a
     * CommandContext and String for execute.
     */
    public GameBoardHelper(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The argument order is the reverse of the two-argument constructor, and variant is not read,
     * so only the parameter list tells the two apart.
     */
    public GameBoardHelper(Object second, Object first, int variant) {
        this.second = second;
        this.first = first;
    }

    /**
     * Only first is set; second stays null, so methods that read second cannot be used on this
     * instance.
     */
    public GameBoardHelper(String value) {
        this.first = value;
    }

    /**
     * Starts with an empty HashSet in first and keeps the application in second.
     */
    public GameBoardHelper(Application application) {
        first = new HashSet();
        second = application;
    }

    /**
     * The two lists are read in parallel, so positions must hold at least as many elements as
     * values. A null element fails when it is unboxed.
     */
    public GameBoardHelper(ArrayList values,
                           ArrayList positions) {
        // The size comes from values alone, so extra elements in positions are ignored.
        int size = values.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = ((Integer) values.get(i)).intValue();
            ((float[]) this.second)[i] = ((Float) positions.get(i)).floatValue();
        }
    }

    /**
     * Two values at evenly spaced positions 0 and 1.
     */
    public GameBoardHelper(int first, int second) {
        this.first = new int[]{first, second};
        this.second = new float[]{0.0f, 1f};
    }

    /**
     * Three values at evenly spaced positions 0, 0.5 and 1, so the middle value sits halfway.
     */
    public GameBoardHelper(int first, int second, int third) {
        this.first = new int[]{first, second, third};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * The Listener is built with a reference to this helper while the constructor is still
     * running, after first is already set.
     */
    public GameBoardHelper(Host host) {
        this.first = host;
        this.second = new Listener(this, host, 3);
    }

    /**
     * Looks up a no-argument method of that name declared on cls itself; Class.getDeclaredMethod
     * throws NoSuchMethodException when there is none. The method is only stored here, not called.
     */
    public GameBoardHelper(Class cls, Object obj) throws NoSuchMethodException {
        second = obj;
        first = cls.getDeclaredMethod("isDataCollectionDefaultEnabled",
                new Class[0]);
    }

    public GameBoardHelper(int kind) {
        switch (kind) {
            // Kind 9 sets up the two TreeMaps that runCommands reads.
            case 9:
                first = new TreeMap();
                second = new TreeMap();
                return;
            // Kind 5 pairs a ConcurrentHashMap with a counter starting at 0.
            case 5:
                first = new ConcurrentHashMap();
                second = new AtomicInteger(0);
                return;
            // Every other kind gives the lock object and LinkedHashMap that the work-record
            // methods synchronise on and change.
            default:
                first = new Object();
                second = new LinkedHashMap();
                return;
        }
    }

    /**
     * The pool starts empty, so the first collision checks allocate new Collision objects until
     * recycle refills the list.
     */
    public GameBoardHelper(World world) {
        second = new ArrayList();
        first = world;
    }

    /**
     * Needs first to be a Context and second a Session, as with the two-argument constructor.
     */
    public final FilesManager buildFilesManager()
            throws IOException {
        // Looper.myLooper is null on a thread without a looper, which differs from the main
        // looper, so any background thread passes. Only the main thread is rejected.
        if (Looper.myLooper() ==
                Looper.getMainLooper()) {
            throw new IllegalStateException(
                    "AnswersFilesManagerProvider cannot " +
                            "be called on the main thread");
        }

        // The file store and the manager get the same Context, and the directory comes from the
        // session, so both work on files of the same session.
        return new FilesManager(
                (Context) first,
                new Cache(10),
                new Tracker(4),
                new FileStore(
                        (Context) first,
                        ((Session) second).filesDir()));
    }
}
