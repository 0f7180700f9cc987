package app.types;

public final class BrickType {
    /**
     * States and collision codes are stored from 1; the switches that read them count from 0.
     */
    public static int ordinal(int v) {
        return v - 1;
    }
}
