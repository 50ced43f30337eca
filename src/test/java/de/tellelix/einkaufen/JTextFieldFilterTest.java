/*
 * Checks that JTextFieldFilter drops inserts with characters outside its allowed set, and how the
 * FLOAT setting treats minus and comma.
 */
package de.tellelix.einkaufen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JTextFieldFilterTest {

	@Test
	public void faktorUndProzentNehmenNurIhreZeichen() throws Exception {
		JTextFieldFilter faktor = new JTextFieldFilter("0123456789.");
		faktor.insertString(0, "1.5", null);
		// "x" and "2a" are both refused whole: even the allowed "2" of "2a" is not kept.
		faktor.insertString(3, "x", null);
		faktor.insertString(3, "2a", null);
		assertEquals("1.5", faktor.getText(0, faktor.getLength()));

		JTextFieldFilter prozent = new JTextFieldFilter("0123456789");
		prozent.insertString(0, "10", null);
		prozent.insertString(2, ".", null);
		prozent.insertString(0, "-", null);
		assertEquals("10", prozent.getText(0, prozent.getLength()));

		JTextFieldFilter zahl = new JTextFieldFilter(JTextFieldFilterKonstanten.FLOAT);
		zahl.setNegativeAccepted(false);
		zahl.insertString(0, "5", null);
		zahl.insertString(1, "-", null);
		// With negatives off the minus is dropped; the first comma becomes a decimal point and the
		// second separator is refused, leaving "5.".
		zahl.insertString(1, ",", null);
		zahl.insertString(2, ",", null);
		assertEquals("5.", zahl.getText(0, zahl.getLength()));
	}
}
