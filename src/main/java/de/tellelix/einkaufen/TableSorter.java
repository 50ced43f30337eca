package de.tellelix.einkaufen;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;

import ukv.vkh2000.gui.ArtikelTabellenmodel;

/**
 * Sortierende Sicht auf ein ArtikelTabellenmodel. Die Zeilen des Modells bleiben
 * unveraendert, nur ihre Reihenfolge in der Tabelle wechselt.
 */
public class TableSorter extends AbstractTableModel implements TableModelListener, IPreiskoeffizient {

	private ArtikelTabellenmodel model = null;

	/**
	 * Zeile der Tabelle -> Zeile des Modells
	 */
	private int[] zeilen = new int[0];

	/**
	 * Sortierte Spalte des Modells, -1: unsortiert
	 */
	private int sortSpalte = -1;

	private boolean aufsteigend = true;

	private JTable tabelle = null;

	private Collator collator = Collator.getInstance();

	public TableSorter(ArtikelTabellenmodel model) {
		this.model = model;
		model.addTableModelListener(this);
		neuOrdnen();
	}

	public ArtikelTabellenmodel getModel() {
		return model;
	}

	public int convertRowIndexToModel(int row) {
		return zeilen[row];
	}

	public int getRowCount() {
		return zeilen.length;
	}

	public int getColumnCount() {
		return model.getColumnCount();
	}

	public String getColumnName(int col) {
		return model.getColumnName(col);
	}

	public Class getColumnClass(int col) {
		return model.getColumnClass(col);
	}

	public Object getValueAt(int row, int col) {
		return model.getValueAt(zeilen[row], col);
	}

	/**
	 * Das Modell hat neue Daten: in der gewaehlten Ordnung neu aufbauen.
	 */
	public void tableChanged(TableModelEvent e) {
		neuOrdnen();
		fireTableDataChanged();
		zeigeSortierung();
	}

	/**
	 * Ein Klick auf einen Spaltenkopf sortiert nach dieser Spalte, ein zweiter kehrt die Ordnung um.
	 * Steht der Mauszeiger auf einer Spaltengrenze, wird nicht sortiert.
	 */
	public void addMouseListenerToHeaderInTable(JTable table) {
		tabelle = table;
		table.getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Nach einem Wechsel der Einkaufsliste gehoert die Tabelle einem neuen Sorter
				if (tabelle.getModel() != TableSorter.this || e.getClickCount() != 1
						|| tabelle.getTableHeader().getCursor().getType() != Cursor.DEFAULT_CURSOR) {
					return;
				}
				int spalte = tabelle.convertColumnIndexToModel(tabelle.columnAtPoint(e.getPoint()));
				if (spalte < 0) {
					return;
				}
				aufsteigend = spalte != sortSpalte || !aufsteigend;
				sortSpalte = spalte;
				tableChanged(null);
			}
		});
	}

	private void neuOrdnen() {
		Integer[] reihenfolge = new Integer[model.getRowCount()];
		for (int i = 0; i < reihenfolge.length; i++) {
			reihenfolge[i] = Integer.valueOf(i);
		}
		if (sortSpalte >= 0) {
			Arrays.sort(reihenfolge, new Comparator() {
				public int compare(Object o1, Object o2) {
					Artikel a1 = model.getArtikelAt(((Integer) o1).intValue());
					Artikel a2 = model.getArtikelAt(((Integer) o2).intValue());
					int erg = 0;
					if (sortSpalte == COL_ARTIKEL) {
						erg = collator.compare(a1.getArtikel(), a2.getArtikel());
					} else if (sortSpalte == COL_PREIS) {
						erg = Float.compare(a1.getPreisInKS(), a2.getPreisInKS());
					} else if (sortSpalte == COL_GEWICHT) {
						erg = Float.compare(a1.getGewicht(), a2.getGewicht());
					}
					return aufsteigend ? erg : -erg;
				}
			});
		}
		zeilen = new int[reihenfolge.length];
		for (int i = 0; i < reihenfolge.length; i++) {
			zeilen[i] = reihenfolge[i].intValue();
		}
	}

	/**
	 * Markiert die sortierte Spalte im Kopf mit dem Pfeil nach oben oder unten.
	 */
	private void zeigeSortierung() {
		if (tabelle == null) {
			return;
		}
		TableColumnModel spalten = tabelle.getColumnModel();
		for (int i = 0; i < spalten.getColumnCount(); i++) {
			if (spalten.getColumn(i).getHeaderRenderer() instanceof TableHeaderRenderer) {
				String pfeil = null;
				if (spalten.getColumn(i).getModelIndex() == sortSpalte) {
					pfeil = aufsteigend ? "up" : "down";
				}
				((TableHeaderRenderer) spalten.getColumn(i).getHeaderRenderer()).setIcon(pfeil);
			}
		}
		tabelle.getTableHeader().repaint();
	}
}
