package ranges;

public final class IntRange extends IntProgression {
    /**
     * first is greater than last, so this range is empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    public final boolean contains(int value) {
        return this.s <= value && value <= this.t;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (this.isEmpty() && ((IntRange)other).isEmpty()) {
                return true;
            } else {
                IntRange other1 = (IntRange)other;
                return this.s == other1.s && this.t == other1.t;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, matching equals, which treats all empty ranges as equal
        // whatever their bounds.
        return this.isEmpty() ? -1 : this.s * 31 + this.t;
    }

    @Override
    public final boolean isEmpty() {
        return this.s > this.t;
    }

    @Override
    public final String toString() {
        return this.s + ".." + this.t;
    }
}
