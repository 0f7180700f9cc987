package app.puzzle;

import com.badlogic.gdx.math.Vector2;

import java.util.Map;

public final class CellMaps {
    /**
     * Stores the brick under its key and returns a new key for the next brick at x, y.
     */
    public static Vector2 putAndKey(Map cells, Vector2 key, Brick brick, int x, int y) {
        cells.put(key, brick);
        return new Vector2(x, y);
    }
}
