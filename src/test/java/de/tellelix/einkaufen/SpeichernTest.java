/*
 * Buys one article, answers the save dialog with target/korb.txt and compares the written file
 * with the expected text of the basket.
 */
package de.tellelix.einkaufen;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class SpeichernTest {

	@Test
	public void speichernSchreibtDenWarenkorbInDieGewaehlteDatei() throws Exception {
		Einkaufen controller = Testliste.starte("speichern.xml");
		File ziel = new File("target", "korb.txt").getAbsoluteFile();
		// Deleting first keeps a file from an earlier run from satisfying the check.
		ziel.delete();
		try {
			controller.artikelKaufen(0);
			// Started before datei_Speichern_unter, because its file dialog blocks until it is
			// answered.
			Testliste.waehleDatei(ziel);
			controller.datei_Speichern_unter();
			assertEquals("Artikel: Fackel\nGewicht: 0.5 kg\nPreis: 2.00 GS\n\n"
					+ "-----------------------------------------\nGesamtpreis  : 2.00 GS\nGesamtgewicht: 0.5 kg\n\n"
					+ "Einzelne Auflistung:\n\nFackel\n", new String(Files.readAllBytes(ziel.toPath()), "UTF-8"));
		} finally {
			controller.view.dispose();
		}
	}
}
