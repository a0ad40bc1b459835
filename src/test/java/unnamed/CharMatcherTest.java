package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CharMatcherTest {
    @Test
    public void matchesTheGivenCharsAndTheirNegation() {
        CharSetMatcher digits = new CharSetMatcher("3120");
        assertTrue(digits.matches('2'));
        assertFalse(digits.matches('5'));
        assertEquals("CharMatcher.anyOf(\"\\u0030\\u0031\\u0032\\u0033\")", digits.toString());

        CharMatcherBase notDigits = digits.negate();
        assertTrue(notDigits.apply('x'));
        assertFalse(notDigits.matches('0'));
        assertSame(digits, notDigits.negate());

        AnyOfCharMatcher quotes = new AnyOfCharMatcher('"', '\'');
        assertTrue(quotes.apply('\''));
        assertTrue(quotes.negate().matches('a'));
    }

    @Test
    public void refusesANonCharacter() {
        assertThrows(ClassCastException.class, () -> new CharSetMatcher("a").apply("a"));
    }
}
