package app.network;

import io.reactivex.functions.Consumer;

public final class ConnectivityErrorConsumer<T> implements Consumer<Object> {
    public static final ConnectivityErrorConsumer INSTANCE = new ConnectivityErrorConsumer();

    /**
     * The error is consumed here and never rethrown.
     */
    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        if (logging.Logger2.treeCount() > 0) {
            logging.Logger2.error(it, "Connectivity error");
        }
    }
}
