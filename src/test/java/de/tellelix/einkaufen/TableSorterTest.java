/*
 * Clicks the price column header twice and checks that TableSorter orders by value in the smallest
 * coin rather than by text, and that buying takes the article of the clicked table row.
 */
package de.tellelix.einkaufen;

import static org.junit.Assert.assertEquals;

import javax.swing.JTable;

import org.junit.Test;

public class TableSorterTest {

	@Test
	public void klickAufPreisSortiertNachWertUndKaufenNimmtDieGeklickteZeile() throws Exception {
		Einkaufen controller = Testliste.starte("sortieren.xml");
		try {
			controller.view.getcboArtikelart().setSelectedItem("Waffe");
			JTable tabelle = controller.view.gettblEinkauf();
			Testliste.klickeKopf(tabelle, 1);
			// Ascending: 5 KS < 8 SS (80 KS) < 3 GS (300 KS).
			assertEquals("05 KS", tabelle.getValueAt(0, 1));
			assertEquals("8.00 SS", tabelle.getValueAt(1, 1));
			assertEquals("3.00 GS", tabelle.getValueAt(2, 1));
			Testliste.klickeKopf(tabelle, 1);
			assertEquals("3.00 GS", tabelle.getValueAt(0, 1));
			// After the second click the order is descending and row 2 is Schleuderstein, so
			// artikelKaufen maps the table row to the model row.
			controller.artikelKaufen(2);
			assertEquals("Schleuderstein", controller.warenkorb.getArtikelAt(0).getArtikel());
		} finally {
			controller.view.dispose();
		}
	}
}
