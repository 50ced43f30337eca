package de.tellelix.einkaufen;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;

import ukv.midgard.model.TableRenderer;

public class ResultTable extends JTable {

	/**
	 * Filled on first use and shared by all tables.
	 */
	static Class objectClassCache;
	static Class numberClassCache;
	static Class floatClassCache;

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
		Class objectClass = objectClassCache;
		if (objectClass == null) {
			try {
				// A failing lookup is turned into a NoClassDefFoundError.
				objectClass = Class.forName("java.lang.Object");
			} catch (ClassNotFoundException classnotfoundexception) {
				throw new NoClassDefFoundError(
						classnotfoundexception.getMessage());
			}
			objectClassCache = objectClass;
		}
		// Object, Number and Float each get their own TableRenderer, replacing JTable's built-in
		// ones for these types. Double, Date, Boolean and Icon keep the JTable defaults.
		setDefaultRenderer(objectClass, new TableRenderer());
		Class numberClass = numberClassCache;
		if (numberClass == null) {
			try {
				numberClass = Class.forName("java.lang.Number");
			} catch (ClassNotFoundException classnotfoundexception1) {
				throw new NoClassDefFoundError(
						classnotfoundexception1.getMessage());
			}
			numberClassCache = numberClass;
		}
		setDefaultRenderer(numberClass, new TableRenderer());
		Class floatClass = floatClassCache;
		if (floatClass == null) {
			try {
				floatClass = Class.forName("java.lang.Float");
			} catch (ClassNotFoundException classnotfoundexception2) {
				throw new NoClassDefFoundError(
						classnotfoundexception2.getMessage());
			}
			floatClassCache = floatClass;
		}
		setDefaultRenderer(floatClass, new TableRenderer());
	}

	/**
	 * Sets the table model.
	 */
	public void setModel(AbstractTableModel model) {
		super.setModel(model);
	}
}
