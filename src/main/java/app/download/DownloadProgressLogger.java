package app.download;

public final class DownloadProgressLogger implements v7.g_2 {
    public static final DownloadProgressLogger INSTANCE = new DownloadProgressLogger();

    @Override // v7.g_2
    public final void a(long requestLength, long bytesCached, long newBytesCached) {
        // The message is built only when the level check returns above zero, so quiet builds do no
        // string work per progress callback.
        if (bq.d_2.h() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("onProgress() called with: requestLength = ");
            sb.append(requestLength);
            sb.append(", bytesCached = ");
            sb.append(bytesCached);
            sb.append(", newBytesCached = ");
            sb.append(newBytesCached);
            bq.d_2.b(null, sb.toString());
        }
    }
}
