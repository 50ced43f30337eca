package de.tellelix.einkaufen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Beenden endet die ganze VM, darum laeuft das Programm hier in einem eigenen Prozess.
 */
public class BeendenTest {

	/**
	 * Startet das Programm und beendet es auf dem Weg, den args[0] nennt. Endet es nicht, bleibt
	 * der Prozess mit 3 stehen.
	 */
	public static void main(String[] args) throws Exception {
		// Testliste vor dem ersten Fenster laden (siehe dort)
		Testliste.fenster();
		EinkaufMAIN.main(new String[] { "-XML=" + args[1] });
		EinkaufGUI view = Testliste.fenster();
		if ("ende".equals(args[0])) {
			view.getbtnEnde().doClick();
		} else if ("menue".equals(args[0])) {
			view.getmnuBeenden().doClick();
		} else if ("escape".equals(args[0])) {
			view.gettxtSuchen().dispatchEvent(new KeyEvent(view.gettxtSuchen(), KeyEvent.KEY_PRESSED, 0, 0,
					KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
		} else {
			view.dispatchEvent(new WindowEvent(view, WindowEvent.WINDOW_CLOSING));
		}
		Thread.sleep(10000);
		System.exit(3);
	}

	@Test
	public void endeMenueEscapeUndSchliessenBeendenDasProgramm() throws Exception {
		String liste = Testliste.schreibe("beenden.xml", Testliste.XML);
		String[] wege = { "ende", "menue", "escape", "schliessen" };
		for (int i = 0; i < wege.length; i++) {
			Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
					System.getProperty("java.class.path"), BeendenTest.class.getName(), wege[i], liste)
					.inheritIO().start();
			assertTrue(wege[i], p.waitFor(30, TimeUnit.SECONDS));
			assertEquals(wege[i], 0, p.exitValue());
		}
	}
}
