/*
 * Starts the program through EinkaufMAIN.main with the -XML= option and inspects the window that
 * Testliste.fenster finds. It checks the title with the file path, the sorted group list and the
 * table of the first group. For a missing file it checks the printed message and that no window is
 * opened.
 */
package de.tellelix.einkaufen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.Test;

public class EinkaufMAINTest {

	@Test
	public void startZeigtDieGruppenSortiertUndDieErsteGruppe() throws Exception {
		Testliste.schreibe("start.xml", Testliste.XML);
		// The relative path shows up in the title with "./" in front.
		EinkaufMAIN.main(new String[] { "-XML=target/start.xml" });
		EinkaufGUI view = Testliste.fenster();
		try {
			assertEquals("Einkaufen in Midgard \u00a9 [./target/start.xml]", view.getTitle());
			JComboBox gruppen = view.getcboArtikelart();
			// The groups come out alphabetically, although the XML lists Waffe first; Krug Bier
			// lands under Gasthaus from its artikelgruppe element, not under its tag Nahrung.
			assertEquals(3, gruppen.getItemCount());
			assertEquals("Ausruestung", gruppen.getItemAt(0));
			assertEquals("Gasthaus", gruppen.getItemAt(1));
			assertEquals("Waffe", gruppen.getItemAt(2));
			assertEquals("Ausruestung", gruppen.getSelectedItem());
			JTable tabelle = view.gettblEinkauf();
			assertEquals("Preis", tabelle.getColumnName(1));
			// Only Fackel belongs to Ausruestung.
			assertEquals(1, tabelle.getRowCount());
			assertEquals("Fackel", tabelle.getValueAt(0, 0));
		} finally {
			view.dispose();
		}

		// An absolute path appears in the title unchanged.
		String absolut = new File(Testliste.schreibe("absolut.xml", Testliste.XML)).getAbsolutePath();
		EinkaufMAIN.main(new String[] { "-XML=" + absolut });
		view = Testliste.fenster();
		try {
			assertEquals("Einkaufen in Midgard \u00a9 [" + absolut + "]", view.getTitle());
		} finally {
			view.dispose();
		}
	}

	@Test
	public void fehlendeDateiWirdGemeldetUndOeffnetKeinFenster() {
		// System.out is swapped for a buffer and restored in finally, so later output goes to the
		// console again even if main throws.
		PrintStream alt = System.out;
		ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
		System.setOut(new PrintStream(ausgabe));
		try {
			EinkaufMAIN.main(new String[] { "-XML=gibt-es-nicht.xml" });
		} finally {
			System.setOut(alt);
		}
		assertTrue(ausgabe.toString().contains(
				"Die (angegebene) Datei ./gibt-es-nicht.xml konnte nicht gefunden werden"));
		// null means no displayable EinkaufGUI frame is left.
		assertNull(Testliste.fenster());
	}
}
