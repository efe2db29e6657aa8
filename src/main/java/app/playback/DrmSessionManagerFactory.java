/*
 * Singleton ExoMediaDrm.Provider that opens the platform DRM for a scheme UUID. If the scheme is
 * unsupported it falls back to a DummyExoMediaDrm, and a preference can force the Widevine L3
 * security level on whichever DRM is returned.
 */
package app.playback;

import android.util.Log;

import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import app.util.AppUtils;
import com.google.android.exoplayer2.drm.ExoMediaDrm.Provider;
import ui.insets.PreconditionsKt;

import java.util.UUID;

public final class DrmSessionManagerFactory implements Provider {
    public static final DrmSessionManagerFactory instance = new DrmSessionManagerFactory();

    @Override
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        PreconditionsKt.checkParameterNotNull(uuid, "uuid");
        int drmClassMarker = FrameworkMediaDrm.d;
        ExoMediaDrm exoMediaDrm;
        try {
            exoMediaDrm = FrameworkMediaDrm.newInstance(uuid);
        } catch (UnsupportedDrmException unused) {
            Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            // The failure is only logged, and a DummyExoMediaDrm is returned instead of
            // rethrowing, so the caller still gets an ExoMediaDrm.
            exoMediaDrm = new DummyExoMediaDrm();
        }
        // The preference defaults to off; when it is set, the securityLevel property is lowered to
        // L3 before the DRM is handed back.
        if (AppUtils.getPrefBoolean("playerForceWidevineL3", false)) {
            exoMediaDrm.setPropertyString("securityLevel", "L3");
        }
        return exoMediaDrm;
    }
}
