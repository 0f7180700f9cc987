/*
 * A closed range of integers with step 1, built on IntProgression. Any range whose first is
 * greater than its last is empty, and all empty ranges compare equal.
 */
package ranges;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    public final boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (this.isEmpty() && ((IntRange)other).isEmpty()) {
                return true;
            } else {
                IntRange other1 = (IntRange)other;
                return this.first == other1.first && this.last == other1.last;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode in line with equals; for example,
        // 2..5 gives 2*31+5 = 67.
        return this.isEmpty() ? -1 : this.first * 31 + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        // Empty ranges still print their bounds, so EMPTY prints 1..0.
        return this.first + ".." + this.last;
    }
}
