package crash;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Stand-in for Crashlytics' filter of cached crash report files (an internal of
 * firebase-crashlytics, not in the pom): the files in the controller's directory whose names end
 * with ".crash"; the key/value metadata files there do not match.
 */
public final class ReportFileFilter implements FilenameFilter {
    public static final ReportFileFilter INSTANCE = new ReportFileFilter();

    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".crash");
    }
}
