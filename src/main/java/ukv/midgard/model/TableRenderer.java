/*
 * Renders table cells as labels and shows null values as the text "null" in darker versions of the
 * normal or selection colours. Focused cells get the look and feel's focus border, and editable
 * focused cells also get its focus colours. Text is aligned right for numbers, centred for
 * booleans and left otherwise.
 */
package ukv.midgard.model;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;

//
// Purpose: To provide a renderer for a JTable object.
//

public class TableRenderer extends DefaultTableCellRenderer {

    private String
    nullString = null;

    /**
     * Shared by all instances; each constructor replaces it with an equal empty border of one
     * pixel above and below and two pixels at each side.
     */
    private static Border
    noFocusBorder;

    public TableRenderer() {

	super();

	noFocusBorder = new EmptyBorder (1, 2, 1, 2);
	setOpaque (true);
	setBorder (noFocusBorder);
	nullString = "null";
    }

    public Component getTableCellRendererComponent (JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {

	// convert a null value:

	boolean nullValue = false;

	if (value == null) {
	    nullValue = true;
	    // Once the marker text replaces the null, the alignment step below treats the cell as text
	    // and aligns it left.
	    value = nullString;
	}

	// determines and set the colors:

	if (isSelected) {
	    if (nullValue) {
		setForeground (table.getSelectionForeground().darker());
		setBackground (table.getSelectionBackground().darker());
	    }
	    else {
		setForeground (table.getSelectionForeground());
		setBackground (table.getSelectionBackground());
	    }
	}
	else {
	    if (nullValue) {
		setForeground (table.getForeground().darker());
		setBackground (table.getBackground().darker());
	    }
	    else {
		setForeground (table.getForeground());
		setBackground (table.getBackground());
	    }
	}

	// set the font:

	setFont (table.getFont());

	// determine the border:

	if (hasFocus) {
	    setBorder (UIManager.getBorder("Table.focusCellHighlightBorder"));
	    if (table.isCellEditable (row, column)) {
                // For editable cells the focus colours replace the colours chosen above, whether
                // or not the cell is selected or null.
                setForeground (UIManager.getColor ("Table.focusCellForeground"));
                setBackground (UIManager.getColor ("Table.focusCellBackground"));
	    }
	}
	else {
	    setBorder (noFocusBorder);
	}

	// set the horizontal alignment:

	if (value instanceof Number)
	    setHorizontalAlignment (SwingConstants.RIGHT);
	else if (value instanceof Boolean)
	    setHorizontalAlignment (SwingConstants.CENTER);
	else
	    setHorizontalAlignment (SwingConstants.LEFT);

	// set the value:

	setValue (value);

	return (this);
    }

    protected void setValue (Object value) {

	// A null value gives null text, but getTableCellRendererComponent never passes null because it
	// swaps in the marker first.
	setText ((value == null) ? null : value.toString());
    }
}
