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


    /**
     * These are looked up once and cached for all tables.
     */
    static Class objectClass;
    static Class numberClass;
    static Class floatClass;

    public	ResultTable() {

	super();
	initialize();
    }

    public	ResultTable (AbstractTableModel model) {

	super (model);
	initialize();
    }

    public	void createDefaultColumnsFromModel() {

	super.createDefaultColumnsFromModel();
	TableColumnModel cm = getColumnModel();
	int m = cm.getColumnCount();
	// Rebuilding columns from the model discards their renderers, so every column gets a fresh
	// TableHeaderRenderer each time.
	for (int i = 0; i < m; i++) cm.getColumn (i).setHeaderRenderer (new TableHeaderRenderer());
    }

    private	void initialize() {

	setBorder (BorderFactory.createLoweredBevelBorder());
	// Columns keep their own widths, so a wide table scrolls horizontally instead of being
	// squeezed.
	setAutoResizeMode (JTable.AUTO_RESIZE_OFF);

	Class cls = objectClass;
	if (cls == null) {
            try { cls = Class.forName ("java.lang.Object"); }
            catch (ClassNotFoundException cnf) { throw new NoClassDefFoundError (cnf.getMessage()); }
            objectClass = cls;
	}
	// JTable installs its own renderers for Number and Float and looks them up by class first, so
	// without these registrations such cells would not use TableRenderer.
	setDefaultRenderer (cls, new TableRenderer());
	cls = numberClass;
	if (cls == null) {
            try { cls = Class.forName ("java.lang.Number"); }
            catch (ClassNotFoundException cnf) { throw new NoClassDefFoundError (cnf.getMessage()); }
            numberClass = cls;
	}
	setDefaultRenderer (cls, new TableRenderer());
	cls = floatClass;
	if (cls == null) {
            try { cls = Class.forName ("java.lang.Float"); }
            catch (ClassNotFoundException cnf) { throw new NoClassDefFoundError (cnf.getMessage()); }
            floatClass = cls;
	}
	setDefaultRenderer (cls, new TableRenderer());
    }

    public	void setModel (AbstractTableModel model) {

	super.setModel (model);
    }
}
