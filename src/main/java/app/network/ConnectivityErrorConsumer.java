/*
 * Shared RxJava error handler that logs a connectivity error through Logger2 only when
 * Logger2.treeCount() is above zero; it holds no state, so one INSTANCE can be shared.
 */
package app.network;

import io.reactivex.functions.Consumer;

public final class ConnectivityErrorConsumer<T> implements Consumer<Object> {
    public static final ConnectivityErrorConsumer INSTANCE = new ConnectivityErrorConsumer();

    @Override
    public void accept(Object throwable) {
        Throwable error = (Throwable) throwable;
        if (logging.Logger2.treeCount() > 0) {
            logging.Logger2.error(error, "Connectivity error");
        }
    }
}
