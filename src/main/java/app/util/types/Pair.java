/*
 * Immutable two-value tuple with component accessors, member-wise equality and a "(first, second)"
 * toString.
 */
package app.util.types;

import java.io.Serializable;

import ui.insets.PreconditionsKt;

public final class Pair<A, B> implements Serializable {
    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public String toString() {
        return new StringBuilder().append('(').append(this.first).append(", ").append(this.second).append(')').toString();
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    /**
     * The same instance is equal at once; otherwise the other object must be a Pair whose members
     * match pairwise through areEqual.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Pair) {
                Pair other = (Pair) o;
                if (PreconditionsKt.areEqual(this.first, other.first) && PreconditionsKt.areEqual(this.second, other.second)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Null members hash as 0. Example: a first hash of 1 and a second hash of 2 give 1*31 + 2 =
     * 33.
     */
    public int hashCode() {
        A first = this.first;
        int result = (first != null ? first.hashCode() : 0) * 31;
        B second = this.second;
        return result + (second != null ? second.hashCode() : 0);
    }
}
