/*
 * A source whose suspending call pushes its values into an f_2 collector.
 */
package app.tasks;

import app.util.types.m_2;

public interface e_2<T> {
    Object a(f_2<? super T> flowCollector, il.f_2<? super m_2> continuation);
}
