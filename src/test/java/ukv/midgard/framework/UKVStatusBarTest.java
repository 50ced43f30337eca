/*
 * Walks a status bar through its field kinds: a fixed-width text field, a date field updated by a
 * clock, and a progress bar that removes itself when full. It then checks that auto-clean blanks
 * field 0 after a delay. Each text change of the clock label is recorded with whether it ran on
 * the event dispatch thread. The test sleeps, so it takes several seconds.
 */
package ukv.midgard.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class UKVStatusBarTest {

	/**
	 * Reads the label text of field feld, which only works while that slot holds a JLabel and not
	 * a progress bar.
	 */
	private static String text(UKVStatusBar statusBar, int feld) {
		return ((JLabel) statusBar.getCollection().get(feld)).getText();
	}

	@Test
	public void textFelderUhrFortschrittUndAutomatischesLoeschen() throws Exception {
		UKVStatusBar statusBar = new UKVStatusBar();
		// Field 0 exists from construction, so fields 1 to 3 are added here in order, giving the
		// four components counted below.
		statusBar.addStatusField(1, 80);
		statusBar.setStatustext(1, "Feld");
		assertEquals(" Feld ", text(statusBar, 1));

		statusBar.addStatusField(2);
		statusBar.setDateField(2);
		final List imEreignisfaden = new ArrayList();
		((JLabel) statusBar.getCollection().get(2)).addPropertyChangeListener("text", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				imEreignisfaden.add(Boolean.valueOf(SwingUtilities.isEventDispatchThread()));
			}
		});
		statusBar.addStatusField(3);
		// With 2 steps, three setProgress calls leave slot 3 empty, and a further call after
		// removal must not disturb the text in field 0.
		statusBar.setProgressBar(3, 2);
		assertEquals(4, statusBar.getComponentCount());
		JProgressBar fortschritt = (JProgressBar) statusBar.getCollection().get(3);
		statusBar.setProgress();
		assertEquals(1, fortschritt.getValue());
		statusBar.setProgress();
		statusBar.setProgress();
		assertNull(statusBar.getCollection().get(3));
		statusBar.setStatustext("Bereit");
		statusBar.setProgress();
		assertEquals(" Bereit ", text(statusBar, 0));

		// With auto-clean on, the sleep below lets both the cleaner and the clock run before
		// fields 0 and 2 are read.
		statusBar.setAutoClean(true, 1);
		statusBar.setStatustext("Gespeichert");
		assertEquals(" Gespeichert ", text(statusBar, 0));
		Thread.sleep(2500);
		String jahr = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		try {
			assertEquals("  ", text(statusBar, 0));
			assertTrue(text(statusBar, 2).contains(jahr));
			// Every recorded text change of the date label must have run on the event dispatch
			// thread.
			assertFalse(imEreignisfaden.contains(Boolean.FALSE));

			// Aus- und gleich wieder eingeschaltet laeuft die Uhr weiter
			statusBar.setAutoClean(false);
			// setDateField(0) switches the clock off, as in the finally block, and enabling field
			// 2 straight after must leave it updating.
			statusBar.setDateField(0);
			statusBar.setDateField(2);
			Thread.sleep(1500);
			assertTrue(text(statusBar, 2).contains(jahr));
		} finally {
			// Stops auto-clean and the clock, so no timer keeps running after the test.
			statusBar.setAutoClean(false);
			statusBar.setDateField(0);
		}
	}
}
