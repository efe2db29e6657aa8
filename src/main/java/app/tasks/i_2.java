/*
 * Combines two e_2 sources into one: collecting it runs eo.j_2 over both sources, with an h_2
 * built around this object, inside a scope made from the caller's continuation.
 */
package app.tasks;

import eo.l_2;

import app.util.types.m_2;

public final class i_2 implements e_2 {

    public final e_2 a;

    public final e_2 b;

    public final pl.d_2 c;

    public i_2(e_2 first, e_2 second, pl.d_2 transform) {
        this.a = first;
        this.b = second;
        this.c = transform;
    }

    @Override
    public Object a(f_2 collector, il.f_2 continuation) {
        e_2[] flows = {a, b};
        ae.c_2 arrayFactory = ae.c_2.t;
        h_2 transform = new h_2(null, this);
        eo.j_2 combineBlock = new eo.j_2(collector, flows, arrayFactory, transform, null);
        l_2 scope = new l_2<>(continuation.getContext(), continuation);
        Object result = yl.b_2.B(scope, scope, combineBlock);
        jl.a_2 suspended = jl.a_2.COROUTINE_SUSPENDED;
        // Any result other than COROUTINE_SUSPENDED becomes the unit value m_2.a, so callers only
        // ever see one of those two.
        if (result != suspended) {
            result = m_2.a;
        }
        if (result == suspended) {
            return result;
        }
        return m_2.a;
    }
}
