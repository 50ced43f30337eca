/*
 * Drives the Einkaufen controller through its window, each test on its own copy of the small price
 * list. The tests cover choosing a group, searching, buying by double click, popup menu and direct
 * call with factor, discount and surcharge. They also cover putting articles back, switching the
 * list, the about box and the look and feel. Each test starts through Testliste.starte, which
 * writes the XML under target/, and the After method disposes that window. Modal dialogs are
 * answered by a Dialogschliesser thread started before the action that opens them.
 */
package de.tellelix.einkaufen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JTable;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Test;

public class EinkaufenTest {

	/**
	 * Each test assigns it through Testliste.starte; schliessen disposes its view after every
	 * test.
	 */
	private Einkaufen controller = null;

	@After
	public void schliessen() {
		controller.view.dispose();
	}

	/**
	 * Column 0 of the selected row holds the article name.
	 */
	private String gewaehlterArtikel() {
		JTable tabelle = controller.view.gettblEinkauf();
		return (String) tabelle.getValueAt(tabelle.getSelectedRow(), 0);
	}

	@Test
	public void gruppeWaehlenZeigtIhreArtikel() throws Exception {
		controller = Testliste.starte("gruppe.xml");
		controller.view.getcboArtikelart().setSelectedItem("Gasthaus");
		assertEquals(1, controller.view.gettblEinkauf().getRowCount());
		assertEquals("Krug Bier", controller.view.gettblEinkauf().getValueAt(0, 0));
		assertEquals("(Arikel in der Gruppe: 1)", controller.view.getlblAnzahlArtikelInGruppe().getText());
	}

	@Test
	public void suchenFindetOhneGrossKleinschreibungUndSuchtReihumWeiter() throws Exception {
		controller = Testliste.starte("suchen.xml");
		// "EI" matches Pfeile and Schleuderstein but not Dolch, so case is ignored; the search
		// switches to group Waffe, and the third Enter wraps around to Pfeile again.
		controller.view.gettxtSuchen().setText("EI");
		Testliste.drueckeEnter(controller.view.gettxtSuchen());
		assertEquals("Waffe", controller.view.getcboArtikelart().getSelectedItem());
		assertEquals("Pfeile", gewaehlterArtikel());
		Testliste.drueckeEnter(controller.view.gettxtSuchen());
		assertEquals("Schleuderstein", gewaehlterArtikel());
		Testliste.drueckeEnter(controller.view.gettxtSuchen());
		assertEquals("Pfeile", gewaehlterArtikel());

		controller.view.gettxtSuchen().setText("");
		// An empty search opens a modal message that blocks drueckeEnter until it is closed, so
		// the closing thread has to run beforehand.
		Testliste.Dialogschliesser meldung = new Testliste.Dialogschliesser();
		meldung.start();
		Testliste.drueckeEnter(controller.view.gettxtSuchen());
		assertEquals("Bitte ein Suchkriterium eingeben! ", meldung.meldung());
	}

	@Test
	public void kaufenPerDoppelklickUndKontextmenue() throws Exception {
		controller = Testliste.starte("kaufen.xml");
		controller.view.getcboArtikelart().setSelectedItem("Waffe");
		JTable artikel = controller.view.gettblEinkauf();
		// A double click on row 0 buys Dolch, so the totals become 3 GS and 0.5 kg.
		Testliste.klickeZeile(artikel, 0, MouseEvent.MOUSE_CLICKED, 2, false);
		assertEquals("Dolch", controller.view.gettblIhrEinkauf().getValueAt(0, 0));
		assertEquals("3.00 GS", controller.view.getlblGesamtpreis().getText());
		assertEquals("0.50 kg", controller.view.getlblGesamtgewicht().getText());

		// A right-button press marked as popup trigger opens the context menu; buying Pfeile at 1
		// kg raises the weight to 1.50 kg.
		Testliste.klickeZeile(artikel, 1, MouseEvent.MOUSE_PRESSED, 1, true);
		Testliste.waehleImPopup("Artikel kaufen");
		assertEquals("Pfeile", controller.view.gettblIhrEinkauf().getValueAt(1, 0));
		assertEquals("1.50 kg", controller.view.getlblGesamtgewicht().getText());
	}

