/*
 * Opens a real frame holding a desktop with three internal frames and checks that iconifying the
 * selected frame makes the desktop activate fenster[1]. A display is needed, since the frame is
 * made visible, and the finally block disposes of it even when an assertion fails.
 */
package ukv.midgard.framework;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class UKVDesktopPaneTest {

	@Test
	public void minimierenAktiviertDasLetzteOffeneFensterDesDesktops() throws Exception {
		UKVFrame frame = new UKVFrame("Desktop");
		UKVDesktopPane desktop = new UKVDesktopPane();
		frame.setContentPane(desktop);
		UKVInternalFrame[] fenster = new UKVInternalFrame[3];
		for (int i = 0; i < fenster.length; i++) {
			fenster[i] = new UKVInternalFrame("Fenster " + i, true, true, true, true);
			desktop.add(fenster[i]);
			fenster[i].setVisible(true);
		}
		frame.setSize(400, 300);
		frame.setVisible(true);
		try {
			fenster[0].setSelected(true);
			assertSame(fenster[0], desktop.getActiveFrame());
			// getMainFrame resolves to the UKVFrame whose content pane holds the desktop.
			assertSame(frame, fenster[0].getMainFrame());

			fenster[0].setIcon(true);
			assertSame(fenster[1], desktop.getActiveFrame());
		} finally {
			frame.dispose();
		}
	}
}
