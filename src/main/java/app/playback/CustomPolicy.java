package app.playback;

public final class CustomPolicy extends u7.q_2 {
    public CustomPolicy() {
        if (bq.d_2.h() > 0) {
            bq.d_2.b(null, "ExoPlayer CustomPolicy initialized");
        }
    }

    // Doubles the value of the base policy.
    @Override
    public int a(int errorCode) {
        // A base value of 1000 becomes 2000; past Integer.MAX_VALUE / 2 the product wraps.
        return super.a(errorCode) * 2;
    }

}
