/*
 * Checks the shape of the sign-in body that ApiLoginCredentialsRequest serialises to through Gson,
 * for a phone number alone, a phone with a code, and a username with a password. It also checks
 * how LoginFlowsEnum.selectedFlow maps the flow names the service answers with, and the defaults
 * of EncryptedPINRequest and ApiDeleteDataResponse.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import gr.dorvovik.id.sdk.core.adapter.entity.response.ApiDeleteDataResponse;
import gr.dorvovik.id.sdk.core.models.LoginFlowsEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ID SDK sign-in: which login body is sent, and which screen the answered flow opens. */
@RunWith(RobolectricTestRunner.class)
public class SignInRequestTest {

    /**
     * Serialising with a plain Gson into a JsonObject lets the tests check which nested objects
     * the body contains, not just the values.
     */
    private static JsonObject body(String alias, String password, String otp) {
        return new Gson().toJsonTree(new ApiLoginCredentialsRequest(alias, password, otp)).getAsJsonObject();
    }

    @Test
    public void phoneWithoutPasswordAsksForCodeAndPasswordSendsCredentials() {
        // With no password the alias goes inside an "msisdn" object, and no "credentials" object
        // appears in the tree.
        JsonObject phoneOnly = body("6912345678", null, null);
        assertEquals("6912345678", phoneOnly.getAsJsonObject("msisdn").get("msisdn").getAsString());
        assertFalse(phoneOnly.has("credentials"));

        // The one-time code goes into the same msisdn object, under "pin".
        JsonObject withCode = body("6912345678", null, "4321");
        assertEquals("4321", withCode.getAsJsonObject("msisdn").get("pin").getAsString());

        // A password switches the body to a "credentials" object holding username and password,
        // with no msisdn object.
        JsonObject withPassword = body("maria", "abc123", null);
        assertEquals("maria", withPassword.getAsJsonObject("credentials").get("username").getAsString());
        assertEquals("abc123", withPassword.getAsJsonObject("credentials").get("password").getAsString());
        assertFalse(withPassword.has("msisdn"));
    }

    @Test
    public void answeredFlowSelectsItsStepAndAnythingElseIsOther() {
        assertSame(LoginFlowsEnum.SMS_SENT, LoginFlowsEnum.selectedFlow("SMS_SENT"));
        assertSame(LoginFlowsEnum.AUTO_REG_AUTH, LoginFlowsEnum.selectedFlow("AUTO_REG_AUTH"));
        // Matching is case-sensitive, so the lowercase name falls to OTHER; null also gives OTHER
        // instead of throwing.
        assertSame(LoginFlowsEnum.OTHER, LoginFlowsEnum.selectedFlow("sms_sent"));
        assertSame(LoginFlowsEnum.OTHER, LoginFlowsEnum.selectedFlow(null));
    }

    @Test
    public void aCodeRequestWithoutATypeReadsAsAToken() {
        // This request is built without a type argument, and it then reports TOKEN.
        assertSame(EncryptedPINRequest.Type.TOKEN, new EncryptedPINRequest("6912345678", "tok", "LOGIN", "3").getType());
    }

    @Test
    public void aDeletionAnswerWithoutServicesListsNone() {
        // A fresh response returns an empty list rather than null, so size() can be called without
        // a check.
        assertEquals(0, new ApiDeleteDataResponse().getServices().size());
    }
}
