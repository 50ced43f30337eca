/*
 * A scroll pane that shows one component and, when that component is a JTable, can add a numbered
 * row header and a corner button that selects every cell. showRowHeader(true) needs a table set
 * through setComponent first, because the row header is built from that table.
 */
package ukv.midgard.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;

public class TableScrollPane extends JScrollPane {

    private JTable
    table = null;

    private RowHeaderRenderer
    rowHeaderRenderer = null;

    public TableScrollPane() {

	new JScrollPaneAdjuster (this);
    }

    public TableScrollPane (JComponent c) {

	this();
	setComponent (c);
    }

    //
    // public
    //

    public JScrollPane getScrollPane() {

	return (this);
    }

    public void setComponent (JComponent c) {

	setViewportView (c);

	if (c instanceof JTable) table = (JTable) c;
    }

    public RowHeaderRenderer getRowHeaderRenderer() {

	return rowHeaderRenderer;
    }

    public void showRowHeader (boolean value) {

	if (value) {
	    // Builds a new row header each time it is turned on, replacing any earlier one.
	    rowHeaderRenderer = new RowHeaderRenderer (table);
	    getScrollPane().setRowHeaderView (rowHeaderRenderer.getRenderer());
	    JButton button = new JButton();
	    button.setBorder (UIManager.getBorder ("TableHeader.cellBorder"));
	    button.addActionListener (new ActionListener() {

		    public void actionPerformed (ActionEvent e) { table.selectAll(); }
		});
	    getScrollPane().setCorner (JScrollPane.UPPER_LEFT_CORNER, button); 
	}
	else {
	    // Only the row header view is removed; the corner button and the stored renderer stay.
	    getScrollPane().setRowHeaderView (null); // RowHeaderRenderer is a ListCellRenderer!
	}
    }
}
