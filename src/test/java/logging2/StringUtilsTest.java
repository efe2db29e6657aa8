/*
 * Checks StringUtils' input rules with fixed examples: password strength, e-mail shape and masking
 * of the middle of a string. The cases compare closely related inputs, so each failing one
 * isolates a single rule.
 */
package logging2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ID SDK's input rules (register, change password, change e-mail, recovery): StringUtils. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void passwordNeedsTwoKindsAndNoForbiddenCharacter() {
        assertTrue(StringUtils.isStrongPassword("abc123"));
        assertTrue(StringUtils.isStrongPassword("abcde!"));
        assertFalse(StringUtils.isStrongPassword("abcdef"));
        // "ab1" has two kinds of character yet fails, so kinds alone are not enough; the passing
        // six-character cases show six is accepted.
        assertFalse(StringUtils.isStrongPassword("ab1"));
        // A space or a pipe in an otherwise strong password makes it fail, which marks those
        // characters as forbidden.
        assertFalse(StringUtils.isStrongPassword("abc 123"));
        assertFalse(StringUtils.isStrongPassword("abc|123"));
        assertFalse(StringUtils.isStrongPassword(null));
    }

    @Test
    public void emailMustHaveDomainAndMaskKeepsBothEnds() {
        assertTrue(StringUtils.isValidEmail("maria.p@mail.example.gr"));
        assertFalse(StringUtils.isValidEmail("maria@mail"));
        assertFalse(StringUtils.isValidEmail(""));

        // Keeps 2 leading and 3 trailing characters of the 10, so the middle 10 - 2 - 3 = 5 become
        // bullets.
        assertEquals("69\u2022\u2022\u2022\u2022\u2022890", StringUtils.maskMiddle(2, 3, "6912345890"));
        // Null input gives an empty string rather than an error.
        assertEquals("", StringUtils.maskMiddle(2, 3, null));
    }
}
