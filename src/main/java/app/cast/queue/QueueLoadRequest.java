/*
 * Validates a queue of items and sends a single QUEUE_LOAD message over the session's channel when
 * r runs. The constructor only stores its arguments, and every check happens in r, so bad input
 * surfaces as an IllegalArgumentException thrown from r, not at construction. Items are serialized
 * in array order through each item's F. The repeat mode is turned into a name by an external
 * lookup, and callback n is passed to the channel's i under the requestId before the message is
 * sent through a.
 */
package app.cast.queue;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import request.RequestCallback;
import ui.async.StringConcat;
public final class QueueLoadRequest extends com.google.android.gms.cast.framework.media.a_2 {

    public final MediaClient session;
    public final com.google.android.gms.cast.c_2[] items;
    public final int startIndex;
    public final int repeatMode;
    public final long playPosition;
    public final JSONObject customData;

    public QueueLoadRequest(MediaClient session,
                            com.google.android.gms.cast.c_2[] items,
                            int startIndex,
                            int repeatMode,
                            long playPosition,
                            JSONObject customData) {
        super(session, false);
        this.session = session;
        this.items = items;
        this.startIndex = startIndex;
        this.repeatMode = repeatMode;
        this.playPosition = playPosition;
        this.customData = customData;
    }

    @Override
    public final void r() {
        com.google.android.gms.cast.internal.g_2 client = session.channel;
        RequestCallback callback = n;
        com.google.android.gms.cast.c_2[] items = this.items;
        int startIndex = this.startIndex;
        int repeatMode = this.repeatMode;
        long playPosition = this.playPosition;
        JSONObject customData = this.customData;
        Objects.requireNonNull(client);

        if (items == null || items.length == 0) {
            throw new IllegalArgumentException("items must not be null or empty.");
        }

        // With 3 items, startIndex 0 to 2 is accepted. Both 3 and -1 throw, for example with
        // "Invalid startIndex: 3".
        if (startIndex < 0 || startIndex >= items.length) {
            throw new IllegalArgumentException(StringConcat.concat(31, "Invalid startIndex: ", startIndex));
        }

        // -1 means no explicit play position
        if (playPosition != -1L && playPosition < 0) {
            // With the sentinel check first, -1 passes, while -2 throws here. A position of 0 or
            // any positive value passes.
            throw new IllegalArgumentException(new StringBuilder(54)
                    .append("playPosition can not be negative: ")
                    .append(playPosition).toString());
        }

        JSONObject json = new JSONObject();
        long requestId = client.b();
        // Callback n is handed to the channel's i under this requestId before any JSON is built.
        client.i.c(requestId, callback);
        try {
            json.put("requestId", requestId);
            json.put("type", "QUEUE_LOAD");
            JSONArray itemArray = new JSONArray();
            for (int i = 0; i < items.length; i++) {
                // Writing each item at its own index keeps the array order equal to the input
                // order, which startIndex refers to.
                itemArray.put(i, items[i].F());
            }
            json.put("items", itemArray);

            String repeatModeName = com.google.android.datatransport.runtime.backends.a_2.k(repeatMode);
            // A null name from k rejects the mode. This IllegalArgumentException is not a
            // JSONException, so the catch below does not absorb it and it leaves r.
            if (repeatModeName == null) {
                throw new IllegalArgumentException(
                        new StringBuilder(32)
                                .append("Invalid repeat mode: ")
                                .append(repeatMode)
                                .toString());
            }
            json.put("repeatMode", repeatModeName);

            json.put("startIndex", startIndex);
            // For the -1 sentinel, currentTime is left out. Any other position is converted
            // through a, as the seek message in PlaybackRequest does.
            if (playPosition != -1L) {
                json.put("currentTime", com.google.android.gms.cast.internal.a_2.a(playPosition));
            }
            if (customData != null) {
                json.put("customData", customData);
            }
        } catch (JSONException ignored) {
        }
        String messageStr = json.toString();
        client.a(messageStr, requestId, null);
    }
}
