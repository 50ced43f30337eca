/*
 * Checks that a menu item named Datei_Neu is tied to a shared Action fetched by that name.
 * Enabling passes both ways between the item and the action, and arming the item sends its status
 * text through the menu bar to a status bar listening for "statustext".
 */
package ukv.midgard.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.Action;
import javax.swing.JLabel;

import org.junit.Test;

public class UKVMenuBarTest {

	@Test
	public void menuepunktFolgtSeinerActionUndMeldetDenStatustextAnDieStatuszeile() {
		UKVMenuItem neu = new UKVMenuItem("Neu");
		neu.setName("Datei_Neu");
		neu.setStatustext("Legt eine neue Liste an");
		UKVMenu menu = new UKVMenu("Datei");
		menu.add(neu);
		UKVMenuBar menuBar = new UKVMenuBar();
		menuBar.add(menu);
		UKVStatusBar statusBar = new UKVStatusBar();
		menuBar.addPropertyChangeListener("statustext", statusBar);
		Action action = UKVActionItem.getAction("Datei_Neu");
		try {
			// The action is shared by name, so the finally block enables it again and leaves it as
			// other tests expect.
			action.setEnabled(false);
			assertFalse(neu.isEnabled());
			neu.setActionEnabled(true);
			assertTrue(action.isEnabled());
			assertTrue(neu.isEnabled());

			neu.setArmed(true);
			// The status bar pads text with one space on each side, so disarming leaves an empty
			// text shown as two spaces.
			assertEquals(" Legt eine neue Liste an ", ((JLabel) statusBar.getCollection().get(0)).getText());
			neu.setArmed(false);
			assertEquals("  ", ((JLabel) statusBar.getCollection().get(0)).getText());
		} finally {
			action.setEnabled(true);
		}
	}
}
