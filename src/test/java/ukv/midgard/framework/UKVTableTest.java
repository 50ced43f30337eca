/*
 * Checks two table behaviors. With setEditablePerColumn(true), only columns marked editable accept
 * edits. Disabling the table greys its background and keeps mouse presses from reaching listeners
 * until it is enabled again.
 */
package ukv.midgard.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.DefaultTableColumnModel;

import org.junit.Test;

public class UKVTableTest {

	@Test
	public void spaltenweiseEditierbarUndGesperrtOhneEreignisse() {
		UKVTable tabelle = new UKVTable(new UKVTableModel(new Object[][] { { "Dolch", "3 GS" } },
				new Object[] { "Artikel", "Preis" }));
		DefaultTableColumnModel spalten = new DefaultTableColumnModel();
		UKVTableColumn artikel = new UKVTableColumn(0);
		artikel.setColumnEditable(true);
		spalten.addColumn(artikel);
		spalten.addColumn(new UKVTableColumn(1));
		tabelle.setColumnModel(spalten);
		// Before per-column mode is on, column 1 is editable even though it was never marked.
		assertTrue(tabelle.isCellEditable(0, 1));
		tabelle.setEditablePerColumn(true);
		assertTrue(tabelle.isCellEditable(0, 0));
		assertFalse(tabelle.isCellEditable(0, 1));

		// A one-element array lets the anonymous listener count presses, since it may only capture
		// final locals.
		final int[] klicks = { 0 };
		tabelle.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				klicks[0]++;
			}
		});
		Color hintergrund = tabelle.getBackground();
		tabelle.setEnabled(false);
		// Disabling swaps in SystemColor.inactiveCaptionBorder, and enabling restores the color
		// saved just before.
		assertEquals(SystemColor.inactiveCaptionBorder, tabelle.getBackground());
		// The event is dispatched directly, so no window is needed, and while the table is
		// disabled the press at (5,5) must not reach the listener.
		tabelle.dispatchEvent(new MouseEvent(tabelle, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
		assertEquals(0, klicks[0]);
		tabelle.setEnabled(true);
		assertEquals(hintergrund, tabelle.getBackground());
		tabelle.dispatchEvent(new MouseEvent(tabelle, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
		assertEquals(1, klicks[0]);
	}
}
