package de.tellelix.einkaufen;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

/**
 * Schreibt eine kleine Preisliste unter target/ und startet den Einkauf darauf.
 */
class Testliste {

	static {
		// Vor dem ersten Fenster laden: sonst kann der Klassen-Initialisierer von MouseEvent im
		// Testfaden gegen den X11-Faden des Toolkits verklemmen.
		new MouseEvent(new java.awt.Label(), MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, 1, false);
	}

	static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Preisliste><Artikelgruppen>"
			+ "<Waffe><artikel>Dolch</artikel><Gewicht>0.5</Gewicht><Preis W=\"GS\">3</Preis></Waffe>"
			+ "<Waffe><artikel>Pfeile</artikel><Gewicht>1</Gewicht><Preis W=\"SS\">8</Preis></Waffe>"
			+ "<Waffe><artikel>Schleuderstein</artikel><Gewicht>0.2</Gewicht><Preis W=\"KS\">5</Preis></Waffe>"
			+ "<Nahrung><artikel>Krug Bier</artikel><Gewicht></Gewicht><Preis W=\"KS\">8</Preis>"
			+ "<artikelgruppe>Gasthaus</artikelgruppe></Nahrung>"
			+ "<Ausruestung><artikel>Fackel</artikel><Gewicht>0.5</Gewicht><Preis>2</Preis></Ausruestung>"
			+ "</Artikelgruppen></Preisliste>";

	/**
	 * @return der Pfad relativ zum Arbeitsverzeichnis, wie ihn -XML= erwartet
	 */
	static String schreibe(String name, String inhalt) throws IOException {
		FileOutputStream fos = new FileOutputStream(new File("target", name));
		fos.write(inhalt.getBytes("UTF-8"));
		fos.close();
		return "target/" + name;
	}

	static Einkaufen starte(String name) throws IOException {
		Einkaufen controller = new Einkaufen();
		controller.start("./" + schreibe(name, XML), true, null);
		return controller;
	}

	/**
	 * @return das offene Einkaufsfenster oder null
	 */
	static EinkaufGUI fenster() {
		Frame[] frames = Frame.getFrames();
		for (int i = frames.length - 1; i >= 0; i--) {
			if (frames[i] instanceof EinkaufGUI && frames[i].isDisplayable()) {
				return (EinkaufGUI) frames[i];
			}
		}
		return null;
	}

	static void klickeKopf(JTable tabelle, final int spalte) throws Exception {
		final JTableHeader kopf = tabelle.getTableHeader();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				Rectangle r = kopf.getHeaderRect(spalte);
				kopf.dispatchEvent(new MouseEvent(kopf, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
						r.x + r.width / 2, r.y + r.height / 2, 1, false, MouseEvent.BUTTON1));
			}
		});
	}

	/**
	 * Wartet im eigenen Faden auf den naechsten sichtbaren Dialog, laesst ihn bearbeiten und
	 * schliesst ihn wie der Benutzer.
	 */
	static class Dialogschliesser extends Thread {
		Dialog dialog = null;

		public void run() {
			try {
				while (dialog == null) {
					Thread.sleep(50);
					Window[] fenster = Window.getWindows();
					for (int i = 0; i < fenster.length; i++) {
						if (fenster[i] instanceof Dialog && fenster[i].isShowing()) {
							dialog = (Dialog) fenster[i];
						}
					}
				}
				bearbeite(dialog);
			} catch (InterruptedException e) {
			}
			dialog.setVisible(false);
		}

		protected void bearbeite(Dialog dialog) {
		}

		/**
		 * @return der Text der Meldung, ohne die Umbrueche der Messegebox
		 */
		String meldung() throws InterruptedException {
			join();
			JOptionPane pane = (JOptionPane) ((JDialog) dialog).getContentPane().getComponent(0);
			return String.valueOf(pane.getMessage()).replace('\n', ' ');
		}
	}
}
