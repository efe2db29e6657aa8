package app.measurement2;

import com.google.android.gms.measurement.internal.g_2;
import com.google.android.gms.measurement.internal.k_2;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The measurement service's per-app side that CacheTask kinds 0 and 1 run on, over the process's
 * measurement runtime (k_2: its flag config and logger): a store of app records, each made the
 * first time an app's metadata comes in, with a new app instance id and the app's consent.
 */
public class AnalyticsService {
    public final MeasurementRuntime runtime;
    private final ServiceLogger logger;
    private RecordStore store;

    public AnalyticsService(k_2 measurement) {
        this.runtime = new MeasurementRuntime(measurement);
        this.logger = new ServiceLogger(measurement.a());
    }

    /** Opens the record store on first use. */
    public synchronized void prepare() {
        if (store == null) {
            store = new RecordStore();
        }
    }

    /** The record store; prepare() must have run first. */
    public synchronized RecordStore store() {
        if (store == null) {
            throw new IllegalStateException("Record store used before prepare()");
        }
        return store;
    }

    /** The consent last stored for the app; unset (so allowing) while the app has no record. */
    public ConsentUtils consentFor(String appId) {
        prepare();
        AppRecord record = store().lookup(appId);
        return ConsentUtils.parse(record != null ? record.consent() : null);
    }

    public ServiceLogger logger() {
        return logger;
    }

    /** The record of the parcel's app (made on first use); the parcel's consent, if any, is stored. */
    public AppRecord appInfoFor(ConditionalUserPropertyParcel parcel) {
        prepare();
        return store().getOrCreate(parcel.appId, parcel.consentString);
    }

    /** The runtime side the service reads: the flag config. */
    public static final class MeasurementRuntime {
        public final FlagConfig config;

        MeasurementRuntime(k_2 measurement) {
            this.config = new FlagConfig(measurement.g);
        }
    }

    /** Flag values as the runtime's config gives them (per app). */
    public static final class FlagConfig {
        private final k_2.Config flags;

        FlagConfig(k_2.Config flags) {
            this.flags = flags;
        }

        public boolean isEnabled(String appId, FlagDefinition<Boolean> flag) {
            return flags.s(appId, flag);
        }
    }

    /** The service's log channels, written through the measurement logger. */
    public static final class ServiceLogger {
        public final Channel verbose;

        ServiceLogger(g_2 log) {
            this.verbose = new Channel(log.n);
        }
    }

    public static final class Channel {
        private final g_2.Channel channel;

        Channel(g_2.Channel channel) {
            this.channel = channel;
        }

        public void log(String message) {
            channel.c(message);
        }
    }

    /** The app records by app id. */
    public static final class RecordStore {
        private final Map<String, AppRecord> records = new HashMap<>();

        /** The app's record, or null when the app has none. */
        public synchronized AppRecord lookup(String appId) {
            return records.get(appId);
        }

        synchronized AppRecord getOrCreate(String appId, String consent) {
            AppRecord record = records.get(appId);
            if (record == null) {
                record = new AppRecord(appId, UUID.randomUUID().toString().replace("-", ""));
                records.put(appId, record);
            }
            if (consent != null) {
                record.consent = consent;
            }
            return record;
        }
    }

    /** One app's record: its app instance id and the consent string last stored for it. */
    public static final class AppRecord {
        public final String appId;
        private final String appInstanceId;
        private volatile String consent;

        AppRecord(String appId, String appInstanceId) {
            this.appId = appId;
            this.appInstanceId = appInstanceId;
        }

        public String appInstanceId() {
            return appInstanceId;
        }

        String consent() {
            return consent;
        }
    }
}
