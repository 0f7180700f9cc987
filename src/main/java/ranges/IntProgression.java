package ranges;

/**
 * An int progression from s to t by step u.
 */
public class IntProgression {

    public final int s;
    public final int t;
    public final int u;

    public IntProgression(int first, int last, int step) {
        this.s = first;
        this.t = last;
        this.u = step;
    }

    public boolean isEmpty() {
        return u > 0 ? s > t : s < t;
    }
}
