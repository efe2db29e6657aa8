package installation;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import gr.dorvovik.id.sdk.core.adapter.entity.request.BaseRequestData;

import java.util.UUID;

/**
 * Process-wide state of this installation as the ID service sees it: the installation id (made once
 * and kept in preferences), the device data sent with every request (requestData), the
 * authorization header value of the current validation, and whether the user logged out.
 */
public final class InstallationStore {

    private static final String PREFS = "id_sdk_installation";
    private static final String KEY_INSTALLATION_ID = "installationId";

    private static final InstallationStore INSTANCE = new InstallationStore();

    public String installationId;
    public BaseRequestData requestData = new BaseRequestData();
    public String authorization;
    public boolean loggedOut;

    private InstallationStore() {
    }

    public static InstallationStore getInstance() {
        return INSTANCE;
    }

    /**
     * Reads (or makes and saves) the installation id and fills the device data from this context.
     */
    public void initialize(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String saved = prefs.getString(KEY_INSTALLATION_ID, null);
        if (saved == null) {
            saved = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_INSTALLATION_ID, saved).apply();
        }
        if (installationId == null) {
            installationId = saved;
        }
        requestData.setInstallationId(installationId);
        requestData.setOsVersion(Build.VERSION.RELEASE);
        requestData.setPlatform("ANDROID");
        requestData.setDeviceModel(Build.MANUFACTURER + " " + Build.MODEL);
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            requestData.setAppVersion(info.versionName);
        } catch (Exception e) {
            requestData.setAppVersion(null);
        }
    }
}
