package de.tellelix.einkaufen;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;

import ukv.midgard.model.TableRenderer;

public class ResultTable extends JTable {

	/**
	 * Creates a table with a default table model.
	 */
	public ResultTable() {
		initialize();
	}

	/**
	 * Creates a table with the specified model.
	 */
	public ResultTable(AbstractTableModel model) {
		super(model);
		initialize();
	}

	/**
	 * Creates default columns for the table from the data in the model.
	 */
	public void createDefaultColumnsFromModel() {
		// Every rebuild creates new TableColumn objects, so the header renderers must be installed
		// again after the call to super.
		super.createDefaultColumnsFromModel();

		// install header renderer
		TableColumnModel tablecolumnmodel = getColumnModel();
		int i = tablecolumnmodel.getColumnCount();
		for (int j = 0; j < i; j++)
			tablecolumnmodel.getColumn(j).setHeaderRenderer(
					new TableHeaderRenderer());
	}

	/**
	 * Sets up the table.
	 */
	private void initialize() {
		setBorder(BorderFactory.createLoweredBevelBorder());
		// Columns keep their own widths instead of being squeezed to fit the viewport.
		setAutoResizeMode(AUTO_RESIZE_OFF);
		// Object, Number and Float each get their own TableRenderer, replacing JTable's built-in
		// ones for these types. Double, Date, Boolean and Icon keep the JTable defaults.
		setDefaultRenderer(Object.class, new TableRenderer());
		setDefaultRenderer(Number.class, new TableRenderer());
		setDefaultRenderer(Float.class, new TableRenderer());
	}

	/**
	 * Sets the table model.
	 */
	public void setModel(AbstractTableModel model) {
		super.setModel(model);
	}
}
