/*
 * Packs many unrelated deferred actions into one Runnable. Each constructor stores a fixed kind
 * number and three objects in the shared target, argument and owner slots, and run switches on
 * kind to cast the slots back and perform that one action. The actions cover typeface and result
 * delivery, handler hops, task queues, cast namespace message routing, lifecycle state checks,
 * install referrer and event-parameter storage, event and user-property routing, app instance id
 * lookups, TV tuning, poster loading and failure dialogs. Kind 2 chains into kind 1: it runs a
 * Callable on the current thread, then posts a new kind 1 instance to a Handler carrying the
 * result. Which slot holds which object differs from one constructor to another, so a constructor
 * and its case must be changed together.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.media.tv.TvView;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.measurement.internal.b_2;
import com.google.android.gms.measurement.internal.g_2;
import com.google.android.gms.measurement.internal.k_2;
import com.google.android.gms.measurement.internal.m_2;
import com.google.android.gms.measurement.internal.n_2;
import com.google.android.gms.measurement.internal.o_2;

import dt.ote.poc.data.entity.middleware.metadata.ImageResolutions;
import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.player.PlaybackManager;
import dt.ote.poc.presentation.player.PlayerStatus;

import app.cast.ChannelHolder;
import app.cast.Logs;
import com.google.android.gms.cast.Cast.MessageReceivedCallback;
import app.cast.internal.SearchResultPresenter;
import app.cast.ipc.RemoteProxy;

import gr.dorvovik.cosmotetv.android.R;

import app.measurement.DescriptorProvider;
import app.measurement.EventBatch;
import app.measurement.EventBatchBuilder;
import app.measurement.InstallReferrerService;
import app.measurement.InstallReferrerServiceProxy;
import app.measurement.ParcelCodec;
import app.measurement.PlaybackPresenter;
import app.measurement.UserEvent;
import app.measurement.UserEventBuilder;

import app.media.model.UriMediaSample;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import app.measurement2.BundleParcel;
import app.measurement2.ConditionalUserPropertyParcel;
import app.measurement2.DatabaseHelper;
import app.measurement2.DownloadsPresenter;
import app.measurement2.EventHandler;
import app.measurement2.EventParcel;
import app.measurement2.FlagKeys;
import app.measurement2.JobCallbacks;
import app.measurement2.MeasurementHost;
import app.measurement2.ServiceDelegate;
import app.measurement2.UserPropertyChange;
import app.measurement2.UserPropertyRecord;

import api.manager.FragmentBase;
import api.manager.LifecycleFragment;

import app.measurement2.InstallReferrerClient;

import player.ui.DispatchingCallback;
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import ui.insets.PreconditionsKt;

import app.flow.throttle.ImageLoader;

import app.dialogs.ActionDialogClickListener;
import app.dialogs.HijackDialogClickListener;
import app.dialogs.MultiCaseDialogClickListener;
import app.dialogs.SignInManager;
import app.dialogs.TaskResultCallback;
import app.dialogs.YoloLoginCallback;
import app.prompts.AlertClickListener;
import dialogs.Dialogs;

import app.search.ui.SearchUi;
import app.watchlist.ItemTypeSwitchMap;
import app.watchlist.WatchlistUi;

import ui.async.TypefaceCallback;
import ui.fonts.TypefaceHolder;

import app.concurrent.ScopedProvider;
import app.tasks.TaskQueue;
import app.work.TaskHandle;
import com.google.android.gms.common.stats.ConnectionTracker;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Scheduler;

/**
 * Each instance is one deferred action. The three Object slots are typed only by the casts in the
 * matching case, so a constructor that stores the wrong type fails with ClassCastException when
 * run is called, not when the object is built.
 */
public class DispatchRunnable implements Runnable {
    /**
     * Fixed at construction. Values 0 through 24 each have an explicit case, and every other
     * value, including the 25 set by the Scheduler.Worker constructor, falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Slot meaning depends on kind. For example, kind 9 stores its EventHandler here, while kinds
     * 10 through 13 store theirs in owner.
     */
    public Object target;
    public Object argument;
    /**
     * Like target and argument, this slot is public and not final, so it can be reassigned before
     * run; run reads all three slots at call time.
     */
    public Object owner;

    /**
     * Built by a kind 2 instance to carry a Callable's result back to the Handler thread. The
     * posting runnable goes in owner, while the kind 1 case reads only target and argument.
     */
    public DispatchRunnable(DispatchRunnable runner, ScopedProvider provider, Object result) {
        this.kind = 1;
        owner = runner;
        target = provider;
        argument = result;
    }

    /**
     * Kind 0 hands a loaded Typeface to the holder's callback. The bus object is kept in owner and
     * is not read by that case.
     */
    public DispatchRunnable(org.greenrobot.eventbus.b_2 bus, TypefaceHolder holder, Typeface typeface) {
        this.kind = 0;
        owner = bus;
        target = holder;
        argument = typeface;
    }

