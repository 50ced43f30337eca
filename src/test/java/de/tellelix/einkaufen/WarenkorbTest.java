/*
 * Checks the Warenkorb totals after the same article is added twice and removed once.
 */
package de.tellelix.einkaufen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class WarenkorbTest {

	private static Artikel artikel(float neuerPreis, float gewicht) {
		Artikel artikel = new Artikel();
		artikel.setNeuerPreis(neuerPreis);
		artikel.setGewicht(gewicht);
		return artikel;
	}

	@Test
	public void summenNachDemZuruecklegen() {
		Warenkorb korb = new Warenkorb();
		assertEquals(0f, korb.getGesamtpreis(), 0f);
		Artikel dolch = artikel(3f, 0.5f);
		Artikel pfeile = artikel(8f, 1f);
		korb.addArtikel(dolch);
		korb.addArtikel(pfeile);
		korb.addArtikel(dolch);
		// Only one occurrence goes, the first one, since pfeile then sits at index 0; totals are 8
		// + 3 = 11 and 1 + 0.5 = 1.5.
		korb.removeArtikel(dolch);
		assertEquals(2, korb.length());
		assertSame(pfeile, korb.getArtikelAt(0));
		assertEquals(11f, korb.getGesamtpreis(), 0.001f);
		assertEquals(1.5f, korb.getGesamtGewicht(), 0.001f);
		// An index past the end yields null, not an exception.
		assertNull(korb.getArtikelAt(2));
	}
}
