/*
 * Checks that a toolbar button takes the action of the menu item whose name it extends with _TB.
 * The button shows the action's small icon, clicking it fires the item's listeners once, and its
 * tooltip is the item's status text.
 */
package ukv.midgard.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;

import org.junit.Test;

public class UKVToolBarTest {

	@Test
	public void knopfTraegtDasIconDerActionKlicktDenMenuepunktUndZeigtDessenStatustext() {
		UKVMenuItem oeffnen = new UKVMenuItem("Öffnen");
		oeffnen.setName("Datei_Oeffnen");
		oeffnen.setStatustext("Öffnet eine Liste");
		final int[] klicks = { 0 };
		oeffnen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				klicks[0]++;
			}
		});
		new UKVMenu("Datei").add(oeffnen);
		UKVToolBarButton knopf = new UKVToolBarButton();
		// The _TB suffix on Datei_Oeffnen is how the button is matched to the menu item, and the
		// menu and toolbar are created only to hold them.
		knopf.setName("Datei_Oeffnen_TB");
		new UKVToolBar().add(knopf);

		assertNotNull(knopf.getIcon());
		assertSame(UKVActionItem.getAction("Datei_Oeffnen").getValue(Action.SMALL_ICON), knopf.getIcon());
		knopf.doClick();
		assertEquals(1, klicks[0]);
		assertEquals("Öffnet eine Liste", knopf.getToolTipText());
	}
}
