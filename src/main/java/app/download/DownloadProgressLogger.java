/*
 * Logs each cache-write progress report from ExoPlayer's CacheWriter as a Timber debug line;
 * callers share the single INSTANCE, since the logger holds no state.
 */
package app.download;

public final class DownloadProgressLogger implements com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener {
    public static final DownloadProgressLogger INSTANCE = new DownloadProgressLogger();

    @Override
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        // Skips building the message when no Timber tree is planted, since nothing would be
        // printed.
        if (timber.log.Timber.treeCount() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("onProgress() called with: requestLength = ");
            sb.append(requestLength);
            sb.append(", bytesCached = ");
            sb.append(bytesCached);
            sb.append(", newBytesCached = ");
            sb.append(newBytesCached);
            timber.log.Timber.d(sb.toString());
        }
    }
}
