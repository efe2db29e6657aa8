package crash;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.Executor;

import filestore.ReportFiles;

/**
 * Stand-in for Crashlytics' crash report controller (an internal of firebase-crashlytics, which the
 * pom does not hold; this build has no Crashlytics endpoint). It keeps one session's files under
 * rootDir: the key/value metadata (MetadataFiles), the cached crash reports (ReportFileFilter) and
 * the report store under rootDir/reports.
 */
public class CrashReportController {
    /** Number of controllers made in this process. */
    public static int counter;

    private final File rootDir;
    private final String sessionId;
    public final ReportManager reportManager;
    /** Settled once the cached reports were dealt with (sent or deleted). */
    public final CompletionSignal sendDecision = new CompletionSignal();
    public final CollectionGate collectionGate;
    public final BackgroundWorker worker;

    public CrashReportController(File rootDir, CollectionGate collectionGate, Executor executor) {
        this.rootDir = rootDir;
        this.sessionId = UUID.randomUUID().toString().replace("-", "");
        this.reportManager = new ReportManager(new ReportFiles(new File(rootDir, "reports")));
        this.collectionGate = collectionGate;
        this.worker = new BackgroundWorker(executor);
        synchronized (CrashReportController.class) {
            counter++;
        }
    }

    public File rootDir() {
        return rootDir;
    }

    public String sessionId() {
        return sessionId;
    }

    /** Holds the store of the reports written for sending. */
    public static final class ReportManager {
        public final ReportFiles fileStore;

        public ReportManager(ReportFiles fileStore) {
            this.fileStore = fileStore;
        }
    }

    /** The executor the controller's file work runs on. */
    public static final class BackgroundWorker {
        public final Executor executor;

        public BackgroundWorker(Executor executor) {
            this.executor = executor;
        }
    }
}
