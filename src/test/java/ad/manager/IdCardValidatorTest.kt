/*
 * Checks the identity-number validator: numbers whose last character agrees with the rest pass,
 * with a trailing X in either case, and null, empty or too-short input is refused.
 */
package ad.manager

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdCardValidatorTest {

    @Test
    fun acceptsOnlyNumbersWhoseCheckCharacterMatches() {
        assertTrue(IdCardValidator.isValidIdCard("11010519491231002X"))
        assertTrue(IdCardValidator.isValidIdCard("11010519491231002x"))
        assertTrue(IdCardValidator.isValidIdCard("440304199001011233"))
        // These are the digits of the number above with only the last character changed, so the
        // refusal comes from the check character alone.
        assertFalse(IdCardValidator.isValidIdCard("440304199001011234"))
    }

    @Test
    fun refusesEmptyAndWrongLength() {
        assertFalse(IdCardValidator.isValidIdCard(null))
        assertFalse(IdCardValidator.isValidIdCard(""))
        assertFalse(IdCardValidator.isValidIdCard("1101051949123"))
    }
}
