/*
 * Builds and issues one of three media-control requests, chosen by kind, when the base class calls
 * r. The SeekRequest constructor fixes kind at 2 and stores the seek request as payload. The other
 * constructor takes kind from the caller and stores optional custom data as payload, which r casts
 * back according to kind. Pause and seek messages are built here as JSON with a requestId taken
 * from the session channel's b. Each message is then passed to that channel's a, and the callback
 * n is handed to the channel afterwards.
 */
package app.cast.queue;

import com.google.android.gms.cast.internal.zzal;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import callback.SeekCallback;
import media.SeekRequest;
import request.RequestCallback;

public final class PlaybackRequest extends com.google.android.gms.cast.framework.media.a_2 {

    // 0 = play, 1 = pause, anything else = seek
    public final int kind;
    public final MediaClient session;
    public final Object payload;

    public PlaybackRequest(MediaClient session, SeekRequest request) {
        super(session, false);
        kind = 2;
        this.session = session;
        payload = request;
    }

    /**
     * Callers should pass 0 or 1 here, because any other kind sends r to the seek branch, which
     * casts payload to SeekRequest.
     */
    public PlaybackRequest(MediaClient session, JSONObject customData, int kind) {
        super(session, false);
        this.kind = kind;
        this.session = session;
        payload = customData;
    }

    @Override
    public final void r() throws zzal {
        switch (kind) {
            case 1:
                com.google.android.gms.cast.internal.g_2 client = session.channel;
                RequestCallback callback = n;
                org.json.JSONObject customData = (JSONObject) payload;
                Objects.requireNonNull(client);
                JSONObject json = new JSONObject();
                long requestId = client.b();
                try {
                    json.put("requestId", requestId);
                    json.put("type", "PAUSE");
                    json.put("mediaSessionId", client.q());
                    // Custom data is optional, and the key is left out entirely when it is null
                    // rather than written as null.
                    if (customData != null) {
                        json.put("customData", customData);
                    }
                } catch (JSONException ignored) {
                }
                String messageStr = json.toString();
                client.a(messageStr, requestId, null);
                // The message goes out through a first, and only then is callback n passed to j
                // under the same requestId.
                client.j.c(requestId, callback);
                break;
            case 0:
                // The play case builds no JSON here; the whole request is delegated to the
                // channel's l, with the payload passed as the last argument.
                session.channel.l(n, 0, -1L, null, 1, null, (JSONObject) payload);
                break;
            default:
                com.google.android.gms.cast.internal.g_2 client2 = session.channel;
                RequestCallback callback2 = n;
                SeekRequest seekRequest = (SeekRequest) payload;
                Objects.requireNonNull(client2);

                JSONObject json2 = new JSONObject();
                long requestId2 = client2.b();
                Objects.requireNonNull(seekRequest);
                long position = seekRequest.position;
                try {
                    json2.put("requestId", requestId2);
                    json2.put("type", "SEEK");
                    json2.put("mediaSessionId", client2.q());
                    json2.put("currentTime", com.google.android.gms.cast.internal.a_2.a(position));
                    int resumeMode = seekRequest.resumeState;
                    // With resumeState 1 the message gets PLAYBACK_START, and with 2 it gets
                    // PLAYBACK_PAUSE. With 0 or any other value the key is omitted.
                    if (resumeMode == 1) {
                        json2.put("resumeState", "PLAYBACK_START");
                    } else if (resumeMode == 2) {
                        json2.put("resumeState", "PLAYBACK_PAUSE");
                    }
                    JSONObject customData2 = seekRequest.customData;
                    if (customData2 != null) {
                        json2.put("customData", customData2);
                    }
                } catch (JSONException ignored) {
                }
                String messageStr2 = json2.toString();
                client2.a(messageStr2, requestId2, null);
                // After sending, the requested position is stored in the channel's g, and callback
                // n is wrapped in a SeekCallback that also holds the channel.
                client2.g = position;
                client2.m.c(requestId2, new SeekCallback(client2, callback2));
                break;
        }
    }
}
