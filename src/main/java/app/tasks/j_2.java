/*
 * A b_2 subtype that holds a block taking a collector and a continuation; the constructor narrows
 * the block's generic type with a cast.
 */
package app.tasks;

import app.util.types.m_2;

public final class j_2<T> extends b_2<T> {

    public final pl.c_2<f_2<? super T>, il.f_2<? super m_2>, Object> a;

    public j_2(pl.c_2<? super f_2<? super T>, ? super il.f_2<? super m_2>, ? extends Object> block) {
        this.a = (pl.c_2<f_2<? super T>, il.f_2<? super m_2>, Object>) (pl.c_2) block;
    }
}
