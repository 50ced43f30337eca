/*
 * A JButton serves as the table header cell renderer: each render call copies the header's
 * colours, sets the table's font and the cell text, and returns the same button. As a result one
 * instance paints every header cell it is installed on. Up and down icons are static and are
 * loaded once from classpath GIFs; setIcon(String) switches between them by keyword. loadIcon
 * reads a resource fully into memory and builds an ImageIcon from the bytes, returning null when
 * the resource is missing, empty or unreadable.
 */
package de.tellelix.einkaufen;

import java.awt.Component;
import java.awt.Dimension;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class TableHeaderRenderer extends JButton implements TableCellRenderer {

	/**
	 * Shared by all instances and set by the first constructor call that finds them unset.
	 */
	private static ImageIcon upIcon, downIcon;
	

	public TableHeaderRenderer() {
		// Only downIcon is checked because initIcons sets both icons together.
		if (downIcon == null)
			initIcons();

		setHorizontalAlignment(CENTER);
		setHorizontalTextPosition(LEFT);
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
	}


	public Dimension getPreferredSize() {
		Dimension dimension = super.getPreferredSize();
		// Adds 20 pixels to the button's own preferred width; a 60-pixel width becomes 80.
		dimension.width += 20;

		return dimension;
	}


	public Component getTableCellRendererComponent(JTable table, Object value,
		boolean isSelected, boolean hasFocus, int row, int column) {

		if (table != null) {
			JTableHeader tableheader = table.getTableHeader();
			if (tableheader != null) {
				setForeground(tableheader.getForeground());
				setBackground(tableheader.getBackground());
				setFont(tableheader.getFont());
			}
			// The table's font replaces the header font set just above, so headers use the table
			// font whenever a table is given.
			setFont(table.getFont());
		}


		// A null value shows as empty text rather than "null".
		setText(value == null ? "" : value.toString());
		return this;
	}



	private void initIcons() {
		// Both GIFs must be found: a null from loadIcon makes setDescription throw a
		// NullPointerException here.
		upIcon = (ImageIcon)loadIcon(getClass(), "icons/upIcon.gif");
		upIcon.setDescription("up");

		downIcon = (ImageIcon)loadIcon(getClass(), "icons/downIcon.gif");
		downIcon.setDescription("down");
	}


	private void resetIcon(int index) {
		super.setIcon(null);
	}

	/**
	 * Null removes the icon, "up" and "down" pick the matching static icon, and any other string
	 * leaves the current icon as it is.
	 */
	public void setIcon(String icon) {
		if (icon == null) {
			super.setIcon(null);
			return;
		}

		if (icon.equals("up")) {
			super.setIcon(upIcon);
		} else if (icon.equals("down")) {
			super.setIcon(downIcon);
		}
	}

	public static Icon loadIcon(Class baseClass, String gifFile) {
		byte[] buffer = null;
		try {
			// A relative name is resolved against the package of baseClass, so "icons/upIcon.gif"
			// is looked up beside that class.
			InputStream resource = baseClass.getResourceAsStream(gifFile);
			if (resource == null) {
				System.err.println(baseClass.getName() + "/" + gifFile
					+ " not found.");
				return null;
			}
			BufferedInputStream in = new BufferedInputStream(resource);
			ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
			buffer = new byte[1024];
			int n;
			// Copies in chunks of up to 1024 bytes until read returns -1 at end of stream.
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			in.close();
			out.flush();
			// The buffer variable is reused to hold the complete file bytes for the ImageIcon.
			buffer = out.toByteArray();
			if (buffer.length == 0) {
				System.err.println("warning: " + gifFile
					+ " is zero-length");
				return null;
			}
		} catch (IOException ioe) {
			System.err.println(ioe.toString());
			return null;
		}
		return new ImageIcon(buffer);
	}


}
