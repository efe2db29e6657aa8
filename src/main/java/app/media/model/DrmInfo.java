package app.media.model;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

/**
 * How a media sample is decrypted: the DRM scheme, the licence URL, the offline key set id of a
 * download (null when streaming), extra key-request properties as name/value pairs, and whether
 * the session may switch keys.
 */
public final class DrmInfo {
    public final UUID drmUuid;
    public final String licenseUrl;
    public final byte[] keySetId;
    public final String[] keyRequestProperties;
    public final boolean multiSession;

    public DrmInfo(UUID drmUuid, String licenseUrl, byte[] keySetId, String[] keyRequestProperties, boolean multiSession) {
        this.drmUuid = drmUuid;
        this.licenseUrl = licenseUrl;
        this.keySetId = keySetId;
        this.keyRequestProperties = keyRequestProperties;
        this.multiSession = multiSession;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DrmInfo)) return false;
        DrmInfo o = (DrmInfo) other;
        return multiSession == o.multiSession && Objects.equals(drmUuid, o.drmUuid)
                && Objects.equals(licenseUrl, o.licenseUrl) && Arrays.equals(keySetId, o.keySetId)
                && Arrays.equals(keyRequestProperties, o.keyRequestProperties);
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(drmUuid, licenseUrl, multiSession);
        result = 31 * result + Arrays.hashCode(keySetId);
        return 31 * result + Arrays.hashCode(keyRequestProperties);
    }
}
