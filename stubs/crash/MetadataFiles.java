package crash;

import java.io.File;
import java.nio.charset.Charset;

/**
 * Stand-in for Crashlytics' session metadata files (an internal of firebase-crashlytics, not in the
 * pom): each session's custom keys are one JSON file in the controller's directory.
 */
public final class MetadataFiles {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    private final File dir;

    public MetadataFiles(File dir) {
        this.dir = dir;
    }

    public File keysFile(String sessionId) {
        return new File(dir, sessionId + "keys.meta");
    }
}
