/*
 * Fills the article table model with three articles priced in different currencies and checks
 * sorting by the price column, editing a cell, and inserting and removing a row.
 */
package ukv.vkh2000.gui;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

import de.tellelix.einkaufen.Artikel;

public class ArtikelTabellenmodelTest {

	/**
	 * Builds an article with a name and a price in the given currency.
	 */
	private static Artikel artikel(String name, float preis, String waehrung) {
		Artikel artikel = new Artikel();
		artikel.setArtikel(name);
		artikel.setPreis(preis, waehrung);
		return artikel;
	}

	@Test
	public void jedeZeileIstEinArtikel() {
		Vector zeilen = new Vector();
		zeilen.add(artikel("Dolch", 3f, "GS"));
		zeilen.add(artikel("Pfeile", 8f, "SS"));
		zeilen.add(artikel("Schleuderstein", 5f, "KS"));
		MyArtikelTablemodel model = new MyArtikelTablemodel();
		model.setHeader(new String[] { "Artikel", "Preis", "Gewicht" });
		model.setVector(zeilen);

		// Sorting on column 1 puts Schleuderstein (5 KS) first and Dolch (3 GS) last, so the order
		// is not that of the plain numbers 3, 8 and 5.
		model.sort(1);
		assertEquals("Schleuderstein", model.getValueAt(0, 0));
		assertEquals("Dolch", model.getValueAt(2, 0));

		model.setValueAt("Messer", 2, 0);
		assertEquals("Messer", model.getValueAt(2, 0));
		assertEquals("Pfeile", model.getValueAt(1, 0));

		// A row given only a name becomes an article with a zero price in GS, shown as 0.00 GS.
		model.insertRowAt(new Object[] { "Seil" }, 1);
		assertEquals(4, model.getRowCount());
		assertEquals("Seil", model.getValueAt(1, 0));
		assertEquals("0.00 GS", model.getValueAt(1, 1));

		// Removing index 1 drops the inserted row and moves Pfeile back to index 1.
		model.removeRowAt(1);
		assertEquals(3, model.getRowCount());
		assertEquals("Pfeile", model.getValueAt(1, 0));
	}
}
