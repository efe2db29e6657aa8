package app.measurement;

import android.os.IInterface;

/** The Play Store's install referrer service (IGetInstallReferrerService), reached through InstallReferrerServiceProxy. */
public interface InstallReferrerService extends IInterface {
}
