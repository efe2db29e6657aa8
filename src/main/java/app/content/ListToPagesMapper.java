/*
 * Turns an incoming list into the result of LiveDataBuilders.execute, with a ScopedProvider that
 * holds that list as the work to run.
 */
package app.content;

import java.util.List;

import livedata.LiveDataBuilders;
import mapping.MapFunction;

public final class ListToPagesMapper<I, O> implements MapFunction {

    @Override
    public final Object apply(Object list) {
        return LiveDataBuilders.execute(null, 0L, new ScopedProvider((List)list, null), 3);
    }
}
