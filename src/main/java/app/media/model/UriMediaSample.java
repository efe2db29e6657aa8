/*
 * Holds an immutable description of one media item to play: its URI, extension and play type, plus
 * optional DRM, ad tag, download, concurrency metadata and player links. The main constructor
 * checks that uri, extension and playType are not null and stores all eleven fields. A second
 * constructor takes a bit mask that can force three of the optional values to null. equals,
 * hashCode and toString each cover every field, so two samples built from equal inputs compare and
 * hash the same.
 */
package app.media.model;

import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.play.PlayerHrefs;
import dt.ote.poc.data.entity.smil.Meta;

import strings.StringBuilderFactory;
import java.util.List;

import com.google.android.exoplayer2.offline.Download;

import ui.insets.PreconditionsKt;

public final class UriMediaSample {
    public final String adTagUri;
    public final List<Meta> concurrencyMetas;
    public final DrmInfo drmConfig;
    public final Download download;

    public final String extension;
    public final String name;
    public final Playable playable;
    public final PlayerHrefs playerHrefs;
    public final PlayType playType;
    public final boolean preferExtensionDecoders;
    public final String uri;

    /**
     * Only uri, extension and playType are checked for null here. Every other argument may be null
     * and is stored as given.
     */
    public UriMediaSample(String name, Playable playable, boolean preferExtensionDecoders, DrmInfo drmConfig, String uri, String extension, PlayType playType, String adTagUri, Download download, List<Meta> concurrencyMetas, PlayerHrefs playerHrefs) {
        PreconditionsKt.checkParameterNotNull(uri, "uri");
        PreconditionsKt.checkParameterNotNull(extension, "extension");
        PreconditionsKt.checkParameterNotNull(playType, "playType");
        this.name = name;
        this.playable = playable;
        this.preferExtensionDecoders = preferExtensionDecoders;
        this.drmConfig = drmConfig;
        this.uri = uri;
        this.extension = extension;
        this.playType = playType;
        this.adTagUri = adTagUri;
        this.download = download;
        this.concurrencyMetas = concurrencyMetas;
        this.playerHrefs = playerHrefs;
    }

    /**
     * Each mask bit set discards the matching argument: 128 nulls adTagUri, 512 nulls
     * concurrencyMetas and 1024 nulls playerHrefs. For example, mask 640 (128 + 512) drops the ad
     * tag and the metadata list but keeps playerHrefs. Other bits have no effect here.
     */
    public UriMediaSample(String name, Playable playable, boolean preferExtensionDecoders, DrmInfo drmConfig, String uri, String extension, PlayType playType, String adTagUri, Download download, List concurrencyMetas, PlayerHrefs playerHrefs, int mask) {
        this(name, playable, preferExtensionDecoders, drmConfig, uri, extension, playType, (mask & 128) != 0 ? null : adTagUri, download, (mask & 512) != 0 ? null : (List<Meta>) concurrencyMetas, (mask & 1024) != 0 ? null : playerHrefs);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UriMediaSample) {
                UriMediaSample uriMediaSample = (UriMediaSample) obj;
                // All eleven fields must match. Object fields go through areEqual, and the boolean
                // is compared directly.
                if (PreconditionsKt.areEqual(this.name, uriMediaSample.name) && PreconditionsKt.areEqual(this.playable, uriMediaSample.playable) && this.preferExtensionDecoders == uriMediaSample.preferExtensionDecoders && PreconditionsKt.areEqual(this.drmConfig, uriMediaSample.drmConfig) && PreconditionsKt.areEqual(this.uri, uriMediaSample.uri) && PreconditionsKt.areEqual(this.extension, uriMediaSample.extension) && PreconditionsKt.areEqual(this.playType, uriMediaSample.playType) && PreconditionsKt.areEqual(this.adTagUri, uriMediaSample.adTagUri) && PreconditionsKt.areEqual(this.download, uriMediaSample.download) && PreconditionsKt.areEqual((Object) this.concurrencyMetas, (Object) uriMediaSample.concurrencyMetas) && PreconditionsKt.areEqual(this.playerHrefs, uriMediaSample.playerHrefs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the same eleven fields equals compares, so equal
        // samples hash equally. A null field adds 0, the boolean adds 1 or 0, and the int
        // arithmetic wraps on overflow.
        String name = this.name;
        int i = 0;
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        Playable playable = this.playable;
        int hashCode2 = (hashCode + (playable != null ? playable.hashCode() : 0)) * 31;
        boolean preferDecoders = this.preferExtensionDecoders;
        int hashCode3 = (hashCode2 + (preferDecoders ? 1 : 0)) * 31;
        DrmInfo drmInfo = this.drmConfig;
        int hashCode4 = (hashCode3 + (drmInfo != null ? drmInfo.hashCode() : 0)) * 31;
        String uri = this.uri;
        int hashCode5 = (hashCode4 + (uri != null ? uri.hashCode() : 0)) * 31;
        String extension = this.extension;
        int hashCode6 = (hashCode5 + (extension != null ? extension.hashCode() : 0)) * 31;
        PlayType playType = this.playType;
        int hashCode7 = (hashCode6 + (playType != null ? playType.hashCode() : 0)) * 31;
        String adTagUri = this.adTagUri;
        int hashCode8 = (hashCode7 + (adTagUri != null ? adTagUri.hashCode() : 0)) * 31;
        Download downloadInfo = this.download;
        int hashCode9 = (hashCode8 + (downloadInfo != null ? downloadInfo.hashCode() : 0)) * 31;
        List<Meta> list = this.concurrencyMetas;
        int hashCode10 = (hashCode9 + (list != null ? list.hashCode() : 0)) * 31;
        PlayerHrefs playerHrefs = this.playerHrefs;
        if (playerHrefs != null) {
            i = playerHrefs.hashCode();
        }
        // playerHrefs is added last without a final multiply, so i stays 0 when it is null.
        return hashCode10 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("UriMediaSample(name=");
        builder.append(this.name);
        builder.append(", playable=");
        builder.append(this.playable);
        builder.append(", preferExtensionDecoders=");
        builder.append(this.preferExtensionDecoders);
        builder.append("");
        builder.append(this.drmConfig);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(", extension=");
        builder.append(this.extension);
        builder.append(", playType=");
        builder.append(this.playType);
        builder.append(", adTagUri=");
        builder.append(this.adTagUri);
        builder.append(", download=");
        builder.append(this.download);
        builder.append(", concurrencyMetas=");
        builder.append(this.concurrencyMetas);
        builder.append(", playerHrefs=");
        builder.append(this.playerHrefs);
        builder.append(")");
        return builder.toString();
    }
}
