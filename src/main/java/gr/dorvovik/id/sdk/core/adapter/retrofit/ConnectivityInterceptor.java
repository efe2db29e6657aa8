/*
 * OkHttp interceptor that checks the device's active network before each call goes down the chain.
 * When there is none it fails fast with NoConnectivityException, so no request is sent.
 */
package gr.dorvovik.id.sdk.core.adapter.retrofit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ConnectivityInterceptor implements Interceptor
{


    public Context context;

    public ConnectivityInterceptor(Context context)
    {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and a network that
        // is still connecting counts as available.
        NetworkInfo net = connectivityManager.getActiveNetworkInfo();
        if (!(net != null && net.isConnectedOrConnecting()))
        {
            throw new NoConnectivityException();
        }
        // Pass on a rebuilt copy of the request (its tags copied into an unmodifiable map)
        Request request = chain.request();
        return chain.proceed(request.newBuilder().build());
    }

}
