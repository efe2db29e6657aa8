package dt.ote.poc.controllers;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * CastController's remote media client callback: each status or metadata update republishes what
 * the receiver is playing through updatePlayableInfo.
 */
public final class CastMediaCallback extends RemoteMediaClient.Callback {
    public final CastController controller;

    public CastMediaCallback(CastController controller) {
        this.controller = controller;
    }

    @Override
    public void onStatusUpdated() {
        refresh();
    }

    @Override
    public void onMetadataUpdated() {
        refresh();
    }

    private void refresh() {
        RemoteMediaClient client = controller.remoteMediaClient;
        controller.updatePlayableInfo(client != null ? client.getMediaInfo() : null);
    }
}
