package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Stand-in for Google Sign-In's revoke-access call (an R8-renamed internal of play-services-auth,
 * which the pom does not hold). It is keyed to the Sign-In client, which no GoogleApiClient of this
 * build registers, so execute() refuses it; run on a client anyway, it fails with API_NOT_CONNECTED.
 */
public final class b_2 extends BaseImplementation.ApiMethodImpl<Status, Api.Client> {
    private static final Api.ClientKey<Api.Client> SIGN_IN_CLIENT = new Api.ClientKey<>();

    public b_2(GoogleApiClient client) {
        super(SIGN_IN_CLIENT, client);
    }

    @Override
    protected void doExecute(Api.Client client) {
        setFailedResult(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Sign-In is not available"));
    }

    @Override
    protected Status createFailedResult(Status status) {
        return status;
    }
}
