/*
 * Draws a JTable column header as a button with the header's colours, the table's font and the
 * value's text. The up and down icons are static, loaded by the first instance, and chosen through
 * setIcon with "up", "down" or null.
 */
package ukv.midgard.model;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import ukv.midgard.framework.UKVStatic;

//
// Purpose: To provide a header renderer for a JTable object.
//

public class TableHeaderRenderer extends JButton implements TableCellRenderer {


    private static ImageIcon
    downIcon;

    private static ImageIcon
    upIcon;

    public TableHeaderRenderer() {

	super();

	// downIcon is loaded last, so a null check on it means the first load has not finished.
	if (downIcon == null) initIcons();

	setHorizontalAlignment (SwingConstants.CENTER);
	setHorizontalTextPosition (SwingConstants.LEFT);
	setBorder (UIManager.getBorder ("TableHeader.cellBorder"));
    }

    public Dimension getPreferredSize() {

	Dimension dim = super.getPreferredSize();
	// Adds 20 pixels to the button's preferred width, so a button that wants 60 pixels asks for
	// 80.
	dim.width += 20;
	return dim;
    }

    public Component getTableCellRendererComponent (JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {

	if (table != null) {
	    JTableHeader header = table.getTableHeader();
	    if (header != null) {
		setForeground (header.getForeground());
		setBackground (header.getBackground());
		setFont (header.getFont());
	    }
	    // Set after the header font, so the header shows the table's font.
	    setFont (table.getFont());
	}

	setText ((value == null) ? "" : value.toString());

	return (this);
    }

    //
    // private
    //

    private void initIcons() {
	upIcon = (ImageIcon) UKVStatic.loadIcon (getClass(), "icons/upIcon.gif");
        upIcon.setDescription ("up");
	downIcon = (ImageIcon) UKVStatic.loadIcon (getClass(), "icons/downIcon.gif");
        downIcon.setDescription ("down");
    }

    private void resetIcon (int index) {
	super.setIcon (null);
    }

    public void setIcon (String type) {

	if (type == null) {
	    super.setIcon (null);
	    return;
	}

	// Any string other than "up" or "down" leaves the current icon unchanged.
	if (type.equals ("up"))
    	    super.setIcon (upIcon);
	else if (type.equals ("down"))
    	    super.setIcon (downIcon);
    }
}
