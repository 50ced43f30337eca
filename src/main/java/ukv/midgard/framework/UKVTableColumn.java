package ukv.midgard.framework;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Diese Klasse definiert eine neue Instanz einer UKVTableColumn, die von
 * TableColumn abgeleitet ist und zusätzlich ein Flag für die
 * spaltenweise Editierbarkeit trägt.
 * <p>
 */
public class UKVTableColumn extends TableColumn {

	/**
	 * Defaults to false, so in per-column mode a column is read-only until setColumnEditable(true)
	 * is called.
	 */
	private boolean columnEditable = false;
/**
 * Konstruktor
 * UKVTableColumn() 
 */
public UKVTableColumn() {
	super();
}
/**
 * Constructs a UKVTableColumn with modelIndex, default width,
 * and cellRenderer and cellEditor set to null
 */
public UKVTableColumn (int modelIndex) {
	super(modelIndex);
}
/**
 * Constructs a UKVTableColumn with modelIndex modelIndex, width
 * width, renderer and editor set to null.
 */
public UKVTableColumn (int modelIndex, int width) {
	super(modelIndex, width);
}
/**
 * Constructs a UKVTableColumn with modelIndex as modelIndex, width as width,
 * cellRenderer as cellRenderer, and cellEditor as cellEditor.
 */
public UKVTableColumn(int modelIndex, int width, TableCellRenderer cellRenderer, TableCellEditor cellEditor) {

	// Renderer and editor may be null, and the table's defaults then apply.
	super(modelIndex, width, cellRenderer, cellEditor);
}
/**
 * Diese Methode gibt zurück, ob die Tabellenspalte editierbar ist.
 * @see #setColumnEditable
 */
public boolean isColumnEditable() {
	return columnEditable;
}
/**
 * Diese Methode setzt das Flag, daß die Tabellenspalte editierbar ist.
 * @see #isColumnEditable
 */
public void setColumnEditable(boolean b) {
	columnEditable = b;
}
}