	@Test
	public void kaufenMitFaktorRabattUndAufschlag() throws Exception {
		controller = Testliste.starte("rabatt.xml");
		controller.view.getcboArtikelart().setSelectedItem("Waffe");
		controller.view.getChkRabattAufschlagBeruecksichtigen().setSelected(true);
		controller.view.gettxtFaktorVon().setText("1.5");
		controller.view.gettxtRabatt().setText("10");
		// First buy: 3 GS × 1.5 = 4.5, minus 10 % = 4.05; second, with surcharge: 4.5 + 10 % =
		// 4.95; third, with factor 0 and no percentage, stays at 3.
		controller.artikelKaufen(0);
		controller.view.getRdoAufschlag().setSelected(true);
		controller.artikelKaufen(0);
		controller.view.gettxtFaktorVon().setText("0");
		controller.view.gettxtRabatt().setText("");
		controller.artikelKaufen(0);
		assertEquals(4.05f, controller.warenkorb.getArtikelAt(0).getNeuerPreis(), 0.001f);
		assertEquals(4.95f, controller.warenkorb.getArtikelAt(1).getNeuerPreis(), 0.001f);
		assertEquals(3f, controller.warenkorb.getArtikelAt(2).getNeuerPreis(), 0.001f);
		// Clearing the label shows that Enter in the discount field recalculates the total: 4.05 +
		// 4.95 + 3 = 12.00 GS.
		controller.view.getlblGesamtpreis().setText("");
		Testliste.drueckeEnter(controller.view.gettxtRabatt());
		assertEquals("12.00 GS", controller.view.getlblGesamtpreis().getText());

		controller.view.getRdoRabatt().setSelected(true);
		// 101 % is refused with a message, and the basket keeps its 3 articles.
		controller.view.gettxtRabatt().setText("101");
		Testliste.Dialogschliesser meldung = new Testliste.Dialogschliesser();
		meldung.start();
		controller.artikelKaufen(0);
		assertTrue(meldung.meldung().contains("Maximaler Rabatt ist 100%"));
		assertEquals("Gierschlund!", meldung.dialog.getTitle());
		assertEquals(3, controller.warenkorb.length());
	}

	@Test
	public void zuruecklegenPerDoppelklickUndAlleUeberDasKontextmenue() throws Exception {
		controller = Testliste.starte("zuruecklegen.xml");
		controller.view.getcboArtikelart().setSelectedItem("Waffe");
		controller.artikelKaufen(0);
		controller.artikelKaufen(1);
		controller.artikelKaufen(2);
		JTable korb = controller.view.gettblIhrEinkauf();
		// A double click on basket row 0 puts Dolch back; Pfeile at 1 kg plus Schleuderstein at
		// 0.2 kg leaves 1.20 kg.
		Testliste.klickeZeile(korb, 0, MouseEvent.MOUSE_CLICKED, 2, false);
		assertEquals(2, korb.getRowCount());
		assertEquals("Pfeile", korb.getValueAt(0, 0));
		assertEquals("1.20 kg", controller.view.getlblGesamtgewicht().getText());

		Testliste.klickeZeile(korb, 0, MouseEvent.MOUSE_PRESSED, 1, true);
		Testliste.waehleImPopup("ALLE Artikel zur\u00fccklegen");
		assertEquals(0, korb.getRowCount());
		assertEquals(0, controller.warenkorb.length());
		assertEquals("0.00 kg", controller.view.getlblGesamtgewicht().getText());
	}

	@Test
	public void einkaufslisteWechselnBehaeltDenWarenkorb() throws Exception {
		controller = Testliste.starte("alt.xml");
		controller.artikelKaufen(0);
		// The new list renames Waffe to Trank, so the sorted groups Ausruestung, Gasthaus, Trank
		// put it at index 2, while the one bought article stays in the basket.
		Testliste.schreibe("neu.xml", Testliste.XML.replaceAll("Waffe", "Trank"));
		File ordner = new File("target").getAbsoluteFile();
		// Started before the menu click, because the click blocks in the modal file dialog.
		Testliste.waehleDatei(new File(ordner, "neu.xml"));
		controller.view.getmnuListeWechseln().doClick();
		assertEquals("Einkaufen in Midgard \u00a9 [" + ordner.getPath() + File.separator + "neu.xml]",
				controller.view.getTitle());
		assertEquals("Trank", controller.view.getcboArtikelart().getItemAt(2));
		assertEquals(1, controller.view.gettblIhrEinkauf().getRowCount());

		// Truncated XML makes start show an error dialog, and the previously loaded list stays, as
		// Trank still shows; join waits for the closer before the title is read.
		Testliste.schreibe("kaputt.xml", "<Preisliste><Artikelgruppen>");
		Testliste.Dialogschliesser meldung = new Testliste.Dialogschliesser();
		meldung.start();
		controller.start("./target/kaputt.xml", false, controller.view);
		meldung.join();
		assertEquals("Fehlermeldung", meldung.dialog.getTitle());
		assertEquals("Trank", controller.view.getcboArtikelart().getItemAt(2));
	}

	@Test
	public void ueberZeigtDieMitwirkenden() throws Exception {
		controller = Testliste.starte("ueber.xml");
		Testliste.Dialogschliesser meldung = new Testliste.Dialogschliesser();
		meldung.start();
		controller.view.getmnuUeber().doClick();
		assertTrue(meldung.meldung().startsWith("Idee und Entwicklung:"));
		assertEquals("\u00dcber", meldung.dialog.getTitle());
	}

	@Test
	public void kunststoffJarImArbeitsordnerSchaltetDasAussehenUm() throws Exception {
		// createNewFile returns false when the file already exists, so only a file made here is
		// deleted; the look and feel is reset afterwards for the following tests.
		File jar = new File("kunststoff.jar");
		boolean angelegt = jar.createNewFile();
		try {
			controller = Testliste.starte("kunststoff.xml");
			assertEquals("Kunststoff", UIManager.getLookAndFeel().getName());
		} finally {
			if (angelegt) {
				jar.delete();
			}
			UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
		}
	}
}
