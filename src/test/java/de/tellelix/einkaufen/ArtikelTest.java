/*
 * Checks that Artikel converts prices into the smallest coin, that an article without a currency
 * can be cloned, and that toString names the new price, the original price, the factor and the
 * discount or surcharge.
 */
package de.tellelix.einkaufen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ArtikelTest {

	@Test
	public void preisInDerKleinstenMuenze() {
		Artikel artikel = new Artikel();
		// Going by these asserts, one GS counts 100 KS and one SS 10 KS: 2.5 GS gives 250, 2.5 SS
		// gives 25, and 7 KS stays 7.
		artikel.setPreis(2.5f, "GS");
		assertEquals(250f, artikel.getPreisInKS(), 0.001f);
		artikel.setPreis(2.5f, "SS");
		assertEquals(25f, artikel.getPreisInKS(), 0.001f);
		artikel.setPreis(7f, "KS");
		assertEquals(7f, artikel.getPreisInKS(), 0.001f);
	}

	@Test
	public void klonOhneWaehrung() throws Exception {
		Artikel artikel = new Artikel();
		artikel.setArtikel("Dolch");
		artikel.setPreis(3f);
		assertEquals("Dolch", ((Artikel) artikel.clone()).getArtikel());
	}

	@Test
	public void textNenntDenNeuenUndDenUrspruenglichenPreis() {
		Artikel artikel = new Artikel();
		artikel.setArtikel("Dolch");
		artikel.setPreis(3f, "GS");
		artikel.setFaktor(1.5f);
		// A negative percentage is written as a discount and a positive one as a surcharge; 3 ×
		// 1.5 = 4.5, minus 10 % gives the 4.05 set as the new price.
		artikel.setRabattAufschlagInProzent(-10f);
		artikel.setNeuerPreis(4.05f);
		String text = artikel.toString();
		assertTrue(text.startsWith("Artikel: Dolch\nPreis: 4.05 GS (Urspr\u00fcnglicher Preis 3.00 GS mit Faktor von 1.50"));
		assertTrue(text.endsWith("mit 10.0 % Rabatt)\n"));
		artikel.setRabattAufschlagInProzent(5f);
		assertTrue(artikel.toString().endsWith("mit 5.0 % Aufschlag)\n"));
	}
}
