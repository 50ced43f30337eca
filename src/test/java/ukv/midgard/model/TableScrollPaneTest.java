/*
 * Shows a 50-row table in a scroll pane with a row header and checks that the header is a list of
 * row numbers that scrolls and selects along with the table. The frame is made visible so the
 * viewports are laid out.
 */
package ukv.midgard.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.JList;

import org.junit.Test;

import ukv.midgard.framework.UKVTableModel;

public class TableScrollPaneTest {

	@Test
	public void zeilennummernFolgenDerTabelle() {
		ResultTable tabelle = new ResultTable(new UKVTableModel(50, 2));
		TableScrollPane pane = new TableScrollPane(tabelle);
		pane.showRowHeader(true);
		JFrame frame = new JFrame();
		frame.getContentPane().add(pane);
		frame.setSize(300, 200);
		frame.setVisible(true);
		try {
			assertTrue(tabelle.getColumnModel().getColumn(0).getHeaderRenderer() instanceof TableHeaderRenderer);
			JList nummern = (JList) pane.getRowHeader().getView();
			assertEquals(50, nummern.getModel().getSize());
			// Row numbers start at 1, so index 0 holds 1.
			assertEquals(new Integer(1), nummern.getModel().getElementAt(0));

			pane.getViewport().setViewPosition(new Point(0, 10 * tabelle.getRowHeight()));
			// Scrolling the table down ten rows moves the row header to the same y.
			assertEquals(10 * tabelle.getRowHeight(), pane.getRowHeader().getViewPosition().y);
			tabelle.setRowSelectionInterval(12, 12);
			assertEquals(12, nummern.getSelectedIndex());
			tabelle.addRowSelectionInterval(10, 10);
			// With rows 10 and 12 selected, JList reports the lowest selected index, 10, while the
			// table still counts both rows.
			assertEquals(10, nummern.getSelectedIndex());
			assertEquals(2, tabelle.getSelectedRowCount());
		} finally {
			frame.dispose();
		}
	}
}
