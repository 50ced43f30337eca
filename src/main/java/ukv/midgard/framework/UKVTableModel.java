package ukv.midgard.framework;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * Diese Klasse definiert neue Instanzen einer UKVTableModel, die von
 * DefaultTableModel abgeleitet sind.
 * 
 * <p>
 */
public class UKVTableModel extends DefaultTableModel {
/**
 * Instantiiert ein TabellenModell mit 0 Zeilen und 0 Spalten.
 */
public UKVTableModel() {
	// This model has no rows or columns; UKVTable uses it when built without a model.
	// DefaultTableModel behaviour is inherited unchanged, including every cell being editable,
	// which a UKVTable outside per-column mode passes on.
	super();
}
/**
 * Konstruktor, wobei die Matrix data als Matrix-TabellenModell instantiiert wird
 * und das UKVTableModel selbst mit columnNames.length Spalten
 * dimensioniert wird und die entsprechenden Spaltennamen erhält.
 */
public UKVTableModel(Object[][] data, Object[] columnNames) {
	super(data, columnNames);
}
/**
 * Konstruktor, wobei die Anzahl der Tabellenspalten auf die Arraylänge
 * von columnNames eingestellt wird und die Anzahl der
 * Tabellenzeilen mit numRows festgelegt wird:
 */
public UKVTableModel(Object[] columnNames, int numRows) {
	super(columnNames, numRows);
}
/**
 * Konstruktor, wobei die Anzahl der Zeilen mit numRows und
 * die Anzahl der Spalten mit numColumns festgelegt wird:
 */
public UKVTableModel(int numRows, int numColumns) {
	super(numRows, numColumns);
}
/**
 * Konstruktor, wobei die Anzahl der Tabellenspalten auf die Vektorenlänge
 * von columnNames eingestellt wird und die Anzahl der Tabellenzeilen
 * mit numRows festgelegt wird:
 */
public UKVTableModel(Vector columnNames, int numRows) {
	super(columnNames, numRows);
}
/**
 * Konstruktor, wobei data ein Vektor von Zeilen-Vektoren ist
 * und das UKVTableModel selbst mit columnNames.size() Spalten dimensioniert wird,
 * die die Namen aus columnNames erhalten.
 */
public UKVTableModel(Vector data, Vector columnNames) {
	super(data, columnNames);
}
}
