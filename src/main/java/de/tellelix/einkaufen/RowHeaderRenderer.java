/*
 * Draws a row-number column for a JTable as a JList whose cells are painted by this label, one
 * number per table row starting at 1. getRenderer builds the list and links its selection with the
 * table's selection in both directions. It must run before setCellWith, which uses the list it
 * creates. Each cell render sets the text, optionally a marker icon and selection colours, and the
 * list background. loadIcon reads the marker icon from a class-relative GIF resource.
 */
package de.tellelix.einkaufen;

import java.awt.Component;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.AbstractListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;

public class RowHeaderRenderer extends JLabel implements ListCellRenderer {

	/**
	 * Static, so every instance shares it, and each constructor reloads it; it stays null when the
	 * resource cannot be loaded, and then no marker is drawn.
	 */
	private static ImageIcon rowMarkerIcon;

	JTable table;
	private JList jlist;
	private boolean showIcon = true;
	private boolean singleSelection = true;
	private int cellWidth = 50;
	private boolean showSelectionColor = false;

	public void setCellWith(int w) {
		cellWidth = w;
		jlist.setFixedCellWidth(w);
	}

	public void showIcon(boolean bln) {
		showIcon = bln;
	}

	public void showSelectionColor(boolean bln) {
		showSelectionColor = bln;
	}

	public RowHeaderRenderer(JTable table) {

		JTableHeader header;

		this.table = table;

		header = table.getTableHeader();

		setOpaque(true);
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		setHorizontalAlignment(CENTER);

		setForeground(header.getForeground());
		setBackground(header.getBackground());
		setFont(header.getFont());

		initIcon();
	}

	public JList getRenderer() {
		// The size is read from the table model on every call, so the list follows changes in row
		// count; the elements are 1-based row numbers.
		AbstractListModel lm = new AbstractListModel() {
			public int getSize() {
				return table.getModel().getRowCount();
			}

			public Object getElementAt(int index) {
				return new Integer(index + 1);
			}
		};

		jlist = new JList(lm);
		jlist.setAutoscrolls(false);
		jlist.setBackground(UIManager.getColor("control"));
		jlist.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jlist.setFixedCellWidth(cellWidth);
		// Uses the table's row height so each number lines up with its row.
		jlist.setFixedCellHeight(table.getRowHeight());
		jlist.setCellRenderer(this);

		jlist.addListSelectionListener
		// Aktuelle Zeile ermitteln
		(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				int selectedIndex[] = ((JList) e.getSource())
						.getSelectedIndices();
				if (selectedIndex.length == 0)
					return;
				int size = 0;
				// Zelle aktivieren bei Editierung sonst Zeile
				size = table.getColumnCount();
				// Selects the clicked row in the table. If the list itself has focus, or the table
				// forbids column selection, every column is selected; otherwise the span from the
				// first to the last selected column is kept.
				table.setRowSelectionInterval(selectedIndex[0],
						selectedIndex[0]);
				if (jlist.hasFocus()) {
					table.setColumnSelectionInterval(0, size - 1);
				} else if (!table.getColumnSelectionAllowed()) {
					table.setColumnSelectionInterval(0, size - 1);
				} else {
					int colSelectIndex[] = table.getSelectedColumns();
					if (colSelectIndex.length > 0)
						table.setColumnSelectionInterval(colSelectIndex[0],
								colSelectIndex[colSelectIndex.length - 1]);

				}
			}
		});

		table.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent le) {
						// Keeps the list on the table's selected row when the selection changes
						// from the table side.
						jlist.setSelectedIndex(table.getSelectedRow());
					}
				});

		return jlist;
	}

	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		// One label is reused for every cell, so the icon and colours are set or reset on each
		// call; otherwise state from the previous cell would carry over.
		setText((value == null) ? "" : value.toString());

		if (showIcon) {
			if (isSelected && table.getSelectedRowCount() > 0) {
				setIcon();
			} else {
				resetIcon();
			}
		}

		if (showSelectionColor) {
			if (isSelected && table.getSelectedRowCount() > 0) {
				setForeground(list.getSelectionForeground());
				setBackground(list.getSelectionBackground());
			} else {
				setForeground(list.getForeground());
				setBackground(list.getBackground());
			}
		}

		// The list background follows the table under the Kunststoff look and feel, and the
		// table's parent otherwise.
		if (UIManager.getLookAndFeel().getName().equals("Kunststoff"))
			list.setBackground(table.getBackground());
		else
			list.setBackground(table.getParent().getBackground());

		return this;
	}

	/**
	 * Initialisiere Icon
	 */
	private void initIcon() {

		try {
			rowMarkerIcon = (ImageIcon) loadIcon(this.getClass(),
					"icons/rowMarkerIcon.gif");
			rowMarkerIcon.setDescription("row");
		} catch (Exception e) {
		}
	}

	/**
	 * Show the row marker icon
	 */

	private void setIcon() {
		super.setIcon(rowMarkerIcon);
		setHorizontalTextPosition(LEFT);
		setHorizontalAlignment(CENTER);
		setIconTextGap(1);
	}


	/**
	 * Reset Icon
	 */

	private void resetIcon() {
		super.setIcon(null);
	}

	/**
	 * Loads an icon from a gif file. The resource is located relative to the
	 * given class and read into a byte array.
	 */
	public static Icon loadIcon(Class baseClass, String gifFile) {
		InputStream in;
		byte[] buffer = null;
		try {
			in = baseClass.getResourceAsStream(gifFile);
			if (in == null) {
				System.err.println(baseClass.getName() + "/" + gifFile
						+ " not found.");
				return null;
			}
			BufferedInputStream bin = new BufferedInputStream(in);

			ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
			buffer = new byte[1024];
			int n;
			// Reads the whole resource into memory in 1024-byte chunks, stopping when read returns
			// -1 at the end of the stream.
			while ((n = bin.read(buffer)) > 0)
				out.write(buffer, 0, n);
			bin.close();
			out.flush();
			buffer = out.toByteArray();
			// Returns null for a missing resource, an empty file or a read error; each case is
			// reported on standard error.
			if (buffer.length == 0) {
				System.err.println("warning: " + gifFile + " is zero-length");
				return null;
			}
		} catch (IOException ioe) {
			System.err.println(ioe.toString());
			return null;
		}
		return new ImageIcon(buffer);
	}
}
