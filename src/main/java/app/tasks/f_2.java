/*
 * The receiving side: a suspending call that takes one value at a time.
 */
package app.tasks;

import app.util.types.m_2;

public interface f_2<T> {
    Object a(T obj, il.f_2<? super m_2> continuation);
}