    /**
     * Shares its logic with kind 14 but reports to the listener in argument instead of filling an
     * AtomicReference. Owner must be the client and target the parcel. appInstanceId starts as
     * null, so the finally block reports null on the consent-denied, missing-service and
     * RemoteException paths.
     */
    private void fetchAppInstanceId() {
        String appInstanceId = null;
        try {
            PlaybackPresenter.init();
            // When the STORAGE_CONSENT_CHECK flag check passes and q().s().e() is false, no id is
            // requested. Both stored copies, s().g and q().l, are set to null so a previously
            // stored id is not kept.
            if (((k_2) ((m_2) this.owner).a_4).g.s(null, FlagKeys.STORAGE_CONSENT_CHECK)
                    && !((k_2) ((m_2) this.owner).a_4).q().s().e()) {
                ((k_2) ((m_2) this.owner).a_4).a().k.c("Analytics storage consent denied; will not get app instance id");
                ((k_2) ((m_2) this.owner).a_4).s().g.set(null);
                ((k_2) ((m_2) this.owner).a_4).q().l.l(null);
                return;
            }
            // The owner's d field is read once. A null value ends the attempt with a log entry and
            // leaves both stored copies unchanged.
            b_2 service = ((m_2) this.owner).d;
            if (service == null) {
                ((k_2) ((m_2) this.owner).a_4).a().f.c("Failed to get app instance id");
                return;
            }
            // A missing parcel throws NullPointerException before the remote call. That exception
            // is not caught here, but the finally block still reports null to the listener first.
            Objects.requireNonNull((ConditionalUserPropertyParcel) this.target, "null reference");
            // A null result skips the two stores but still reaches owner.s() and the listener.
            appInstanceId = service.O0((ConditionalUserPropertyParcel) this.target);
            if (appInstanceId != null) {
                ((k_2) ((m_2) this.owner).a_4).s().g.set(appInstanceId);
                ((k_2) ((m_2) this.owner).a_4).q().l.l(appInstanceId);
            }
            ((m_2) this.owner).s();
        } catch (RemoteException e) {
            ((k_2) ((m_2) this.owner).a_4).a().f.d("Failed to get app instance id", e);
        } finally {
            // the listener always receives the result, null when none was obtained
            ((k_2) ((m_2) this.owner).a_4).t().P((m0_2) this.argument, appInstanceId);
        }
    }

    /**
     * Kind 23 shows a two-button dialog with target as title and argument as message. Button
     * labels come from string resources through the callback's flow context. This instance is
     * passed to both click listeners, so they can reach the same slots.
     */
    private void showYoloFailureDialog() {
        Dialogs.showDialog((String) target, (String) argument,
                ((YoloLoginCallback) owner).flow.contextRef.get().getString(R.string.yolo_failure_alert_positive_button),
                ((YoloLoginCallback) owner).flow.contextRef.get().getString(R.string.yolo_failure_alert_negative_button),
                ((YoloLoginCallback) owner).flow.contextRef.get(), new MultiCaseDialogClickListener(this), new ActionDialogClickListener(this));
    }

    /**
     * Kind 24 shows the same dialog as kind 23. Here the context comes from the callback's source
     * cast to SignInManager, and the click listeners are AlertClickListener and
     * HijackDialogClickListener.
     */
    private void showTaskFailureDialog() {
        Dialogs.showDialog((String) target, (String) argument,
                ((SignInManager) ((TaskResultCallback) owner).source).contextRef.get().getString(R.string.yolo_failure_alert_positive_button),
                ((SignInManager) ((TaskResultCallback) owner).source).contextRef.get().getString(R.string.yolo_failure_alert_negative_button),
                ((SignInManager) ((TaskResultCallback) owner).source).contextRef.get(), new AlertClickListener(this), new HijackDialogClickListener(this));
    }

