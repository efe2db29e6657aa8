/*
 * Implements several unrelated interfaces at once: the executor error handler, a GIF-to-bytes
 * transcoder, a position seeker, a module version lookup and an identity Function. The int kind
 * field is set by the constructors and only toString reads it, reporting IdentityFunction for 28;
 * every other method behaves the same whatever the kind. It also holds helpers that turn a Bundle
 * into navigation argument objects, choose a fill baseline for a line chart and revoke sign-in
 * across all API clients. The methods share no state besides kind, so they can be called in any
 * order.
 */
package app.executor;

import account.ui.SwitchFragmentArgs;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;

import app.continuewatching.ContinueWatchingArgs;
import io.reactivex.functions.Function;
import app.settings.HelpTopicFragmentArgs;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.dynamite.DynamiteModule;

import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.presentation.settings.trackers.Tracker;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import com.bumptech.glide.load.engine.Resource;

import signin.SignInLogging;
import signin.SignInStateStore;

import trackers.TrackerDetailsFragmentArgs;

public class FunctionAdapter implements ErrorHandler, com.bumptech.glide.load.resource.transcode.ResourceTranscoder<com.bumptech.glide.load.resource.gif.GifDrawable, byte[]>, seek.PositionSeeker, DynamiteModule.VersionPolicy.IVersions, Function {
    /** Selects the role of this instance; kind 28 is the identity function. */
    public int kind;

    /**
     * The ViewUtils argument is not read; it only selects kind 4.
     */
    public FunctionAdapter(views.ViewUtils viewUtils) {
        this.kind = 4;
    }

    /**
     * The AppUtils argument is not read; it only selects kind 16.
     */
    public FunctionAdapter(app.util.AppUtils appUtils) {
        this.kind = 16;
    }

    /**
     * Keeps the given kind when it is 18 to 27 or 29 and turns any other value into 17. For
     * example, 22 stays 22, while 5 and 28 both become 17, so the identity kind cannot be set
     * through this constructor. The marker argument is not read.
     */
    public FunctionAdapter(kotlin.jvm.internal.DefaultConstructorMarker providerModule, final int i) {
        switch (this.kind = i) {
            case 26: {
                this.kind = 26;
                break;
            }
            case 25: {
                this.kind = 25;
                break;
            }
            case 24: {
                this.kind = 24;
                break;
            }
            case 23: {
                this.kind = 23;
                break;
            }
            case 22: {
                this.kind = 22;
                break;
            }
            case 21: {
                this.kind = 21;
                break;
            }
            case 20: {
                this.kind = 20;
                break;
            }
            case 19: {
                this.kind = 19;
                break;
            }
            case 18: {
                this.kind = 18;
                break;
            }
            case 29: {
                this.kind = 29;
                break;
            }
            case 27: {
                this.kind = 27;
                break;
            }
            default: {
                this.kind = 17;
                break;
            }
        }
    }

    /**
     * Stores kind without any range check; ErrorHandler.DEFAULT_HANDLER is built here with 0.
     */
    public FunctionAdapter(final int kind) {
        this.kind = kind;
    }

    /**
     * Returns the argument itself, null included, for every kind.
     */
    @Override
    public Object apply(final Object o) {
        return o;
    }

    /**
     * Passes the context, module name and flag straight to DynamiteModule's remote version lookup.
     */
    @Override
    public int zzb(final Context context, final String s, final boolean b) throws DynamiteModule.LoadingException {
        return DynamiteModule.zza(context, s, b);
    }

    @Override
    public SeekMap getNavigationDefaults() {
        // Returns a map that cannot seek, with duration -9223372036854775807, one more than
        // Long.MIN_VALUE.
        return new SeekMap.Unseekable(-9223372036854775807L);
    }

    @Override
    public int zza(final Context context, final String s) {
        return DynamiteModule.getLocalVersion(context, s);
    }

    /**
     * Returns -1 without reading from the input, and seekTo below ignores the position it is
     * given.
     */
    @Override
    public long read(final ExtractorInput input) {
        return -1L;
    }

    @Override
    public void seekTo(final long n) {
    }

