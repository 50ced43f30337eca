package ukv.midgard.framework;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.SystemColor;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Diese Klasse definiert eine neue Instanz einer UKVTable, die
 * von JTable abgeleitet ist.
 * Das Default-Model ist ein UKVTableModel; die Editierbarkeit kann
 * optional spaltenweise über UKVTableColumn gesteuert werden.
 * <p>
 * <b>Hinweis:</b> enableEvents, bzw. disableEvents werden verwendet,
 * da nach dem Deaktivieren der Komponente immer noch Aktionen hervorgerufen werden.
 * <p>
 */
public class UKVTable extends JTable {

	private UKVTableModel tableModel = null;

	private boolean editablePerColumn = false;

	/**
	 * These colours are saved on each enabled-to-disabled change and restored on re-enable. They
	 * are null until the table is first disabled.
	 */
	private Color backupBackground,				// Standardfarben des JTable-Objekts
				 backupForeground,
				 backupSelectionBackground,
				 backupSelectionForeground;
/**
 * Konstruktor
 * UKVTable() 
 */
public UKVTable() {
	super();
}
/**
 * Konstruktor, wobei rowData die Daten der Tabelle als Matrix enthält.
 * Jede Zeile muß dieselbe Anzahl von Elementen aufweisen wie columnNames,
 * das die Namen der Spalten enthält.
 */
public UKVTable(Object[][] rowData, Object[] columnNames) {
	super(rowData, columnNames);
}
/**
 * Konstruktor, wobei numRows die Anzahl der Zeilen und
 * numColumns die Anzahl der Spalten enthält.
 * Die Spaltennamen kann man nachträglich über
 * setModel oder setColumnModel festlegen.
 */
public UKVTable(int numRows, int numColumns) {
	super(numRows, numColumns);
}
/**
 * Konstruktor, wobei rowData ein Vector von Zeilen darstellt, die wiederum
 * Vectoren mit den Werten der Spalten sind.
 * Jede Zeile muß dieselbe Anzahl von Elementen aufweisen wie columnNames,
 * das ein Vector ist, der die Namen der Spalten enthält.
 */
public UKVTable(Vector rowData, Vector columnNames) {
	super(rowData, columnNames);
}
/**
 * Konstruktor, wobei die Tabelle mit dem TableModel dm,
 * einem Default-TableColumnModel und einem Default-ListSelectionModel
 * initialisiert wird.
 */
public UKVTable(TableModel dm) {
	super(dm);
}
/**
 * Konstruktor, wobei die Tabelle mit dem TableModel dm,
 * dem TableColumnModel cm und einem Default-ListSelectionModel
 * initialisiert wird.
 */
public UKVTable(TableModel dm, TableColumnModel cm) {
	super(dm, cm);
}
/**
 * Konstruktor, wobei die Tabelle mit dem TableModel dm,
 * dem TableColumnModel cm und dem Selection Model sm hergestellt wird.
 */
public UKVTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
	super(dm, cm, sm);
}
/**
 * Implicite differierend vom JTable; JTable erzeugt ein DefaultTableModel,
 * wohingegen das UKVTable ein UKVTableModel erzeugt.
 */
protected TableModel createDefaultDataModel() {
	// Called by the JTable constructors that receive no model, so such tables start with an empty
	// UKVTableModel.
	return new UKVTableModel();
}
/**
 * Returns true if the given cell, by row and column, is editable.
 *
 * Normally, the JTable isCellEditable is a simple decision structure, which
 *	<pre>
 *	return getModel().isCellEditable(rowIndex, columnIndex);
 *	</pre>
 * passes the get of the editability to the TableModel.<p>
 * In case of the editability per column, the editability is
 * taken from the UKVTableColumn.
 * 
 * @param row  the row whose value is to be queried
 * @param column  the column whose value is to be queried
 * @return <strong>True</strong> if the cell is editable.
 * @see TableModel#setValueAt
 * @see UKVTableColumn#isColumnEditable
 */
public boolean isCellEditable(int row, int column) {
	if(isEditablePerColumn() == false) {
		// The model is indexed by model column, so the view index is converted first.
		return getModel().isCellEditable(row, convertColumnIndexToModel(column));
	}
	else {
		// In per-column mode the column model is asked with the view index, and the row plays no
		// part. Every column must be a UKVTableColumn or the cast fails.
		UKVTableColumn tableColumn = (UKVTableColumn)getColumnModel().getColumn(column);
		if(tableColumn == null) {
			return false;
		}
			
		return tableColumn.isColumnEditable();
	}
}
/**
 * Diese Methode gibt zurück, ob die Tabelle spaltenweise editierbar ist.
 * @see #setEditablePerColumn
 */
public boolean isEditablePerColumn() {
	return editablePerColumn;
}
/**
 * An dieser Stelle werden alle Ereignisse des JTable-Objekts, sei es ein
 * Key- oder ein Mouseereignis, unterbunden, solange es deaktiviert ist.
 */
protected void processEvent(AWTEvent e) {
	// While the table is disabled, every event, keys included, is dropped before any listener sees
	// it.
	if(isEnabled()) {
		super.processEvent(e);
	}
}
/**
 * Diese Methode setzt das Flag, daß die Tabelle spaltenweise editierbar ist.
 * @see #isEditablePerColumn
 */
public void setEditablePerColumn(boolean b) {
	editablePerColumn = b;
}
/**
 * <code>setEnabled</code>: overriden method which takes in account
 * the hiding of events as well as the graphic impact of the disabling.
 */
public void setEnabled(boolean b) {
	boolean wasEnabled = isEnabled();
	super.setEnabled(b);
	if (b) {
		// fall back on the backup-data
		if (!wasEnabled) {
			setBackground(backupBackground);
			setForeground(backupForeground);
			setSelectionBackground(backupSelectionBackground);
			setSelectionForeground(backupSelectionForeground);
		}

		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}
	else {
		// clear the cell editor selection
		if(isEditing()) {
			// A running edit is stopped before locking so its value is not left in the open
			// editor.
			getCellEditor().stopCellEditing();
		}

		// keep a copy of the actual colors of the JTable
		if (wasEnabled) {
			backupBackground = getBackground();
			backupForeground = getForeground();
			backupSelectionBackground = getSelectionBackground();
			backupSelectionForeground = getSelectionForeground();
		}

		// set the graphic impact of the table lock
		setBackground(SystemColor.inactiveCaptionBorder);
		setForeground(SystemColor.textInactiveText);
		setSelectionBackground(SystemColor.inactiveCaption);
		setSelectionForeground(SystemColor.inactiveCaptionText);

		// Mouse events are also masked at the component, in addition to the processEvent() filter.
		disableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}
}
}
