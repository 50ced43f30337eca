package ukv.midgard.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

import org.junit.Test;

public class UKVStatusBarTest {

	private static String text(UKVStatusBar statusBar, int feld) {
		return ((JLabel) statusBar.getCollection().get(feld)).getText();
	}

	@Test
	public void textFelderUhrFortschrittUndAutomatischesLoeschen() throws Exception {
		UKVStatusBar statusBar = new UKVStatusBar();
		statusBar.addStatusField(1, 80);
		statusBar.setStatustext(1, "Feld");
		assertEquals(" Feld ", text(statusBar, 1));

		statusBar.addStatusField(2);
		statusBar.setDateField(2);
		statusBar.addStatusField(3);
		statusBar.setProgressBar(3, 2);
		JProgressBar fortschritt = (JProgressBar) statusBar.getCollection().get(3);
		statusBar.setProgress();
		assertEquals(1, fortschritt.getValue());
		statusBar.setProgress();
		statusBar.setProgress();
		assertNull(statusBar.getCollection().get(3));

		statusBar.setAutoClean(true, 1);
		statusBar.setStatustext("Gespeichert");
		assertEquals(" Gespeichert ", text(statusBar, 0));
		Thread.sleep(2500);
		try {
			assertEquals("  ", text(statusBar, 0));
			assertTrue(text(statusBar, 2).contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
		} finally {
			statusBar.setAutoClean(false);
			statusBar.setDateField(0);
		}
	}
}
