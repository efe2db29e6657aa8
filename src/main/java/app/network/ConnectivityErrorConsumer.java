package app.network;

public final class ConnectivityErrorConsumer<T> implements lk.b_2 {
    public static final ConnectivityErrorConsumer INSTANCE = new ConnectivityErrorConsumer();

    /**
     * The error is consumed here and never rethrown.
     */
    @Override
    public void a(Object o) {
        Throwable it = (Throwable) o;
        if (bq.d_2.h() > 0) {
            bq.d_2.e(it, "Connectivity error");
        }
    }
}
