/*
 * Sets up a UKVTable for results with a lowered bevel border and no automatic column resizing.
 * TableRenderer draws object, number and float cells, and TableHeaderRenderer draws each column
 * header, installed again whenever columns are rebuilt from the model.
 */
package ukv.midgard.model;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;

import ukv.midgard.framework.UKVTable;

//
// Purpose: To create a result table.
//

public	class ResultTable extends UKVTable {


    public	ResultTable() {

	super();
	initialize();
    }

    public	ResultTable (AbstractTableModel model) {

	super (model);
	initialize();
    }

    public	void createDefaultColumnsFromModel() {

	// Runs after the base class has rebuilt the columns, so the header renderers must be set again
	// here or new columns would lose them.
	super.createDefaultColumnsFromModel();
	TableColumnModel cm = getColumnModel();
	int m = cm.getColumnCount();
	for (int i = 0; i < m; i++) cm.getColumn (i).setHeaderRenderer (new TableHeaderRenderer());
    }

    private	void initialize() {

	setBorder (BorderFactory.createLoweredBevelBorder());
	setAutoResizeMode (JTable.AUTO_RESIZE_OFF);

	setDefaultRenderer (Object.class, new TableRenderer());
	setDefaultRenderer (Number.class, new TableRenderer());
	setDefaultRenderer (Float.class, new TableRenderer());
    }

    public	void setModel (AbstractTableModel model) {

	super.setModel (model);
    }
}
