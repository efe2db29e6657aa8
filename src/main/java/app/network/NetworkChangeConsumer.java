/*
 * Handles each Connectivity value from a ReactiveNetwork stream. It logs the value when a Timber
 * tree is planted, posts a NetworkConnectivityChangedEvent on the default EventBus, then picks a
 * toast by state and network type.
 */
package app.network;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import dt.ote.poc.data.entity.events.NetworkConnectivityChangedEvent;

import gr.dorvovik.cosmotetv.android.R;

// Publishes each connectivity change and tells the user which network is now in use.
public final class NetworkChangeConsumer<T> implements Consumer<Object> {
    public final Activity activity;

    public NetworkChangeConsumer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object connectivity) {
        Connectivity info = (Connectivity) connectivity;
        if (Timber.treeCount() > 0) {
            Timber.d("New connectivity: " + info);
        }

        // The event is posted for every value, null included, before any toast.
        EventBus.getDefault().post(new NetworkConnectivityChangedEvent(info));

        NetworkInfo.State state = info != null ? info.state() : null;

        if (state == NetworkInfo.State.CONNECTED) {

            Activity activity = this.activity;

            // Only mobile, Wi-Fi and Ethernet get their own message, and any other connected type,
            // such as TYPE_VPN, shows the unknown-network string. Toast needs a thread with a
            // Looper, so values must arrive on the main thread.
            Toast.makeText(activity, info.type() == ConnectivityManager.TYPE_MOBILE
                    ? R.string.gen_using_mobile_network
                    : (info.type() == ConnectivityManager.TYPE_WIFI
                    ? R.string.gen_using_wifi_network
                    : (info.type() == ConnectivityManager.TYPE_ETHERNET
                    ? R.string.gen_using_ethernet_network
                    : R.string.gen_using_unknown_network)), Toast.LENGTH_LONG)
                    .show();
        } else if ((info != null ? info.state() : null) == NetworkInfo.State.DISCONNECTED) {

            // Other states, and a null value, show no toast.
            Toast.makeText(this.activity, R.string.gen_no_network, Toast.LENGTH_LONG)
                    .show();
        }
    }
}
