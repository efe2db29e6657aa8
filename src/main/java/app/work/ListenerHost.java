package app.work;

import java.util.ArrayList;
import java.util.List;

/** A result handed to the listeners of a piece of work; onFinished follows once no work remains. */
public class ListenerHost {
    public final State state;
    public final Object result;

    public ListenerHost(State state, Object result) {
        this.state = state;
        this.result = result;
    }

    public interface Listener {
        void onResult(Object result);

        void onFinished();
    }

    /** The listeners of the work and how many parts of it remain. */
    public static class State {
        public final List<Listener> listeners = new ArrayList<>();
        public int remaining;
    }
}
