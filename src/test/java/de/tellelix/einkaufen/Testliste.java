package de.tellelix.einkaufen;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.MenuSelectionManager;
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

	static void klickeKopf(JTable tabelle, int spalte) throws Exception {
		klicke(tabelle.getTableHeader(), MouseEvent.MOUSE_CLICKED, -1, spalte, 1, false);
	}

	static void klickeZeile(JTable tabelle, int zeile, int id, int klicks, boolean popup) throws Exception {
		tabelle.setRowSelectionInterval(zeile, zeile);
		klicke(tabelle, id, zeile, 0, klicks, popup);
	}

	/**
	 * Klickt im Ereignisfaden, nachdem die Tabelle ihre Spalten ausgelegt hat: auf den Kopf der
	 * Spalte oder, mit zeile >= 0, auf die Zelle.
	 */
	private static void klicke(final Component c, final int id, final int zeile, final int spalte,
			final int klicks, final boolean popup) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				Rectangle r = zeile < 0 ? ((JTableHeader) c).getHeaderRect(spalte)
						: ((JTable) c).getCellRect(zeile, spalte, true);
				c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, r.x + r.width / 2,
						r.y + r.height / 2, klicks, popup, popup ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1));
			}
		});
	}

	/**
	 * Waehlt im offenen Kontextmenue den Eintrag mit dem Text.
	 */
	static void waehleImPopup(String text) {
		JPopupMenu popup = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
		for (int i = 0; i < popup.getComponentCount(); i++) {
			if (text.equals(((JMenuItem) popup.getComponent(i)).getText())) {
				((JMenuItem) popup.getComponent(i)).doClick();
			}
		}
		MenuSelectionManager.defaultManager().clearSelectedPath();
	}

	static void drueckeEnter(Component c) {
		c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
	}

	/**
	 * Waehlt im naechsten Dateidialog die Datei, wie der Benutzer es taete.
	 */
	static void waehleDatei(final File datei) {
		new Dialogschliesser() {
			protected void bearbeite(Dialog dialog) {
				((FileDialog) dialog).setDirectory(datei.getParent() + File.separator);
				((FileDialog) dialog).setFile(datei.getName());
			}
		}.start();
	}

	/**
	 * Wartet im eigenen Faden auf den naechsten sichtbaren Dialog, laesst ihn bearbeiten und
	 * schliesst ihn wie der Benutzer.
	 */
	static class Dialogschliesser extends Thread {
		Dialog dialog = null;

		private String meldung = null;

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
			if (dialog instanceof JDialog) {
				// Die Messegebox bricht lange Meldungen um
				meldung = String.valueOf(((JOptionPane) ((JDialog) dialog).getContentPane().getComponent(0))
						.getMessage()).replace('\n', ' ');
			}
			dialog.setVisible(false);
		}

		protected void bearbeite(Dialog dialog) {
		}

		String meldung() throws InterruptedException {
			join();
			return meldung;
		}
	}
}
