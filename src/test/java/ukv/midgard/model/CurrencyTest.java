/*
 * Checks formatting with grouping and a settable number of fraction digits, the plain static
 * toString, and that parse returns null for text that is not a number.
 */
package ukv.midgard.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CurrencyTest {

	@Test
	public void formatiertUndLiestBetraege() {
		Currency betrag = new Currency(1234.56f);
		assertEquals("1,234.56", betrag.toString());
		betrag.setFractionDigits(0);
		// With zero digits, 1234.56 rounds up to 1,235.
		assertEquals("1,235", betrag.toString());
		assertEquals("1234.56", Currency.toString(1234.56f));
		assertEquals(1234.5, Currency.parse("1,234.50").doubleValue(), 0.001);
		assertNull(Currency.parse("GS"));
	}
}
