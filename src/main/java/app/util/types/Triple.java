/*
 * Immutable three-value tuple with positional component accessors, a getter for the third value,
 * member-wise equality and a "(a, b, c)" toString.
 */
package app.util.types;

import java.io.Serializable;

import ui.insets.PreconditionsKt;

public final class Triple<A, B, C> implements Serializable {

    private final A first;
    private final B second;
    private final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final C getThird() {
        return this.third;
    }

    public String toString() {
        return new StringBuilder().append('(').append(this.first).append(", ").append(this.second).append(", ").append(this.third).append(')').toString();
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    public final C component3() {
        return this.third;
    }

    /**
     * Follows the same pattern as Pair: the same instance is equal at once, otherwise all three
     * members must match through areEqual.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Triple) {
                Triple other = (Triple) o;
                if (PreconditionsKt.areEqual(this.first, other.first) && PreconditionsKt.areEqual(this.second, other.second) && PreconditionsKt.areEqual(this.third, other.third)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Polynomial hash with factor 31, where null members count as 0. Example: member hashes 1, 2
     * and 3 give ((1*31)+2)*31+3 = 33*31+3 = 1026.
     */
    public int hashCode() {
        A first = this.first;
        int result = (first != null ? first.hashCode() : 0) * 31;
        B second = this.second;
        result = (result + (second != null ? second.hashCode() : 0)) * 31;
        C third = this.third;
        return result + (third != null ? third.hashCode() : 0);
    }
}