    @Override
    public void run() {
        // Each case casts the slots the way its constructor stored them. Cases that return instead
        // of break end run the same way, since nothing follows the switch.
        switch (kind) {

            //TypefaceHolder holder, Typeface typeface
            case 0: {
                TypefaceHolder holder = (TypefaceHolder)target;
                Typeface typeface = (Typeface)argument;
                // A null callback means nothing is registered, so the typeface is dropped without
                // error.
                TypefaceCallback callback = holder.callback;
                if(callback != null) {
                    callback.onTypefaceReady(typeface);
                }
                break;

            }

            //ScopedProvider provider, Object response
            case 1: {
                // Runs on the Handler's thread after kind 2 posted it. The response is null when
                // the Callable threw.
                Object response  = this.argument;
                ((ScopedProvider)this.target).deliver(response);
                break;
            }

            //Callable work, ScopedProvider provider, Handler handler
            case 2: {
                // Kind 2 runs the Callable on whichever thread executes this runnable, then hops
                // to the Handler's thread to deliver the result.
                Object response = null;
                try {
                    response = ((Callable)this.target).call();
                } catch (Exception e) {
                    // a failed call delivers null
                }
                final ScopedProvider dispatcher = (ScopedProvider)this.argument;
                Handler handler = (Handler)this.owner;
                final Object response_ = response;
                // The current instance becomes the owner of the new kind 1 runnable. The result
                // reaches provider.deliver only when the Handler's looper processes the post, not
                // during this run.
                handler.post(new DispatchRunnable(this,dispatcher,response_));
                break;
            }

            //TaskQueue queue, Runnable runnable
            case 3: {
                TaskQueue queue = (TaskQueue)this.target;
                Runnable runnable = (Runnable)this.owner;
                queue.runTask(runnable);
                break;
            }
            //SearchResultPresenter presenter, String namespace, String message
            case 4: {
                // Kind 4 reads the message from owner and the namespace from argument.
                String message = (String)this.owner;
                final String namespace = (String)this.argument;
                SearchResultPresenter this_ = (SearchResultPresenter)this.target;
                MessageReceivedCallback listener;
                // The map lock is held only for the lookup. The listener is called after the lock
                // is released, so a slow listener does not block threads that register or look up
                // listeners.
                synchronized (this_.namespaceListeners) {
                    listener = this_.namespaceListeners.get(namespace);
                }
                // A namespace with no registered listener is logged and the message is dropped;
                // nothing is kept for a listener registered later.
                if (listener != null) {
                    listener.onMessageReceived(this_.device, namespace, message);
                } else {
                    SearchResultPresenter.LOG.log("Discarded message for unknown namespace '%s'", namespace);
                }
                break;
            }
            //ChannelHolder holder, String namespace, String message
            case 5: {
                String message = (String)this.owner;
                final String namespace = (String)this.argument;
                // Same routing as kind 4, except that the listener map and the device come from
                // the holder's client.
                ChannelHolder this_ = (ChannelHolder)this.target;
                MessageReceivedCallback listener;
                synchronized (this_.client.namespaceListeners) {
                    listener = this_.client.namespaceListeners.get(namespace);

                }
                if (listener != null) {
                    listener.onMessageReceived(this_.client.device, namespace, message);
                } else {
                    Logs.LOG.log("Discarded message for unknown namespace '%s'", namespace);
                }
                break;
            }
            //FragmentBase fragmentBase, LifecycleCallback lifecycleCallback, String key
            case 6: {

                // Kind 6 compares state against rising thresholds. For state 3 the blocks for > 0,
                // >= 2 and >= 3 run; for state 0 none of them run.
                FragmentBase mLifecycleFragment = (FragmentBase)this.owner;

                if(mLifecycleFragment.state >0) {
                    final LifecycleCallback lifecycleCallback = (LifecycleCallback)this.target;
                    // When a saved-state bundle exists, the entry for the key held in argument is
                    // read from it.
                    Bundle savedState = mLifecycleFragment.savedState;
                    if (savedState != null) {
                        savedState.getBundle((String)this.argument);
                    }
                    Objects.requireNonNull(lifecycleCallback);
                }
                if(((FragmentBase)this.owner).state >= 2) {
                    Objects.requireNonNull((LifecycleCallback)this.target);
                }

                if(((FragmentBase)this.owner).state >= 3) {
                    Objects.requireNonNull((LifecycleCallback)this.target);
                }

                if(((FragmentBase)this.owner).state >= 4) {
                    Objects.requireNonNull((LifecycleCallback)this.target);
                }

                if(((FragmentBase)this.owner).state >= 5) {
                    Objects.requireNonNull((LifecycleCallback)this.target);
                }

                break;
            }

            //LifecycleFragment lifecycleFragment, LifecycleCallback lifecycleCallback, String key
            case 7: {

                // Kind 7 repeats kind 6 against a LifecycleFragment, whose saved state field is
                // savedBundle instead of savedState.
                LifecycleFragment mLifecycleFragment = (LifecycleFragment)this.owner;

                if(mLifecycleFragment.state >0) {
                    final LifecycleCallback lifecycleCallback = (LifecycleCallback)this.target;
                    Bundle savedBundle = mLifecycleFragment.savedBundle;
                    if (savedBundle != null) {
                        savedBundle.getBundle((String)this.argument);
                    }
                    Objects.requireNonNull(lifecycleCallback);
                }
                if(((LifecycleFragment)this.owner).state >= 2) {
                    Objects.requireNonNull((LifecycleCallback)this.target);
                }

                if(((LifecycleFragment)this.owner).state >= 3) {
                    Objects.requireNonNull((LifecycleCallback)this.target);
                }

                if(((LifecycleFragment)this.owner).state >= 4) {
                    Objects.requireNonNull((LifecycleCallback)this.target);
                }

                if(((LifecycleFragment)this.owner).state >= 5) {
                    Objects.requireNonNull((LifecycleCallback)this.target);
                }


                break;
            }

            //DownloadsPresenter presenter, InstallReferrerService installReferrerService, ServiceConnection serviceConnection
            case 8: {

                // Kind 8 asks the install referrer service about the presenter's package and turns
                // the referrer into campaign parameters. It logs them as a _cmp event at most once
                // per install timestamp, then unbinds the connection.
                DownloadsPresenter presenter = (DownloadsPresenter)this.owner;
                InstallReferrerClient client = presenter.referrerClient;
                String packageName = presenter.packageName;

                InstallReferrerService installReferrerService = (InstallReferrerService)target;
                ServiceConnection serviceConnection = (ServiceConnection) argument;

                client.measurement.d().h();
                Bundle bundle = new Bundle();
                // The request bundle carries only package_name. It is written into the parcel
                // obtained from the proxy before the transaction.
                bundle.putString("package_name", packageName);
                Bundle response = null;
                try {

                    RemoteProxy proxy = (InstallReferrerServiceProxy)installReferrerService;
                    Parcel installReferrerServiceProxyObject = proxy.obtainParcelWithToken();
                    ParcelCodec.writeParcelable(installReferrerServiceProxyObject, bundle);
                    // The reply parcel is recycled only after the Bundle has been read out of it.
                    Parcel result = proxy.transactForReply(1, installReferrerServiceProxyObject);
                    response = ParcelCodec.readParcelable(result, Bundle.CREATOR);
                    result.recycle();

                    // A null reply and any exception both leave response null, which skips
                    // straight to the unbind at the end.
                    if(response == null) {
                        client.measurement.a().f.c("Install Referrer Service returned a null response");
                        response = null;
                    }
                } catch (Exception e) {
                    client.measurement.a().f.d("Exception occurred while retrieving the Install Referrer", e.getMessage());
                    response = null;
                }
                client.measurement.d().h();
                if(response != null) {
                    // Seconds are scaled to milliseconds, so 1500 seconds becomes 1500000. A
                    // missing key defaults to 0, so 0 here means no install timestamp.
                    long installBegin = response.getLong("install_begin_timestamp_seconds", 0L)*1000L;
                    if(installBegin == 0L) {
                        client.measurement.a().i.c("Service response is missing Install Referrer install timestamp");
                    } else {
                        String referrer = response.getString("install_referrer");
                        // A null or empty referrer is logged and nothing is parsed.
                        if(referrer == null || referrer.isEmpty()) {
                            client.measurement.a().f.c("No referrer defined in Install Referrer response");
                        } else {
                            client.measurement.a().n.d("InstallReferrer API result", referrer);
                            // The referrer is prefixed with a question mark so it parses as a URI
                            // query; for example, utm_medium=cpc becomes ?utm_medium=cpc before
                            // being passed to t().f0. A null Bundle back is logged as no campaign
                            // params.
                            Bundle campaign = client.measurement.t().f0(Uri.parse(referrer.length() != 0?"?".concat(referrer):new String("?")));
                            if(campaign == null) {
                                client.measurement.a().f.c("No campaign params defined in Install Referrer result");
                            } else {
                                String medium = campaign.getString("medium");
                                // A click timestamp is needed only when the medium is present and
                                // is neither (not set) nor organic, compared ignoring case. For
                                // example, cpc needs one, while Organic or a missing medium does
                                // not.
                                if(medium != null && !"(not set)".equalsIgnoreCase(medium) && !"organic".equalsIgnoreCase(medium)) {
                                    long clickTimestamp = response.getLong("referrer_click_timestamp_seconds", 0L)*1000L;
                                    // A campaign that needs a click timestamp but has none is not
                                    // logged at all. This branch unbinds the connection itself
                                    // because it returns before the unbind at the end.
                                    if(clickTimestamp == 0L) {
                                        client.measurement.a().f.c("Install Referrer is missing click timestamp for ad campaign");
                                        ConnectionTracker.getInstance().unbindService(client.measurement.a, serviceConnection);
                                        return;
                                    }

                                    campaign.putLong("click_timestamp", clickTimestamp);
                                }

                                // If the install timestamp equals the value saved earlier with
                                // q().k.c, this install's campaign was already logged and is
                                // skipped.
                                if(installBegin == client.measurement.q().k.b()) {
                                    client.measurement.a().n.c("Install Referrer campaign has already been logged");
                                } else {
                                    Objects.requireNonNull(DescriptorProvider.INSTANCE.get());
                                    // The campaign is logged when the REFERRER_CONSENT_CHECK flag
                                    // check is false or j() returns true. Otherwise the timestamp
                                    // is not saved, so a later run with the same install timestamp
                                    // can still log it.
                                    if(!client.measurement.g.s((String)null, FlagKeys.REFERRER_CONSENT_CHECK) || client.measurement.j()) {
                                        // The timestamp is saved before the event is sent, which
                                        // marks this install as logged for the deduplication check
                                        // above.
                                        client.measurement.q().k.c(installBegin);
                                        client.measurement.a().n.d("Logging Install Referrer campaign from sdk with ", "referrer API");
                                        // Kind 11 renames _cmp events whose _cis holds this value
                                        // to _cmpx.
                                        campaign.putString("_cis", "referrer API");
                                        client.measurement.s().A("auto", "_cmp", campaign);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on every path except the missing-click-timestamp return, including null
                // replies and caught exceptions.
                ConnectionTracker.getInstance().unbindService(client.measurement.a, serviceConnection);
                break;
            }



            //EventHandler handler, String packageName, Bundle bundle
            case 9: {
                // Kind 9 reads the package name from argument and the Bundle from owner. It cleans
                // the bundle, packs it into an EventBatch and writes the bytes to
                // default_event_params under that app id.
                String packageName = (String)this.argument;
                Bundle bundle = (Bundle)this.owner;
                DatabaseHelper hostHelper =((EventHandler)target).host.getDatabaseHelper();
                hostHelper.checkOnWorkerThread();
                hostHelper.ensureOpen();
                k_2 measurement = (k_2) hostHelper.measurement;
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(packageName);
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                BundleParcel params;
                // A null or empty bundle still produces an empty BundleParcel, so an empty
                // parameter set is saved rather than skipped.
                if(bundle != null && !bundle.isEmpty()) {
                    // Works on a copy, so removals during iteration do not change the caller's
                    // bundle.
                    Bundle bundle_ = new Bundle(bundle);
                    Iterator<String> iterator_ = bundle_.keySet().iterator();

                    while(iterator_.hasNext()) {
                        String key_ = iterator_.next();
                        // Entries with a null key, or whose value t().s turns into null, are
                        // logged and removed through the iterator. Every other value is written
                        // back into the copy with t().z.
                        if(key_ == null) {
                            measurement.a().f.c("Param name can't be null");
                            iterator_.remove();
                        } else {
                            Object result_ = measurement.t().s(key_, bundle_.get(key_));
                            if(result_ == null) {
                                measurement.a().i.d("Param value can't be null", measurement.u().q(key_));
                                iterator_.remove();
                            } else {
                                measurement.t().z(bundle_, key_, result_);
                            }
                        }
                    }

                    params = new BundleParcel(bundle_);
                } else {
                    params = new BundleParcel(new Bundle());
                }

                n_2 serializer = hostHelper.host.getSerializer();
                EventBatchBuilder batchBuilder = EventBatch.newBuilder();
                // copyOnWrite runs once before the first change, and clearing t lets later passes
                // skip it.
                if(batchBuilder.t) {
                    batchBuilder.copyOnWrite();
                    batchBuilder.t = false;
                }

                EventBatch.setEndTimeMillis(batchBuilder.s, 0L);
                Iterator<String> bundle_ = params.bundle.keySet().iterator();

                // Each remaining key becomes one UserEvent named after the key, with its value
                // converted by the serializer's u. Item order follows the bundle's key iteration.
                while(bundle_.hasNext()) {
                    String key = bundle_.next();
                    UserEventBuilder paramBuilder = UserEvent.newBuilder();
                    paramBuilder.setName(key);

                    Object object = params.bundle.get(key);
                    Objects.requireNonNull(object, "null reference");
                    serializer.u(paramBuilder, object);
                    batchBuilder.addItem(paramBuilder);
                }

                // The serialized byte length is logged with the app id before the write.
                byte[] packedEventParams = batchBuilder.build().toByteArray();
                measurement.a().n.e("Saving default event parameters, appId, data size", measurement.u().p(packageName), Integer.valueOf(packedEventParams.length));
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", packageName);
                contentValues.put("parameters", packedEventParams);

                try {
                    SQLiteDatabase database = hostHelper.getWritableDatabase();
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE: a row that clashes
                    // with an existing one on a unique constraint replaces it instead of failing.
                    // A return of -1 means the insert failed.
                    long rowId = database.insertWithOnConflict("default_event_params", (String)null, contentValues, 5);
                    if(rowId == -1L) {
                        ((k_2)hostHelper.measurement).a().f.d("Failed to insert default event parameters (got -1). appId", g_2.t(packageName));
                    }
                } catch (SQLiteException e) {
                    // Database errors are logged and not rethrown, so run completes normally.
                    measurement.a().f.e("Error storing default event parameters. appId", g_2.t(packageName), e);
                }
                break;
            }

            //EventHandler handler, UserPropertyRecord event, ConditionalUserPropertyParcel value
            case 10: {
                // Kinds 10 and 13 share a shape: the host is initialized first, then a null value
                // clears the property and a non-null one applies it.
                UserPropertyRecord event = (UserPropertyRecord)this.target;
                ConditionalUserPropertyParcel value = (ConditionalUserPropertyParcel)this.argument;
                EventHandler this_ = (EventHandler) this.owner;
                this_.host.ensureInitialized();

                if (event.payload.getValue() == null) {
                    this_.host.clearConditionalProperty(event, value);
                } else {
                    this_.host.applyConditionalProperty(event, value);
                }
                break;
            }

            //EventHandler handler, EventParcel event, ConditionalUserPropertyParcel value
            case 11: {

                EventHandler this_ = (EventHandler)this.owner;
                EventParcel event = (EventParcel)this.target;
                ConditionalUserPropertyParcel str = (ConditionalUserPropertyParcel)this.argument;
                Objects.requireNonNull(this_);
                // An event is rewritten to _cmpx, keeping its params, origin and timestamp, only
                // when it is named _cmp, has a non-empty parameter bundle, and its _cis is
                // referrer broadcast or referrer API. Every other event passes through unchanged.
                if ("_cmp".equals(event.name)) {
                    if (event.params != null && event.params.bundle.size() != 0) {
                        String referralCampaignId = event.params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(referralCampaignId) || "referrer API".equals(referralCampaignId)) {
                            this_.host.getLogger().l.d("Event has been filtered ", event.toString());
                            event = new EventParcel("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }
                // Initialization runs after the rename and before processEvent, so the event
                // passed on may be the renamed one.
                this_.host.ensureInitialized();
                this_.host.processEvent(event, str);
                break;
            }

            //EventHandler handler, EventParcel event, String appId
            case 12: {

                EventHandler this_ = (EventHandler)this.owner;
                EventParcel event = (EventParcel)this.target;
                String str = (String)this.argument;
                // Kind 12 initializes the host, then passes the event and the app id from argument
                // to processEventForApp.
                this_.host.ensureInitialized();
                this_.host.processEventForApp(event, str);
                break;
            }

            //EventHandler handler, UserPropertyChange event, ConditionalUserPropertyParcel value
            case 13: {

                EventHandler this_ = (EventHandler)this.owner;
                UserPropertyChange event = (UserPropertyChange)this.target;
                ConditionalUserPropertyParcel value = (ConditionalUserPropertyParcel)this.argument;
                this_.host.ensureInitialized();
                if (event.getValue() == null) {
                    this_.host.clearUserProperty(event, value);
                } else {
                    this_.host.applyUserProperty(event, value);
                }
                break;
            }

            //m_2 client, AtomicReference reference, ConditionalUserPropertyParcel parcel
            case 14: {

                AtomicReference reference = (AtomicReference)this.target;
                // The lock is taken on the reference because notify in the finally block requires
                // its monitor. Without holding it, notify would throw
                // IllegalMonitorStateException.
                synchronized (reference) {
                    try {
                        PlaybackPresenter.init();
                        // Same consent check as fetchAppInstanceId, except that the reference is
                        // also set to null, so the waiting thread reads null.
                        if (((k_2) ((m_2) this.owner).a_4).g.s((String)null, FlagKeys.STORAGE_CONSENT_CHECK) && !((k_2) ((m_2) this.owner).a_4).q().s().e()) {
                            ((k_2) ((m_2) this.owner).a_4).a().k.c("Analytics storage consent denied; will not get app instance id");
                            ((k_2) ((m_2) this.owner).a_4).s().g.set((String)null);
                            ((k_2) ((m_2) this.owner).a_4).q().l.l((String)null);
                            ((AtomicReference)this.target).set((String)null);
                            return;
                        }
                        b_2 service = ((m_2) this.owner).d;
                        // A missing d field returns without touching the reference. The finally
                        // block still notifies, so the waiter sees whatever the reference held
                        // before.
                        if (service == null) {
                            ((k_2) ((m_2) this.owner).a_4).a().f.c("Failed to get app instance id");
                            return;
                        }
                        Objects.requireNonNull((ConditionalUserPropertyParcel) this.argument, "null reference");
                        ((AtomicReference) this.target).set(service.O0((ConditionalUserPropertyParcel) this.argument));
                        String appInstanceId = (String)((AtomicReference)this.target).get();
                        if (appInstanceId != null) {
                            ((k_2) ((m_2) this.owner).a_4).s().g.set(appInstanceId);
                            ((k_2) ((m_2) this.owner).a_4).q().l.l(appInstanceId);
                        }

                        ((m_2) this.owner).s();
                    } catch (RemoteException e) {
                        ((k_2) ((m_2) this.owner).a_4).a().f.d("Failed to get app instance id", e);
                        // A RemoteException also leaves the reference unchanged. Like the other
                        // returns in this block, it still passes through notify.
                        return;
                    } finally {
                        // wakes the thread waiting for the app instance id
                        ((AtomicReference)this.target).notify();
                    }
                }
                break;
            }
            case 15: {
                // Kind 15 delivers the id to a listener rather than to a waiting thread.
                fetchAppInstanceId();
                break;
            }
            case 16: {

                m_2 this_ = (m_2)this.owner;
                // Kind 16 sends the Bundle in argument, with the parcel in target, through the m
                // call on the d field. A null d or a RemoteException is only logged, so the
                // parameters are not resent here.
                b_2 serviceProxy = this_.d;
                if (serviceProxy == null) {
                    ((k_2) this_.a_4).a().f.c("Failed to send default event parameters to service");
                } else {
                    try {
                        Objects.requireNonNull((ConditionalUserPropertyParcel) this.target, "null reference");
                        serviceProxy.m((Bundle) this.argument, (ConditionalUserPropertyParcel) this.target);
                    } catch (RemoteException e) {
                        ((k_2) ((m_2) this.owner).a_4).a().f.d("Failed to send default event parameters to service", e);
                    }
                }
                break;
            }
            case 17: {

                ServiceDelegate serviceDelegate= (ServiceDelegate)this.target;
                g_2 logger = (g_2)this.argument;
                // Kind 17 logs, then finishes the job with false for wantsReschedule, so the job
                // is not rescheduled. The delegate's context must implement JobCallbacks or the
                // cast fails.
                JobParameters jobParameters = (JobParameters)this.owner;
                Objects.requireNonNull(serviceDelegate);
                logger.n.c("AppMeasurementJobService processed last upload request.");
                ((JobCallbacks)serviceDelegate.context).jobFinished(jobParameters, false);
                break;
            }
            case 18: {
                // Kind 18 reaches the host through the owner's s field. The string in target is
                // both the first argument to J and the second argument to sendEvent. The event is
                // built with _err, auto, the current wall-clock time and two false flags.
                MeasurementHost host = (MeasurementHost)((androidx.appcompat.view.menu.a_2) this.owner).s;
                o_2 eventManager_ = host.measurement.t();
                String name = (String)this.target;
                Bundle argument = (Bundle)this.argument;
                Objects.requireNonNull(((MeasurementHost)((androidx.appcompat.view.menu.a_2) this.owner).s).measurement.n);
                EventParcel eventParcel = eventManager_.J(name, "_err", argument, "auto", System.currentTimeMillis(), false, false);
                ((MeasurementHost)((androidx.appcompat.view.menu.a_2) this.owner).s).sendEvent(eventParcel, (String)this.target);
                break;
            }
            case 19: {
                PlaybackManager this_ = (PlaybackManager)this.target;
                TvView tvView_ = (TvView)this.argument;
                UriMediaSample url = (UriMediaSample)this.owner;

                // Kind 19 tunes the TvView to the manager's tvInputId with the sample's parsed URI
                // string. The check throws if parsing yields null.
                String id = this_.tvInputId;
                final Uri mediaToLoad = Uri.parse(url.uri);
                PreconditionsKt.checkNotNullMessage(mediaToLoad,"Uri.parse(this)");
                tvView_.tune(id,mediaToLoad);
                break;
            }

            //PlayerStatus oldStatus, PlayerStatus newStatus, DispatchingCallback callback
            case 20: {
                DispatchingCallback dispatchingCallback = (DispatchingCallback)this.owner;

                PlayerFragmentMobile playerFragment = (PlayerFragmentMobile)dispatchingCallback.target;
                PlayerStatus oldStatus = (PlayerStatus)this.target;
                PlayerStatus newStatus = (PlayerStatus)this.argument;
                // The flag is true only for the PIC_IN_PIC to MINI transition; MINI to PIC_IN_PIC,
                // or any other pair, passes false. The playable comes from the fragment's
                // pendingPlayable.
                playerFragment.updateWatchNextImage(playerFragment.pendingPlayable,  oldStatus == PlayerStatus.PIC_IN_PIC && newStatus == PlayerStatus.MINI);
                break;
            }

            //View view, SearchUi.ItemListener listener, Playable playable
            case 21: {
                // Kind 21 finds imgPoster in the view and loads the largest thumbnail into it, or
                // null when the playable has no thumbnails. The view lookup is checked for null
                // before loading.
                ImageView imgPoster =  ((View)this.target).findViewById(R.id.imgPoster);

                Playable media = (Playable)this.owner;
                PreconditionsKt.checkNotNullMessage(imgPoster, "imgPoster");
                ImageResolutions imageResolutions = media.getThumbnails();
                ImageLoader.loadImage(imgPoster, imageResolutions != null?imageResolutions.getLargestImage(): null, false, null, null, false, null, false, null, false, 510);
                break;
            }

            //View view, WatchlistUi.WatchlistListener listener, Playable playable
            case 22: {
                ImageView imgPoster =  ((View)this.target).findViewById(R.id.imgPoster);
                Playable media = (Playable)this.owner;
                // Types that the switch map sends to 1 choose posters or thumbnails from the
                // listener's showPosters flag and use showImage. A null type or any other mapping
                // falls through to loadImage with thumbnails, as kind 21 does.
                ItemType type = media.getType();
                if (type != null) {
                    switch (ItemTypeSwitchMap.$SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType$[type.ordinal()]) {
                        case 1:
                            WatchlistUi.WatchlistListener listenerImpl = (WatchlistUi.WatchlistListener)this.argument;
                            if (listenerImpl.watchlistUi.showPosters) {
                                PreconditionsKt.checkNotNullMessage(imgPoster, "imgPoster");
                                ImageResolutions posters = media.getPosters();
                                ImageLoader.showImage(imgPoster, posters != null?posters.getLargestImage(): null, false, 2);
                                return;
                            }

                            PreconditionsKt.checkNotNullMessage(imgPoster, "imgPoster");
                            ImageResolutions thumbnails = media.getThumbnails();
                            ImageLoader.showImage(imgPoster, thumbnails != null?thumbnails.getLargestImage(): null, false, 2);
                            return;
                        default:
                            break;
                    }
                }
                PreconditionsKt.checkNotNullMessage(imgPoster, "imgPoster");
                ImageResolutions imageResolutions = media.getThumbnails();
                ImageLoader.loadImage(imgPoster, imageResolutions != null?imageResolutions.getLargestImage(): null, false, null, null, false, null, false, null, false, 510);
                return;

            }
            case 23: {
                showYoloFailureDialog();
                return;
            }
            case 24: {
                showTaskFailureDialog();
                return;
            }
            default: {
                // Kind 25: schedules the task on the worker and puts the returned handle into the
                // slot through DisposableHelper.replace.
                DisposableHelper.replace((SequentialDisposable) this.target, ((Scheduler.Worker) this.owner).schedule((Runnable) this.argument));
                return;
            }
        }

    }

    /**
     * Kind 21 keeps the view in target and the playable in owner; these are the slots its case
     * reads.
     */
    public DispatchRunnable(View view, SearchUi.ItemListener listener, Playable playable) {
        this.kind = 21;
        this.target = view;
        this.argument = listener;
        this.owner = playable;
    }

    /**
     * Kind 22 also reads the listener in argument, for its watchlistUi.showPosters flag.
     */
    public DispatchRunnable(View view, WatchlistUi.WatchlistListener listener, Playable playable) {
        this.kind = 22;
        this.target = view;
        this.argument = listener;
        this.owner = playable;
    }

    /**
     * Kind 18: owner must have an s field holding a MeasurementHost, or the cast in run fails.
     */
    public DispatchRunnable(androidx.appcompat.view.menu.a_2 source, String str, Bundle bundle) {
        this.kind = 18;
        this.owner = source;
        this.target = str;
        this.argument = bundle;
    }

    /**
     * Kind 14: a thread waiting on this AtomicReference is woken by run's notify once the id
     * attempt ends.
     */
    public DispatchRunnable(m_2 client, AtomicReference atomicReference, ConditionalUserPropertyParcel parcel) {
        this.kind = 14;
        this.owner = client;
        this.target = atomicReference;
        this.argument = parcel;
    }

    /**
     * Kind 16 puts the parcel in target and the Bundle in argument, matching the casts in its
     * case.
     */
    public DispatchRunnable(m_2 client, ConditionalUserPropertyParcel conditionalUserPropertyParcel, Bundle parameters) {
        this.kind = 16;
        this.owner = client;
        this.target = conditionalUserPropertyParcel;
        this.argument = parameters;
    }

    /**
     * Kind 15: the listener receives the id, or null, from fetchAppInstanceId's finally block.
     */
    public DispatchRunnable(m_2 client, ConditionalUserPropertyParcel conditionalUserPropertyParcel, m0_2 listener) {
        this.kind = 15;
        this.owner = client;
        this.target = conditionalUserPropertyParcel;
        this.argument = listener;
    }

    /**
     * Kind 19 puts the media sample in owner, not argument.
     */
    public DispatchRunnable(PlaybackManager playbackManager, TvView tvView, UriMediaSample uri) {
        this.kind = 19;
        this.target = playbackManager;
        this.argument = tvView;
        this.owner = uri;
    }

    /**
     * Kind 20 puts the old status in target and the new one in argument. Swapping them would
     * invert the PIC_IN_PIC to MINI check.
     */
    public DispatchRunnable(PlayerStatus oldStatus, PlayerStatus newStatus, DispatchingCallback callback) {
        this.kind = 20;
        this.target = oldStatus;
        this.argument = newStatus;
        this.owner = callback;
    }

    /**
     * Kind 5 puts the namespace in argument and the message in owner, as its case reads them.
     */
    public DispatchRunnable(ChannelHolder holder, String namespace, String message) {
        this.kind = 5;
        this.target = holder;
        this.argument = namespace;
        this.owner = message;
    }

    /**
     * Kind 3 puts the Runnable in owner; that is what its case passes to runTask.
     */
    public DispatchRunnable(TaskQueue queue, TaskHandle handle, Runnable runnable) {
        this.kind = 3;
        this.target = queue;
        this.argument = handle;
        this.owner = runnable;
    }

    /**
     * Kind 8: run unbinds the connection in argument once the referrer lookup ends.
     */
    public DispatchRunnable(DownloadsPresenter downloadsPresenter, InstallReferrerService installReferrerService, ServiceConnection serviceConnection) {
        this.kind = 8;
        this.owner = downloadsPresenter;
        this.target = installReferrerService;
        this.argument = serviceConnection;
    }

    /**
     * Kind 9 is the one EventHandler constructor that puts the handler in target; its Bundle goes
     * to owner.
     */
    public DispatchRunnable(EventHandler eventHandler, String packageName, Bundle preferences) {
        this.kind = 9;
        this.target = eventHandler;
        this.argument = packageName;
        this.owner = preferences;
    }

    /**
     * Kind 10 puts the record in target and the parcel in argument.
     */
    public DispatchRunnable(EventHandler eventHandler, UserPropertyRecord userPropertyRecord, ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        this.kind = 10;
        this.owner = eventHandler;
        this.target = userPropertyRecord;
        this.argument = conditionalUserPropertyParcel;
    }

    /**
     * Kind 12 puts the app id string in argument.
     */
    public DispatchRunnable(EventHandler eventHandler, EventParcel eventParcel, String appId) {
        this.kind = 12;
        this.owner = eventHandler;
        this.target = eventParcel;
        this.argument = appId;
    }

    /**
     * Kind 11: its case may replace the event with a _cmpx copy before processing.
     */
    public DispatchRunnable(EventHandler eventHandler, EventParcel eventParcel, ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        this.kind = 11;
        this.owner = eventHandler;
        this.target = eventParcel;
        this.argument = conditionalUserPropertyParcel;
    }

    /**
     * Kind 13 puts the change in target; its getValue decides between clear and apply.
     */
    public DispatchRunnable(EventHandler eventHandler, UserPropertyChange userPropertyChange, ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        this.kind = 13;
        this.owner = eventHandler;
        this.target = userPropertyChange;
        this.argument = conditionalUserPropertyParcel;
    }

    /**
     * Kind 17 puts the job parameters in owner; they are passed to jobFinished.
     */
    public DispatchRunnable(ServiceDelegate serviceDelegate, g_2 logger, JobParameters jobParameters) {
        this.kind = 17;
        this.target = serviceDelegate;
        this.argument = logger;
        this.owner = jobParameters;
    }

    /**
     * Kind 2 runs the Callable on the executing thread and posts a kind 1 follow-up to the
     * Handler.
     */
    public DispatchRunnable(Handler handler, Callable work, ScopedProvider provider) {
        this.kind = 2;
        this.target = work;
        this.argument = provider;
        this.owner = handler;
    }

    /**
     * Kind 25 is handled by the default branch of run.
     */
    public DispatchRunnable(Scheduler.Worker worker, SequentialDisposable slot, Runnable task) {
        this.kind = 25;
        this.owner = worker;
        this.target = slot;
        this.argument = task;
    }

    /**
     * Kind 23 puts the title in target and the message in argument.
     */
    public DispatchRunnable(YoloLoginCallback callback, String title, String message) {
        this.kind = 23;
        this.owner = callback;
        this.target = title;
        this.argument = message;
    }

    /**
     * Kind 24 uses the same slot layout as kind 23.
     */
    public DispatchRunnable(TaskResultCallback callback, String title, String message) {
        this.kind = 24;
        this.owner = callback;
        this.target = title;
        this.argument = message;
    }

}
