/*
 * Checks ErrorType.fromResponseCode. A known code returns its constant, with the HTTP status, the
 * message and a "server|user" id string split into serverId and userId. An unknown code falls back
 * to GENERIC_ERROR and keeps the status and message.
 */
package gr.dorvovik.id.sdk.core.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the ID SDK turns a service answer code into the error its screens show (all I jobs). */
@RunWith(RobolectricTestRunner.class)
public class ErrorTypeTest {

    @Test
    public void knownCodePicksItsErrorAndSplitsServerAndUserIds() {
        // "S1|U9" is split at the bar into serverId S1 and userId U9; code 900 must select
        // WRONG_CREDENTIALS.
        ErrorType error = ErrorType.fromResponseCode(200, 900, "wrong password", "S1|U9", null);

        // assertSame proves the constant itself is returned, so the values read below are stored
        // on that shared constant.
        assertSame(ErrorType.WRONG_CREDENTIALS, error);
        assertEquals(200, error.statusCode);
        assertEquals("wrong password", error.getServerResponseMessage());
        assertEquals("S1", error.serverId);
        assertEquals("U9", error.userId);
    }

    @Test
    public void unknownCodeFallsBackToGenericErrorWithTheServerMessage() {
        // 424242 has no mapping, and a null id string leaves nothing to split.
        ErrorType error = ErrorType.fromResponseCode(500, 424242, "boom", null, null);

        assertSame(ErrorType.GENERIC_ERROR, error);
        assertEquals("boom", error.responseMessage);
        assertEquals(500, error.statusCode);
    }
}
