/*
 * Checks Utils.extractThrowable on Retrofit error responses built by failed, and
 * LocpushSpecifications on a push data map. A 403 body's fail_reason picks the JWT exception:
 * ExpiredJWToken for 1 and MalformedJWToken for 0. A 422 without fail_reason stays an
 * HttpException. Keys missing from the data map give the class's INVALID and UNKNOWN constants.
 */
package com.landevan.locpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Push library: the JWT failure reasons of the push service, and a push message's data. */
@RunWith(RobolectricTestRunner.class)
public class PushErrorsAndPayloadTest {

    private static Response<Object> failed(int status, String body) {
        // Response.error takes a status and a body; the JSON string is what extractThrowable reads
        // for fail_reason.
        return Response.error(status, ResponseBody.create(MediaType.get("application/json"), body));
    }

    @Test
    public void failReasonTellsExpiredJwtFromOtherFailures() {
        Throwable expired = Utils.extractThrowable(failed(403,
                "{\"code\":403,\"description\":\"x\",\"success\":false,\"fail_reason\":1,\"data\":{\"errors\":{}}}"));
        assertTrue(expired instanceof ExpiredJWToken);

        Throwable malformed = Utils.extractThrowable(failed(403,
                "{\"code\":403,\"description\":\"x\",\"success\":false,\"fail_reason\":0}"));
        assertTrue(malformed instanceof MalformedJWToken);

        Throwable other = Utils.extractThrowable(failed(422,
                "{\"code\":422,\"description\":\"x\",\"success\":false,\"data\":{\"errors\":{\"uuid\":[\"taken\"]}}}"));
        assertTrue(other instanceof HttpException);
    }

    @Test
    public void messageDataUnwrapsWithDefaultsForMissingKeys() {
        Map<String, String> data = new HashMap<>();
        data.put("action_type", "2");
        data.put("rich_page_url", "https://rich.example/page");
        LocpushSpecifications spec = new LocpushSpecifications(data);

        // The string "2" in the map is read back as the int 2.
        assertEquals(2, spec.getActionType());
        assertEquals("https://rich.example/page", spec.getRichPageUrl());
        assertEquals(LocpushSpecifications.INVALID, spec.getCampaignId());
        assertEquals(LocpushSpecifications.UNKNOWN, spec.getActionData());
    }
}
