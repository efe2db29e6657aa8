/*
 * A one-argument function that adds each value it receives to the wrapped p_2 and returns the unit
 * value m_2.a.
 */
package handles;

import app.util.types.m_2;

import wn.p_2;

public final class ConflictedHandleCollector extends ql.k_2 implements pl.b_2 {

    public final p_2 conflictedHandles;

    public ConflictedHandleCollector(p_2 conflictedHandles) {
        super(1);
        this.conflictedHandles = conflictedHandles;
    }

    @Override
    public Object invoke(Object obj) {
        this.conflictedHandles.add(obj);
        return m_2.a;
    }
}
