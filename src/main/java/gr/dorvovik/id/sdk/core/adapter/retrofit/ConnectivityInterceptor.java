package gr.dorvovik.id.sdk.core.adapter.retrofit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.widget.t_2;

import gl.x_2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import mo.e1_2;
import mo.g1_2;
import mo.l0_2;
import mo.n0_2;
import mo.q0_2;
import mo.r0_2;

import ro.g_2;

public class ConnectivityInterceptor implements r0_2
{


    public Context context;

    public ConnectivityInterceptor(Context context)
    {
        this.context = context;
    }

    @Override
    public g1_2 a(g_2 chain) throws IOException
    {
        // This is checked before the chain proceeds. With no connected or connecting network,
        // NoConnectivityException is thrown and the chain is never called.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = connectivityManager.getActiveNetworkInfo();
        if (!(net != null && net.isConnectedOrConnecting()))
        {
            throw new NoConnectivityException();
        }
        // Pass on a rebuilt copy of the request with immutable tags
        t_2 request = chain.f;
        new LinkedHashMap<>();
        q0_2 url = (q0_2) request.c;
        String method = (String) request.d;
        e1_2 body = (e1_2) request.f;
        Map tags;
        if (((Map) request.g).isEmpty())
        {
            tags = new LinkedHashMap<>();
        }
        else
        {
            tags = x_2.V((Map) request.g);
        }
        l0_2 headersBuilder = ((n0_2) request.e).d();
        // A null url fails here with IllegalStateException before the chain is called.
        if (url == null)
        {
            throw new IllegalStateException("url == null".toString());
        }
        n0_2 headers = headersBuilder.d();
        byte[] emptyBytes = no.c_2.a;
        Map immutableTags;
        // Non-empty tags are copied into an unmodifiable map, so later changes to tags cannot
        // reach the forwarded request.
        if (tags.isEmpty())
        {
            immutableTags = gl.t_2.r;
        }
        else
        {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return chain.b(new t_2(url, method, headers, body, immutableTags));
    }

}
