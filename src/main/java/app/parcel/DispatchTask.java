/*
 * Packages one deferred action as a Runnable so that it can be posted and run later. Each
 * constructor fixes kind and stores its arguments in the shared untyped payload, target and code
 * fields. run() switches on kind and casts those fields back to the types that constructor
 * accepted. The actions are: delivering a synchronous activity result, reporting a failed
 * IntentSender launch, reporting permission checks to an activity, notifying a typeface callback,
 * a step that waits until no animation is pending, and applying an episode state under its owner's
 * lock.
 */
package app.parcel;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f0_2;
import androidx.recyclerview.widget.k0_2;
import androidx.recyclerview.widget.l0_2;

import app.settings.channels.ChangeOrderSwipeCallback;

import callbacks.ResultCallback;

import kotlin.jvm.internal.Intrinsics;
import compat.PermissionCompat;

import contracts.SynchronousResult;

import downloads.EpisodeStateHolder;

import fonts.TypefaceRequest;

import results.ActivityResultDispatcher;

import ui.async.TypefaceCallback;

import java.util.Objects;

import episodes.DownloadedEpisodesPresenter;

public class DispatchTask implements Runnable {

    /**
     * Its runtime type depends on kind, and run() casts it to whatever that kind's constructor
     * stored, so a mismatched kind would throw ClassCastException.
     */
    public final Object payload;
    public final Object target;
    /**
     * The int argument is passed through unchanged: a request code for kinds 1 to 3 and a new
     * state for kinds 4 and 6; kind 5 does not read it.
     */
    public final int code;
    /**
     * Selects the branch in run() and is set only by the constructors, to a value from 1 to 6.
     */
    public final int kind;

    public DispatchTask(ActivityResultDispatcher target, int code, SynchronousResult payload) {
        this.kind = 1;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    public DispatchTask(ActivityResultDispatcher target, int code, IntentSender.SendIntentException payload) {
        this.kind = 2;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    public DispatchTask(String[] payload, Activity target, int code) {
        this.kind = 3;
        this.payload = payload;
        this.target = target;
        this.code = code;
    }

    /**
     * Stores the owner in payload and the item in target, the reverse of the slot order the other
     * constructors use. Kind 6 has no case of its own in run() and is handled by the default
     * branch.
     */
    public DispatchTask(EpisodeStateHolder owner, DownloadedEpisodesPresenter item, int newState) {
        this.kind = 6;
        this.payload = owner;
        this.target = item;
        this.code = newState;
    }

    public DispatchTask(org.greenrobot.eventbus.b_2 target, TypefaceRequest payload, int code) {
        this.kind = 4;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }

    public DispatchTask(l0_2 target, f0_2 payload, int code) {
        this.kind = 5;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                androidx.activity.result.a_2 self = ((ActivityResultDispatcher) target);
                int requestCode = code;
                Object result = ((SynchronousResult) payload).value;
                // A request code that maps to no key finds nothing, and the result is dropped.
                String key = self.b.get(requestCode);
                if (key != null) {
                    self.e.remove(key);
                    androidx.activity.result.a_2.a_3 info = self.f_3.get(key);
                    if (info != null) {
                        // A registered callback consumes the result, and the early return skips
                        // the fallback below.
                        ResultCallback callback = info.a;
                        if (callback != null) {
                            callback.onResult(result);
                            return;
                        }
                    }
                    // Without a callback, the key is removed from h and the result is put into g
                    // under the same key.
                    self.h.remove(key);
                    self.g.put(key, result);
                }
                return;
            }
            case 2: {
                ActivityResultDispatcher self = (ActivityResultDispatcher) target;
                int requestCode = code;
                // Reports the failure with result code 0, which is Activity.RESULT_CANCELED, and
                // an Intent whose extra carries the SendIntentException.
                self.a(requestCode, 0, new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                                (IntentSender.SendIntentException) payload));
                break;
            }
            case 3: {
                // The results array has one slot per permission, each filled by
                // PackageManager.checkPermission for this package. An empty array still reaches
                // the callback, with empty results. The activity must implement
                // RequestPermissionsResultCallback, or the cast throws ClassCastException.
                int[] results = new int[((String[]) ((String[]) payload)).length];
                PackageManager packageManager = ((Activity) target).getPackageManager();
                String packageName = ((Activity) target).getPackageName();
                int permissionCount = ((String[]) ((String[]) payload)).length;
                for (int index = 0; index < permissionCount; index++) {
                    results[index] = packageManager
                            .checkPermission(((String[]) ((String[]) payload))[index], packageName);
                }
                ((PermissionCompat.RequestPermissionsResultCallback) ((Activity) target))
                        .onRequestPermissionsResult(code, ((String[]) payload), results);
                return;
            }
            case 4: {
                TypefaceRequest state = (TypefaceRequest) payload;
                int newState = code;
                TypefaceCallback callback = state.callback;
                // The new state is forwarded only when a callback is set; otherwise the task does
                // nothing.
                if (callback != null) {
                    callback.notifyResult(newState);
                }
                return;
            }
            case 5: {
                l0_2 adapter = (l0_2) target;
                // Returns at once when r is null or not attached. This also ends any chain of
                // reposts started below.
                if (adapter.r != null && adapter.r.isAttachedToWindow()) {
                    f0_2 holder = (f0_2) payload;
                    // Also stops when holder.k is set or holder.e.f() returns -1.
                    if (!holder.k && holder.e.f() != -1) {
                        RecyclerView.j_2 animator = ((l0_2) target).r.getItemAnimator();
                        // Work counts as pending while the animator is running or while any entry
                        // in p still has l false. In that case the task posts itself to r again,
                        // so the whole check repeats later.
                        boolean animatorIsRunning = animator != null && animator.h();
                        if (!animatorIsRunning) {
                            l0_2 adapter2 = (l0_2) target;
                            int totalPositionTasks = adapter2.p.size();
                            boolean pendingFound = false;
                            // looks for a recover animation that has not ended yet
                            for (int position = 0; position < totalPositionTasks; position++) {
                                if (!adapter2.p.get(position).l) {
                                    pendingFound = true;
                                    break;
                                }
                            }
                            // With nothing pending, the callback is cast to
                            // ChangeOrderSwipeCallback and it and the view holder are
                            // null-checked. Either null throws NullPointerException.
                            if (!pendingFound) {
                                k0_2 callback1 = ((l0_2) target).m;
                                RecyclerView.b0_2 viewHolder = ((f0_2) payload).e;
                                ChangeOrderSwipeCallback callback2 = (ChangeOrderSwipeCallback) callback1;
                                Objects.requireNonNull(callback2);
                                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                                return;
                            }
                        }
                        ((l0_2) target).r.post((Runnable) this);
                        return;
                    }
                }
                return;
            }
            default: {
                EpisodeStateHolder owner = (EpisodeStateHolder) payload;
                DownloadedEpisodesPresenter item = (DownloadedEpisodesPresenter) target;
                int newState = code;
                // Holding owner.lock for the whole call keeps any other code that holds the same
                // lock from running in the middle of applyState.
                synchronized (owner.lock) {
                    owner.applyState(item, newState);
                }
                return;
            }
        }
    }
}
