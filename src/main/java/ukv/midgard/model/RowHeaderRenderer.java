/*
 * Shows row numbers beside a JTable as a JList whose cells are drawn by this label, styled like
 * the table header. getRenderer builds the list, gives each cell the table's row height, and links
 * the list selection with the table's row selection in both directions. The row marker icon and
 * the selection colours are applied to each cell only when their flags are set.
 */
package ukv.midgard.model;

import java.awt.Component;

import javax.swing.AbstractListModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;

import ukv.midgard.framework.UKVStatic;

//
// Purpose: To provide a header renderer for a JTable object.
//

public class RowHeaderRenderer extends JLabel implements ListCellRenderer {

    /**
     * Shared by all instances and loaded again by each constructor; it can be null when loading
     * fails, and then setIcon shows no icon.
     */
    private static ImageIcon
    rowMarkerIcon;

    JTable
    table;

    private JList
    jlist;

    private boolean
    showIcon = true;

    private boolean
    singleSelection = true;

    private int
    cellWidth = 50;

    private boolean
    showSelectionColor = false;

    public void setCellWith (int value) {
	// jlist is only created by getRenderer, so this must be called after it; the width is also
	// stored for lists built later.
	cellWidth = value;
	jlist.setFixedCellWidth (value);
    }

    public void showIcon (boolean value) {
	showIcon = value;
    }

    public void showSelectionColor (boolean value) {
	showSelectionColor = value;
    }

    public RowHeaderRenderer (JTable table) {

	this.table = table;

	// to render like the table header:

	JTableHeader th = table.getTableHeader();

	setOpaque (true);
	setBorder (UIManager.getBorder ("TableHeader.cellBorder"));
	setHorizontalAlignment (CENTER);
	setForeground (th.getForeground());
	setBackground (th.getBackground());
	setFont (th.getFont());

	initIcon();
    }

    public JList getRenderer() {

	AbstractListModel listModel = new AbstractListModel() {

		// The size is read from the table model on each call, and the element at index 0 is the
		// Integer 1, so rows show as 1, 2, 3.
		public int getSize() { return RowHeaderRenderer.this.table.getModel().getRowCount(); }

		public Object getElementAt (int index) { return (new Integer (index + 1)); }
	    };

	jlist = new JList(listModel);
	jlist.setAutoscrolls (false);
	jlist.setBackground (UIManager.getColor ("control"));
	jlist.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
	jlist.setFixedCellWidth (cellWidth);
	// Matching the table's row height keeps each number level with its row; the height is read
	// once here.
	jlist.setFixedCellHeight (table.getRowHeight());
	jlist.setCellRenderer (this);

	jlist.addListSelectionListener (new ListSelectionListener() {

		public void valueChanged (ListSelectionEvent e) {

		    // Only the first selected index is passed to the table as its row selection. When the
		    // list only follows the table's first selected row, the table keeps its selection.
		    int[] selectedIndices = ((JList)e.getSource()).getSelectedIndices();
		    if (selectedIndices.length == 0 || selectedIndices[0] == RowHeaderRenderer.this.table.getSelectedRow()) return;
		    int j = RowHeaderRenderer.this.table.getColumnCount();
		    RowHeaderRenderer.this.table.setRowSelectionInterval (selectedIndices[0], selectedIndices[0]);

		    // When the list has focus, or the table forbids column selection, the whole row is
		    // selected; otherwise the span from the first to the last selected column is kept, so
		    // columns 1, 2 and 4 become 1 through 4.
		    if (RowHeaderRenderer.this.jlist.hasFocus()) {
			RowHeaderRenderer.this.table.setColumnSelectionInterval (0, j - 1);
		    }
		    else if (!RowHeaderRenderer.this.table.getColumnSelectionAllowed()) {
			RowHeaderRenderer.this.table.setColumnSelectionInterval (0, j - 1);
		    }
		    else {
			int[] cols = RowHeaderRenderer.this.table.getSelectedColumns();
			if (cols.length > 0) {
			    RowHeaderRenderer.this.table.setColumnSelectionInterval (cols[0], cols[cols.length - 1]);
			}
		    }
		}
	    });

	// This keeps the list on the table's first selected row. The listener above then finds the
	// table on that row already and leaves its selection, so the two do not trigger each other.
	table.getSelectionModel().addListSelectionListener (new ListSelectionListener() {

		public void valueChanged (ListSelectionEvent e) {
		    jlist.setSelectedIndex (table.getSelectedRow());
		}
	    });

	return (jlist);
    }

    public Component getListCellRendererComponent (JList list, Object value, 
        int index, boolean isSelected, boolean cellHasFocus) {

	// The value is the 1-based row number from the list model.
	setText ((value == null) ? "" : value.toString());

	if (showIcon) {
	    // The marker appears only while the table itself has a selected row, so a list selection
	    // left over after the table's selection is cleared shows none.
	    if (isSelected && table.getSelectedRowCount() > 0)
		setIcon();
	    else
		resetIcon();
	}

	if (showSelectionColor) {
	    if (isSelected && table.getSelectedRowCount() > 0) {
		setForeground (list.getSelectionForeground());
		setBackground (list.getSelectionBackground());
	    }
	    else {
		setForeground (list.getForeground());
		setBackground (list.getBackground());
	    }
	}

	// The list background is set again each time a cell is drawn: it takes the table's colour
	// under the look and feel named "Kunststoff", otherwise the colour of the table's parent.
	if (UIManager.getLookAndFeel().getName().equals ("Kunststoff"))
	    list.setBackground (table.getBackground());
	else
	    list.setBackground (table.getParent().getBackground());

	return (this);
    }

    //
    // private
    //

    private void initIcon() {
	try {
	    // Any failure here is swallowed, so construction still succeeds without the icon.
	    rowMarkerIcon = (ImageIcon) UKVStatic.loadIcon (getClass(), "icons/rowMarkerIcon.gif");
	    rowMarkerIcon.setDescription ("row");
	}
	catch (Exception e) {}
    }

    private void setIcon() {
	super.setIcon (rowMarkerIcon);
	// Puts the text to the left of the icon, with a one-pixel gap.
	setHorizontalTextPosition (SwingConstants.LEFT);
	setHorizontalAlignment (SwingConstants.CENTER);
	setIconTextGap (1);
    }

    private void resetIcon() {
	super.setIcon (null);
    }
}