    /**
     * The throwable is only logged, never rethrown, so when the tag is not loggable it is dropped
     * silently.
     */
    @Override
    public void handleError(final Throwable t) {
        // Nothing is written unless the GlideExecutor tag is loggable at
        // that level.
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", t);
        }
    }

    /**
     * Both keys are required and must be non-null, and helpName is checked first. For example, a
     * bundle holding helpName "faq" but no helpDescription fails with the helpDescription-missing
     * message.
     */
    public HelpTopicFragmentArgs parseHelpArgs(final Bundle bundle) {
        String string;
        if (!navargs.BundleChecks.hasKey(bundle, "bundle", HelpTopicFragmentArgs.class, "helpName")) {
            throw new IllegalArgumentException("Required argument \"helpName\" is missing and does not have an android:defaultValue");
        }
        string = bundle.getString("helpName");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"helpName\" is marked as non-null but was passed a null value.");
        }
        String string2;
        if (!bundle.containsKey("helpDescription")) {
            throw new IllegalArgumentException("Required argument \"helpDescription\" is missing and does not have an android:defaultValue");
        }
        string2 = bundle.getString("helpDescription");
        if (string2 != null) {
            return new HelpTopicFragmentArgs(string, string2);
        }
        throw new IllegalArgumentException("Argument \"helpDescription\" is marked as non-null but was passed a null value.");
    }

    /**
     * The href key must be present and must hold a non-null string, otherwise
     * IllegalArgumentException is thrown.
     */
    public ContinueWatchingArgs parseHrefArgs(final Bundle bundle) {
        if (!navargs.BundleChecks.hasKey(bundle, "bundle", ContinueWatchingArgs.class, "href")) {
            throw new IllegalArgumentException("Required argument \"href\" is missing and does not have an android:defaultValue");
        }
        final String string = bundle.getString("href");
        if (string != null) {
            return new ContinueWatchingArgs(string);
        }
        throw new IllegalArgumentException("Argument \"href\" is marked as non-null but was passed a null value.");
    }

    /**
     * All three arguments are optional: a missing hasPinProtection means false, and a missing
     * simpleProfile or href means null.
     */
    public SwitchFragmentArgs parseProfileArgs(final Bundle bundle) {
        SimpleProfile simpleProfile = null;
        final boolean containsKey = navargs.BundleChecks.hasKey(bundle, "bundle", SwitchFragmentArgs.class, "hasPinProtection");
        boolean boolean1 = false;
        if (containsKey) {
            boolean1 = bundle.getBoolean("hasPinProtection");
        }
        if (bundle.containsKey("simpleProfile")) {
            // The type check runs only when simpleProfile is present, so a bundle without that key
            // never throws here.
            if (!Parcelable.class.isAssignableFrom(SimpleProfile.class) && !Serializable.class.isAssignableFrom(SimpleProfile.class)) {
                throw new UnsupportedOperationException(navargs.ClassNameMessageFactory.create(SimpleProfile.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            simpleProfile = (SimpleProfile)bundle.get("simpleProfile");
        }
        return new SwitchFragmentArgs(boolean1, simpleProfile, bundle.containsKey("href") ? bundle.getString("href") : null);
    }

    public TrackerDetailsFragmentArgs parseTrackerArgs(final Bundle bundle) {
        if (!navargs.BundleChecks.hasKey(bundle, "bundle", TrackerDetailsFragmentArgs.class, "selectedTracker")) {
            throw new IllegalArgumentException("Required argument \"selectedTracker\" is missing and does not have an android:defaultValue");
        }
        // The class check comes before the null check, so an unsupported Tracker type fails even
        // when the value is present.
        if (Parcelable.class.isAssignableFrom(Tracker.class) || Serializable.class.isAssignableFrom(Tracker.class)) {
            final Tracker tracker = (Tracker)bundle.get("selectedTracker");
            if (tracker == null) {
                throw new IllegalArgumentException("Argument \"selectedTracker\" is marked as non-null but was passed a null value.");
            }
            // isEnabled is required only after a non-null tracker has been read, so a missing
            // tracker is reported first.
            if (!bundle.containsKey("isEnabled")) {
                throw new IllegalArgumentException("Required argument \"isEnabled\" is missing and does not have an android:defaultValue");
            }
            return new TrackerDetailsFragmentArgs(tracker, bundle.getBoolean("isEnabled"));
        }
        throw new UnsupportedOperationException(navargs.ClassNameMessageFactory.create(Tracker.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
    }

    /**
     * Returns the GIF's encoded bytes, read from the drawable's buffer, wrapped as a
     * BytesResource.
     */
    @Override
    public Resource<byte[]> transcode(final Resource<com.bumptech.glide.load.resource.gif.GifDrawable> frameResource, final com.bumptech.glide.load.Options options) {
        final ByteBuffer buffer = frameResource.get().getBuffer().asReadOnlyBuffer();
        final AtomicReference bufferRef = buffers.BufferUtils.bufferRef;
        buffers.ArraySlice slice;
        // A slice is built only for a writable, array-backed buffer; otherwise slice stays null.
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            slice = new buffers.ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            slice = null;
        }
        byte[] bytes;
        // The backing array is reused only when the slice covers it entirely from offset 0. In
        // every other case limit() bytes are copied starting at position 0, so a buffer with limit
        // 1200 yields a 1200-byte array.
        if (slice != null && slice.offset == 0 && slice.limit == slice.array.length) {
            bytes = buffer.array();
        } else {
            // Copy the whole buffer content into a fresh array
            final ByteBuffer readOnly = buffer.asReadOnlyBuffer();
            bytes = new byte[readOnly.limit()];
            ((Buffer) readOnly).position(0);
            readOnly.get(bytes);
        }
        return new com.bumptech.glide.load.resource.bytes.BytesResource(bytes);
    }

    /**
     * Picks the y value the fill is drawn to. A data set spanning both signs fills to 0. A data
     * set with no negative values fills to 0 when the chart data has a negative minimum, else to
     * yChartMin. Any other data set fills to 0 when the chart data has a positive maximum, else to
     * yChartMax. For example, a set from 2 to 10 in chart data whose minimum is -3 gives 0; with
     * chart data minimum 2 it gives yChartMin.
     */
    public float getFillLimit(final chart.LineSeries dataSet, final chartview.LineChartProvider provider) {
        final float yChartMax = provider.getYChartMax();
        final float yChartMin = provider.getYChartMin();
        final chart.LineChartData lineData = provider.getLineData();
        float n;
        if (dataSet.yMax > 0.0f && dataSet.yMin < 0.0f) {
            n = 0.0f;
        }
        else {
            if (lineData.yMax > 0.0f) {
                n = 0.0f;
            }
            else {
                n = yChartMax;
            }
            float n2;
            if (lineData.yMin < 0.0f) {
                n2 = 0.0f;
            }
            else {
                n2 = yChartMin;
            }
            if (dataSet.yMin >= 0.0f) {
                // Applies only when the data set has no negative values; it replaces the value
                // chosen from lineData.yMax above.
                n = n2;
            }
        }
        return n;
    }

    /**
     * Runs in order: log, read the stored refresh token, clear the saved sign-in state, sign out
     * every registered client, report the sign-out, then queue the revoke call on the given client
     * and return its pending result.
     */
    public com.google.android.gms.common.api.PendingResult<Status> revokeAccess(final GoogleApiClient client) {
        final Context context = client.getContext();
        SignInLogging.logger.log("Revoking access");
        com.google.android.gms.auth.api.signin.internal.Storage.getInstance(context).getSavedRefreshToken();
        SignInStateStore.getInstance(context).clear();
        final Set<GoogleApiClient> clients = GoogleApiClient.getAllClients();
        // The shared client set is locked for the whole loop so it cannot change while it is being
        // iterated.
        synchronized (clients) {
            for (final GoogleApiClient other : clients) {
                other.maybeSignOut();
            }
        }
        com.google.android.gms.common.api.internal.GoogleApiManager.reportSignOut();
        return client.execute(new com.google.android.gms.auth.api.signin.internal.b_2(client));
    }

    @Override
    public String toString() {
        // Only kind 28 gets a custom name; all other kinds use Object's default text.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 28: {
                return "IdentityFunction";
            }
        }
    }
}
