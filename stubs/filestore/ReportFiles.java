package filestore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Crashlytics' report file store (an internal of firebase-crashlytics, not in the
 * pom): the report files kept in one directory tree.
 */
public final class ReportFiles {
    private final File root;

    public ReportFiles(File root) {
        this.root = root;
    }

    /** Every file under the store's directory, subdirectories included; none if it is missing. */
    public List<File> listAllFiles() {
        ArrayList<File> files = new ArrayList<>();
        collect(root, files);
        return files;
    }

    private static void collect(File dir, List<File> out) {
        File[] entries = dir.listFiles();
        if (entries == null) {
            return;
        }
        for (File entry : entries) {
            if (entry.isDirectory()) {
                collect(entry, out);
            } else {
                out.add(entry);
            }
        }
    }
}
