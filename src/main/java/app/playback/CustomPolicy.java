/*
 * ExoPlayer load-error policy that keeps all inherited behaviour except the minimum retry count,
 * which is twice the inherited value.
 */
package app.playback;

public final class CustomPolicy extends com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy {
    public CustomPolicy() {
        // Logged only when a Timber tree is planted.
        if (timber.log.Timber.treeCount() > 0) {
            timber.log.Timber.d("ExoPlayer CustomPolicy initialized");
        }
    }

    // Doubles the value of the base policy.
    @Override
    public int getMinimumLoadableRetryCount(int errorCode) {
        return super.getMinimumLoadableRetryCount(errorCode) * 2;
    }

}
