/*
 * Prints PrintWarenkorb into an in-memory PostScript stream instead of a printer and recovers the
 * drawn text lines from it. This checks that the basket's article lines and total weight reach the
 * page.
 */
package de.tellelix.einkaufen;

import static org.junit.Assert.assertTrue;

import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.print.DocFlavor;
import javax.print.StreamPrintServiceFactory;

import org.junit.Test;

public class PrintWarenkorbTest {

	/**
	 * Uses the first stream print service that renders a Printable as PostScript and collects the
	 * output in a byte buffer.
	 */
	private static List drucke(Einkaufen controller) throws Exception {
		ByteArrayOutputStream seite = new ByteArrayOutputStream();
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintService(StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
				DocFlavor.SERVICE_FORMATTED.PRINTABLE, "application/postscript")[0].getPrintService(seite));
		job.setPrintable(new PrintWarenkorb(controller.warenkorb, controller.view));
		job.print();
		// Jede gezeichnete Zeile steht im PostScript als <hex> ... S
		List zeilen = new ArrayList();
		// Each match's hex group is turned back into bytes through BigInteger and read as
		// ISO-8859-1 text, one entry per drawn line.
		Matcher m = Pattern.compile("<([0-9a-f]+)> [0-9. ]+ S").matcher(seite.toString("ISO-8859-1"));
		while (m.find()) {
			zeilen.add(new String(new BigInteger(m.group(1), 16).toByteArray(), "ISO-8859-1"));
		}
		return zeilen;
	}

	@Test
	public void druckBringtJedeZeileDesWarenkorbsAufDieSeite() throws Exception {
		Einkaufen controller = Testliste.starte("drucken.xml");
		try {
			// An empty basket still prints the total weight line, with 0.0 kg.
			assertTrue(drucke(controller).contains("Gesamtgewicht: 0.0 kg"));
			controller.artikelKaufen(0);
			List zeilen = drucke(controller);
			assertTrue(zeilen.contains("Artikel: Fackel"));
			assertTrue(zeilen.contains("Preis: 2.00 GS"));
			assertTrue(zeilen.contains("Gesamtgewicht: 0.5 kg"));
		} finally {
			controller.view.dispose();
		}
	}
}
