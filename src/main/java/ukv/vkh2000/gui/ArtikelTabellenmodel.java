package ukv.vkh2000.gui;

import de.tellelix.einkaufen.Artikel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.Collator;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Tabellenmodell, auf die Beduerfnisse der
 * Klassen Artikel und Warenkorb abgestimmt.
 */

public abstract class ArtikelTabellenmodel extends AbstractTableModel implements IArtikelTabellenmodel {
    /**
     * Values for zustand. They select which getValueAt_From method fills the cells; any other
     * value makes getValueAt return null.
     */
    public static final int AUSWAHLLISTE = 0;
    public static final int WARENKORB = 1;
    protected int zustand;
    private DecimalFormat df;              // Formatierungen
    private DecimalFormat dfKupferstuecke;
    private boolean trace;
    private Vector pVector;                // enthaelt die Auswahlliste aller Artikel

    /**
     * Starts in AUSWAHLLISTE mode with price factor 1 and a 300 px cap for columns sized by
     * sizeColumnToFit. Tracing is switched on, so addArtikel prints every addition to standard
     * output.
     */
    public ArtikelTabellenmodel() {
        zustand = 0;
        df = new DecimalFormat("#0.00");
        dfKupferstuecke = new DecimalFormat("#00");
        trace = true;
        pVector = null;
        parentTable = null;
        maxCellWith = 300;
        preisFaktor = 1;
        setMaxCellWith(300);
        zustand = AUSWAHLLISTE;
    }


    /**
     * Sets the mode after the default constructor has run, overriding its AUSWAHLLISTE.
     */
    public ArtikelTabellenmodel(int zustand) {
        this();
        this.zustand = zustand;
    }

    private void trace(String traceString) {
        if (trace) System.out.println(traceString);
    }

    public void addTableHeaderMouseListener() {
        try {
            JTable table = getParentTable();
            if (table == null) return;
            JTableHeader th = table.getTableHeader();

            // One adapter serves as both click and motion listener, because mouseReleased reads
            // the drag flag that mouseDragged sets.
            ArtikelTabellenmodelMyMouseAdapter mAdapter = new ArtikelTabellenmodelMyMouseAdapter(this, th);
            th.addMouseListener(mAdapter);
            th.addMouseMotionListener(mAdapter);
        } catch (Exception exc) {
            System.out.println("Fehler in 'addTableHeaderMouseListener'!");
        }
    }

    // ******************* Funktion der eigentlichen Klasse ************************

    /**
     * Gibt eine Spalte als Objekt zurueck
     *
     * @param col Die Spalte
     * @return Der Inhalt von col als Objektarray
     */
    public Object[] getColumn(int col) {
        // An empty table yields null rather than an empty array. A cell that raises
        // ArrayIndexOutOfBoundsException also turns the whole result into null.
        int rows = getRowCount();
        Object[] objList = (rows <= 0) ? null : new Object[rows];
        for (int i = 0; i < rows; i++) {
            try {
                objList[i] = getValueAt(i, col);
            } catch (ArrayIndexOutOfBoundsException exc) {
                return null;
            }
        }
        return objList;
    }

    /**
     * Gibt die Klasse von Spalte c zurueck
     *
     * @param c Ist die Spalte aus der Inhaltsklasse geliefert werden soll
     * @return Die Klasse von c
     */
    public Class getColumnClass(int c) {
        // Reads row 0, so at least one row must exist. Every column of both getValueAt variants
        // returns a String.
        return getValueAt(0, c).getClass();
    }

    /**
     * Gibt die Anzahl der Spalten aus.
     *
     * @return Die Anzahl der Spalten
     */
    public int getColumnCount() {
        // The column count follows the header array, not the data, and changes through setHeader.
        return header.length;
    }

    /**
     * Gibt den Spaltenkopf zurueck.
     *
     * @param col Die Spalte, die eingesehen werden soll.
     * @return Der Name der Spalte col
     */
    public String getColumnName(int col) {
        if (col > getColumnCount() || col < 0) return null;
        return header[col];
    }

    /**
     * @returns the maxCellWith
     */
    public final int getMaxCellWith() {
        return this.maxCellWith;
    }

    public JTable getParentTable() {
        return parentTable;
    }

    // liefert unter der uebergebenen Zeile und Spalte die passende Stelle aus
    public int getPosInVector(int row, int col) {
        // Row-major index into one flat vector. With 3 columns, row 2, column 1 maps to 2 * 3 + 1
        // = 7.
        return (row * getColumnCount() + col);
    }

    /**
     * Gibt eine Zeile als Objekt zurueck
     *
     * @param row Die Zeile
     * @return der Inhalt aus der Zeile row
     */
    public Object[] getRow(int row) {
        // Returns null when the row lies past the end, because Vector.elementAt raises
        // ArrayIndexOutOfBoundsException there. setColumnAt relies on this to detect missing rows.
        int cols = getColumnCount();
        Object[] objList = new Object[cols];
        for (int i = 0; i < cols; i++) {
            try {
                objList[i] = getValueAt(row, i);
            } catch (ArrayIndexOutOfBoundsException exc) {
                return null;
            }
        }
        return objList;
    }

    /**
     * Gibt die Anzahl der Zeilen aus.
     *
     * @return Die Anzahl der Zeilen
     */
    public int getRowCount() {
        if (pVector == null) return 0;
        return pVector.size();
    }

    /**
     * @param row,col @return Inhalt der Zelle aus Zeile row und Spalte col!
     */
    public Object getValueAt(int row, int col) {
        Object retObject = null;

        switch (zustand) {
            case ArtikelTabellenmodel.AUSWAHLLISTE:
                retObject = getValueAt_FromAuswahlliste(row, col);
                break;
            case ArtikelTabellenmodel.WARENKORB:
                retObject = getValueAt_FromWarenkorb(row, col);
                break;
            default:
        }
        return retObject;
    }

    /**
     * @return pVector
     */
    public Vector getVector() {
        return pVector;
    }

    /**
     * Fuegt ein Datenobjekt in eine neue Zeile in das Tabellenmodell ein
     *
     * @param values Die zu fuellende neue Zeile
     * @param row    Die Zeile, unter der values eingefuegt werden soll
     */
    public void insertRowAt(Object[] values, int row) {
        // sonderfall: Angehaengte Zeile
        row = (getRowCount() >= row) ? row : getRowCount();
        // A row beyond the end is appended. Each row holds one Artikel; a new one starts like a
        // price-list entry with empty fields (0 GS, no weight) and takes the values through
        // setValueAt. Missing or null values become empty strings.
        int cols = getColumnCount();
        Artikel artikel = new Artikel();
        artikel.setPreis(0f, "GS");
        getVector().insertElementAt(artikel, row);

        for (int i = 0; i < cols; i++) {
            if (i < values.length && values[i] != null)
                setValueAt(values[i], row, i);
            else
                setValueAt("", row, i);
        }
        fireTableRowsInserted(row, row);
    }

    /**
     * Gibt TRUE zurueck, wenn row und col bearbeitet werden darf.
     *
     * @param row,col @return TRUE, wenn das Feld in row und col bearbeitet werden darf
     */
    public boolean isCellEditable(int row, int col) {
        // Both branches apply the same rule: a row is editable unless its column-0 value is
        // exactly one double quote. A null column-0 value locks the row. The value is cast to
        // String.
        Object val = null;

        if (col == 0) {
            val = getValueAt(row, 0);
            if (val == null) return false;
            return !(((String) val).equals("\""));
        } else {
            val = getValueAt(row, 0);
            if (val == null) return false;
            return !(((String) val).equals("\""));
        }
    }

    /*
     * Quicksort-Algorithmus ueber die Werte der Spalte col.
     * Zahlenwerte werden numerisch, alle anderen ueber einen Collator verglichen.
     */
    private void QuickSortString1(Vector[] a, int lo0, int hi0, int col) throws Exception {
        // Hoare-style partition around the middle row. The pivot fixes the comparison mode for the
        // whole range: if its text parses as a float, values compare numerically; otherwise they
        // compare by Collator order for the default locale. Integer.parseInt only runs when the
        // float parse has failed.
        int lo = lo0;
        int hi = hi0;
        String mid = "";
        // Namen mit Umlauten wie ae oe ue sollen richtig sortiert werden
        Collator myGermanCollator = Collator.getInstance();
        if (hi0 > lo0) {
            /* Arbitrarily establishing partition element as the midpoint of
            * the array.
            */
            Artikel artikel = (Artikel) ((Vector) a[(lo0 + hi0) / 2].elementAt(0)).elementAt(0);
            switch (col) {
                case 0:
                    mid = artikel.getArtikel();
                    break;
                case 1:
                    mid = String.valueOf(artikel.getPreisInKS());
                    break;
                case 2:
                    mid = String.valueOf(artikel.getGewicht());
                    break;
                default:
                    // ereignet sich doch wohl nicht...
            }
            boolean IntOk = false, FloatOk = false; // Hilfsvariablen in denen es entschieden wird ob der mid-Wert ein Float,
            int ival = 0;
            // Int oder normaler String ist
            float fval = 0f;
            try {
                fval = Float.valueOf(mid).floatValue();
                FloatOk = true;
            } catch (NumberFormatException e) {
            }
            if (!FloatOk) {
                try {
                    ival = Integer.parseInt(mid);
                    IntOk = true;
                } catch (NumberFormatException e) {
                }
            }

            // loop through the array until indices cross
            while (lo <= hi) {
                String lo_String = getSortStringFromArtikelAt(a, lo, col);
                String hi_String = getSortStringFromArtikelAt(a, hi, col);

                // A value that fails to parse ends this side's scan at that element instead of
                // aborting the sort.
                try {
                    if (IntOk)
                        // solange Int-Inhalte
                        while ((lo < hi0) && (Integer.parseInt(lo_String) < ival)) {
                            /* find the first element that is greater than or equal to
                            * the partition element starting from the left Index.
                            */
                            ++lo;
                            lo_String = getSortStringFromArtikelAt(a, lo, col);
                        }
                    else if (FloatOk)
                        // solange Float-Inhalte
                        while ((lo < hi0) && (Float.valueOf(lo_String).floatValue() < fval)) {
                            /* find the first element that is greater than or equal to
                            * the partition element starting from the left Index.
                            */
                            ++lo;
                            lo_String = getSortStringFromArtikelAt(a, lo, col);
                        }
                } catch (NumberFormatException e) {
                    // wird woll nie eintreten, ansonsten...
                }
                if (!IntOk && !FloatOk)
                    while ((lo < hi0) && (myGermanCollator.compare(lo_String, mid) < 0)) {
                        /* find the first element that is greater than or equal to
                        * the partition element starting from the left Index.
                        */
                        ++lo;
                        lo_String = getSortStringFromArtikelAt(a, lo, col);
                    }

                try {
                    if (IntOk)
                        // solange Int-Inhalte
                        while ((hi > lo0) && (Integer.parseInt(hi_String) > ival)) {
                            /* find the first element that is less than or equal to
                            * the partition element starting from the right Index.
                            */
                            hi--;
                            hi_String = getSortStringFromArtikelAt(a, hi, col);
                        }
                    else if (FloatOk)
                        // solange Float-Inhalte
                        while ((hi > lo0) && (Float.valueOf(hi_String).floatValue() > fval)) {
                            /* find the first element that is less than or equal to
                            * the partition element starting from the right Index.
                            */
                            hi--;
                            hi_String = getSortStringFromArtikelAt(a, hi, col);
                        }
                } catch (NumberFormatException e) {
                    // wird woll nie eintreten, ansonsten...
                }

                if (!IntOk && !FloatOk)
                    while ((hi > lo0) && (myGermanCollator.compare(hi_String, mid) > 0)) {
                        /* find the first element that is less than or equal to
                        * the partition element starting from the right Index.
                        */
                        hi--;
                        hi_String = getSortStringFromArtikelAt(a, hi, col);
                    }

                // Both indices step past the swapped pair, so the loop always makes progress, even
                // when both values equal the pivot.
                if (lo <= hi) {
                /* if the indexes have not crossed, swap
                 * if the left index's element is greater than the right index's
                 */
                    swapVector(a, lo, hi);
                    ++lo;
                    --hi;
                }
            }

	        /* If the right index has not reached the left side of array
	         * must now sort the left partition.
	         */
            if (lo0 < hi)
                QuickSortString1(a, lo0, hi, col);

            /* If the left index has not reached the right side of array
             * must now sort the right partition.
	         */
            if (lo < hi0)
                QuickSortString1(a, lo, hi0, col);
        }
    }

    /**
     * Loescht saemtliche Inhalte des Tabellemodells
     */
    public void removeAllElements() {
        // A null vector counts as already empty. trimToSize drops the spare capacity left by the
        // removed elements.
        if (getVector() == null) return;
        pVector.removeAllElements();
        pVector.trimToSize();
        fireTableDataChanged();
    }

    /**
     * Loescht die Spalte col aus dem Tabellenmodell und der GUI
     *
     * @param col Spaltenindex
     */
    public void removeColumnAt(int col) {
        // A column index past the end is clamped to the last column.
        col = (getColumnCount() - 1 >= col) ? col : getColumnCount() - 1;
        int rows = getRowCount();

        for (int i = 0; i < rows; i++) {
            getVector().removeElementAt(getPosInVector(0, col));
        }
        fireTableStructureChanged();
    }

    /**
     * Loescht die Zeile row aus dem Tabellenmodell und der GUI
     *
     * @param row Zeilenindex
     */
    public void removeRowAt(int row) {
        // Clamped to the last row. Each row holds one Artikel, so one removal takes out the row.
        row = (getRowCount() - 1 >= row) ? row : getRowCount() - 1;
        getVector().removeElementAt(row);
        fireTableRowsDeleted(row, row);
    }

    public void repaintParentTable() {
        JTable table = getParentTable();
        if (table == null) return;
        Rectangle viewRec = null;
        JViewport viewPort = null;

        // Only a table inside a viewport keeps its scroll position. The scroll bar values become
        // the origin of the rectangle to restore.
        if (table.getParent() instanceof JViewport) {
            viewPort = (JViewport) table.getParent();
            viewRec = new Rectangle(viewPort.getViewSize());

            // falls ein ScrollPane dabei ist, versuche die Scrollbar noch zu speichern
            Container cont = table.getParent().getParent();
            if (cont instanceof JScrollPane) {
                JScrollBar hBar = ((JScrollPane) cont).getHorizontalScrollBar();
                JScrollBar vBar = ((JScrollPane) cont).getVerticalScrollBar();
                viewRec.x = hBar.getValue();
                viewRec.y = vBar.getValue();
            }
        }

        repaintTableHeader();
        // At origin (0, 0) a plain repaint is enough. Otherwise, scrolling to the saved rectangle
        // restores the previous view.
        if (viewRec == null || (viewRec.x == 0 && viewRec.y == 0))
            table.repaint();
        else
            viewPort.scrollRectToVisible(viewRec);
    }

    // kein repaint() noetig. Einfach nur ausfuehren, falls Tabellenspalten veraendert wurden
    public void repaintTableHeader() {
        if (getParentTable() == null) return;
        JTableHeader th = getParentTable().getTableHeader();
        // resizeAndRepaint makes the header pick up changed column widths without repainting the
        // table body.
        th.resizeAndRepaint();
    }

    public void resizeParentTable() {
        int totalWidth = 0, totalHeight = 0;
        JTable table = getParentTable();
        if (table == null) return;

        // Passt die Groesse der maximal avisierten Viewport-Groesse an.
        Dimension size = new Dimension();
        Component parent = table.getParent();
        totalWidth = size.width = table.getColumnModel().getTotalColumnWidth();
        // Height is rows times row height plus vertical cell spacing. For example, 10 rows of 16
        // px with 1 px spacing give 170 px.
        totalHeight = size.height = table.getRowCount() * (table.getRowHeight() + table.getIntercellSpacing().height);

        // A wider viewport makes the table take the viewport width. Otherwise the viewport bounds
        // are set to the table size at (0, 0). The height likewise grows to the viewport height.
        if (parent instanceof JViewport) {
            if (parent.getBounds().width > totalWidth)
                size.width = parent.getBounds().width;
            else
                parent.setBounds(new Rectangle(totalWidth, totalHeight));
            if (parent.getBounds().height > totalHeight)
                size.height = parent.getBounds().height;
        }
        table.setBounds(new Rectangle(size));
        // The preferred size is set as well, so a surrounding layout keeps this size.
        table.setPreferredSize(size);
    }

    public void resizeParentTable_new() {
        int totalWidth = 0, totalHeight = 0;
        JTable table = getParentTable();
        if (table == null) return;

        // Passt die Groesse der maximal avisierten Viewport-Groesse an.
        Dimension size = new Dimension(table.getParent().getSize());
        totalWidth = table.getColumnModel().getTotalColumnWidth();
        // The width never drops below the viewport width.
        totalWidth = totalWidth >= size.getWidth() ? totalWidth : (int) size.getWidth();
        totalHeight = table.getRowCount() * (table.getRowHeight() + table.getIntercellSpacing().height);

        table.setSize(totalWidth, totalHeight);
        // sizeColumnsToFit(-1) spreads the columns over the new table width.
        table.sizeColumnsToFit(-1);

        // alle Columns auf Prefered-Width setzen
        for (Enumeration columns = table.getColumnModel().getColumns(); columns.hasMoreElements(); ) {
            TableColumn tc = (TableColumn) columns.nextElement();
            // Copying each actual width into the preferred width keeps the fitted widths when the
            // table is laid out again.
            tc.setPreferredWidth(tc.getWidth());
        }
    }

    /**
     * @param color,col Setzt die Hintergrundfarbe der Spalte col auf color.
     */
    public void setColumBackColor(Color color, int col) {
        JTable table = getParentTable();
        if (col > getColumnCount() || col < 0) return;
        if (table == null) return;

        // Every column appearance setter installs a fresh renderer. Only the settings of the
        // latest call apply to the column; alignment, colours and font are not combined across
        // calls.
        DefaultTableCellRenderer backcolor = new DefaultTableCellRenderer();
        backcolor.setBackground(color);

        table.getColumnModel().getColumn(col).setCellRenderer(backcolor);
        table.repaint();
    }

    /**
     * @param backcolor,align,col Setzt fuer die Spalte col die Hintergrundfarbe und
     *                            gibt nun die Ausrichtung mit an.
     */
    public void setColumBackColor(Color backcolor, int align, int col) {
        JTable table = getParentTable();
        if (col > getColumnCount() || col < 0) return;
        if (table == null) return;

        TableColumnModel cm = table.getColumnModel();
        // col is a column-model (view) index here. It differs from the model index once columns
        // have been moved.
        if (col > cm.getColumnCount()) return;

        JLabel tmplbl = new JLabel();
        DefaultTableCellRenderer cr = new DefaultTableCellRenderer();
        cr.setText(tmplbl.getText());
        cr.setHorizontalAlignment(align);
        cr.setBackground(backcolor);

        cm.getColumn(col).setCellRenderer(cr);
        table.getColumnModel().getColumn(col).setCellRenderer(cr);
    }

    /**
     * @param backcolor,forecolor,align,col Setzt fuer die col-Spalte das Aussehen
     */
    public void setColumColorAlignment(Color backcolor, Color forecolor, int align, int col) {
        JTable table = getParentTable();
        if (col > getColumnCount() || col < 0) return;
        if (table == null) return;

        TableColumnModel cm = table.getColumnModel();

        DefaultTableCellRenderer cr = new DefaultTableCellRenderer();
        cr.setHorizontalAlignment(align);
        cr.setBackground(backcolor);
        cr.setForeground(forecolor);
        cm.getColumn(col).setCellRenderer(cr);
        table.getColumnModel().getColumn(col).setCellRenderer(cr);
    }

    /**
     * @param backcolor,forecolor,align,col Setzt fuer die col-Spalte das Aussehen
     */
    public void setColumColorAlignment(Font font, Color backcolor, Color forecolor, int align, int col) {
        JTable table = getParentTable();
        if (col > getColumnCount() || col < 0) return;
        if (table == null) return;

        TableColumnModel cm = table.getColumnModel();

        DefaultTableCellRenderer cr = new DefaultTableCellRenderer();
        cr.setHorizontalAlignment(align);
        cr.setBackground(backcolor);
        cr.setForeground(forecolor);
        cr.setFont(font);
        cm.getColumn(col).setCellRenderer(cr);
        table.getColumnModel().getColumn(col).setCellRenderer(cr);
    }

    /**
     * Fuegt ein Datenobjekt in eine neue Spalte in das Tabellenmodell ein
     *
     * @param values Die zu fuellende neue Spalte
     */
    public void setColumnAt(Object[] values, int col) {
        // sonderfall: angehaengte Spalte
        col = (getColumnCount() >= col) ? col : getColumnCount();
        // The column index is clamped, so an index past the end addresses the next free column.
        // Rows are walked up to values.length, not up to the current row count.
        int rows = values.length;
        Object[] blanks = new Object[getColumnCount()];
        Object[] rowData = null;

        for (int i = 0; i < rows; i++) {
            // A missing row makes getRow return null. A blank row is then appended, its null
            // entries becoming empty strings, before the cell is set.
            rowData = getRow(i);

            // sonderfall: die tabelle besteht bisher aus keiner Zeile bzw. aus weniger
            // als der in Object rechts uebergebenen

            if (rowData == null)
                insertRowAt(blanks, getRowCount());

            // A null value leaves the existing cell unchanged.
            if (i < values.length && values[i] != null)
                setValueAt(values[i], i, col);
        }
        fireTableDataChanged();
    }

    /**
     * Setzt die Spaltenbreite auf 'so gut es geht', allerdings nur dann, wenn
     * col <= getColumnCount()
     *
     * @param col Index oder Spalte, dazu die Breite veraendert werden soll
     */
    public void setColumnSizeToFit(int col) {
        // The column is looked up by its header name, so duplicate names resolve to the first
        // match. HEADER_WITH_OFFSET (25 px) is added to both the minimum and the current width.
        if (col > getColumnCount() || getParentTable() == null) return;
        TableColumn tc = getParentTable().getColumn(getColumnName(col));
        tc.sizeWidthToFit();
        tc.setMinWidth(tc.getWidth() + HEADER_WITH_OFFSET);
        tc.setWidth(tc.getWidth() + HEADER_WITH_OFFSET);
    }

    /**
     * Setzt die Spaltenbreite aller parentTable-Spalten auf Standardbreite
     */
    public void setColumnsMinSize() {
        // Requires a parent table. Columns with a non-empty header get 25 px extra minimum width;
        // an empty header gets none.
        int count = getColumnCount();
        TableColumn col = null;

        for (int i = 0; i < count; i++) {
            col = getParentTable().getColumn(getColumnName(i));
            col.sizeWidthToFit();
            if (getColumnName(i).equals(""))
                col.setMinWidth(col.getWidth());
            else
                col.setMinWidth(col.getWidth() + HEADER_WITH_OFFSET);
            col.setPreferredWidth(col.getWidth());
        }
    }

    /**
     * @param header Die Spaltenueberschriften werden gesetzt
     */
    public void setHeader(String[] header) {
        this.header = header;
        if (getParentTable() == null) return;
        // A HEADER_ROW event signals a structure change. A table that creates its columns from the
        // model rebuilds them from the new header.
        getParentTable().tableChanged(new TableModelEvent(this, TableModelEvent.HEADER_ROW));
    }

    /**
     * @param aValue Setzt den Kopfwert der Spalte column auf aValue
     */
    public void setHeaderValueAt(Object aValue, int column) {
        JTable table = getParentTable();
        if (table == null) return;

        TableColumnModel tabModel = table.getTableHeader().getColumnModel();
        // column is a model index and is converted to its view position before the header column
        // is looked up.
        tabModel.getColumn(table.convertColumnIndexToView(column)).
                setHeaderValue(aValue);
    }

    /**
     * @param align,col Setzt die Ausrichtung der Spalte col auf align
     */
    public void setHorizontalAlignmentAtColumn(int align, int col) {
        JTable table = getParentTable();
        if (col > getColumnCount() || col < 0) return;
        if (table == null) return;

        TableColumnModel cm = table.getColumnModel();
        DefaultTableCellRenderer cr = new DefaultTableCellRenderer();
        cr.setHorizontalAlignment(align);
        cm.getColumn(col).setCellRenderer(cr);
    }

    /**
     * @param maxCellWith the maxCellWith to set
     */
    public final void setMaxCellWith(int maxCellWith) {
        this.maxCellWith = maxCellWith;
    }

    /**
     * @param table Saemtliche Operationen beziehen sich auf table
     */
    public void setParentTable(JTable table) {
        parentTable = table;
    }

    /**
     * @param values,row Tauscht die aktuelle Zeile row gegen die uebergebene values aus
     */
    public void setRowAt(Object[] values, int row) {
        int rowCount = getRowCount();

        // A row past the end is clamped to the row count. Only that case inserts a row, through
        // insertRowAt; any other row is overwritten in place through setValueAt. Either way a
        // rows-inserted event is fired.
        row = (rowCount >= row) ? row : rowCount;
        int cols = getColumnCount();

        if (rowCount == row) {
            insertRowAt(values, row);
            return;
        }
        for (int i = 0; i < cols; i++) {
            if (i < values.length && values[i] != null)
                setValueAt(values[i], row, i);
            else
                setValueAt("", row, i);
        }
        fireTableRowsInserted(row, row);
    }

    /**
     * @param sortable TRUE: macht das Sortieren der Spalteninhalte moeglich
     */
    public void setSortable(boolean sortable) {
        if (getParentTable() == null) return;
        if (sortable && sortListener == null) {
            sortListener = new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    // Sorts on a single click only while the header shows the default cursor, so
                    // clicking a resize border does not sort. sort fires no model event, hence the
                    // explicit repaint.
                    if ((e.getClickCount() == 1) && (getParentTable().getTableHeader().getCursor().getType()
                            == Cursor.DEFAULT_CURSOR)) {
                        sort(getParentTable().columnAtPoint(e.getPoint()));
                        repaintParentTable();
                    }
                }
            };

            getParentTable().getTableHeader().addMouseListener(sortListener);
        }
        if (!sortable && sortListener != null) {
            getParentTable().getTableHeader().removeMouseListener(sortListener);
            sortListener = null;
        }
    }

    /**
     *
     * @param aValue
     * @param row
     * @param column
     * Methode setzt den Wert aValue in die Tabelle an die Stelle row
     * und column.
     * */
    public void setValueAt(Object aValue, int row, int column) {
        // Each row holds one Artikel. Only the name in column 0 is taken as text; the other
        // columns are computed from price, currency, factor and weight.
        if (column == COL_ARTIKELBEZEICHNUNG)
            getArtikelAt(row).setArtikel(String.valueOf(aValue));
        fireTableCellUpdated(row, column);
    }

    /**
     * @param v Setzt pVector auf v
     */
    public void setVector(Vector v) {
        pVector = v;
    }


    public void sizeColumnsToFit() {
        for (int i = 0; i < getColumnCount(); i++) {
            sizeColumnToFit(i);
        }
    }

    /**
     * Defers fitting until the viewport gets its first size. The adapter removes itself after one
     * resize.
     */
    private void sizeColumnsToFitInViewport() {
        try {
            JTable table = getParentTable();
            if (table == null) return;
            Component comp = table.getParent();
            comp.addComponentListener(
                    new ArtikelTabellenmodelMyComponentAdapter(this, comp));
        } catch (Exception exc) {
            System.out.println("Fehler in 'sizeColumnsToFitInViewPort'!");
        }
    }

    /**
     *
     * @param col
     * Veraendert die Spaltenbreite von Spalte col.
     * */
    public void sizeColumnToFit(int col) {
        Object[] column = getColumn(col);
        int strlen = 0, index = 0;
        if (column == null) return;

        JTable table = getParentTable();
        if (table == null) return;

        // Picks the row with the longest text by character count. That cell's rendered preferred
        // width stands for the whole column.
        for (int i = 0; i < column.length; i++) {
            if (column[i] != null && column[i].toString().length() > strlen) {
                index = i;
                strlen = column[i].toString().length();
            }
        }

        Component comp = table.getDefaultRenderer(getColumnClass(col)).
                getTableCellRendererComponent(table, getValueAt(index, col),
                        false, false, index, col);

        int cellWidth = comp.getPreferredSize().width;
        TableColumn tc = table.getColumn(getColumnName(col));

        // Example: a preferred width of 180 px plus the 25 px header offset gives 205 px, which
        // stays under the 300 px cap, while 320 px would be capped at 300. An exceeded maximum
        // width is raised first so the column may take the value.
        if (tc.getHeaderValue().toString().length() != 0)
            cellWidth += HEADER_WITH_OFFSET;
        // check max width
        if (cellWidth > tc.getMaxWidth())
            tc.setMaxWidth(cellWidth);
        // check min width
        if (cellWidth < tc.getMinWidth())
            cellWidth = tc.getMinWidth();
        tc.setPreferredWidth((cellWidth <= getMaxCellWith()) ? cellWidth : getMaxCellWith());
        tc.setWidth(tc.getPreferredWidth());
        repaintTableHeader();
        table.revalidate();
    }

    public void sizeTableToFitInViewport() {
        int totalWidth = 0, totalHeight = 0;
        JTable table = getParentTable();
        if (table == null) return;
        Component comp = table.getParent();

        Dimension size = new Dimension(comp.getSize());
        // A width of 0 means the viewport has not been laid out yet. Fitting is then deferred
        // until its first resize.
        if (size.getWidth() == 0) {
            // Phaenomen: Tabelle ist noch nicht vorhanden, darum ein erzwungenes
            // Eindocken triggern
            sizeColumnsToFitInViewport();
            return;
        }
        totalWidth = (int) size.getWidth();

        totalHeight = table.getRowCount() * (table.getRowHeight() + table.getIntercellSpacing().height);
        table.setSize(totalWidth, totalHeight);
        table.sizeColumnsToFit(-1);

        // alle Columns auf Prefered-Width setzen
        for (Enumeration columns = table.getColumnModel().getColumns(); columns.hasMoreElements(); ) {
            TableColumn tc = (TableColumn) columns.nextElement();
            tc.setPreferredWidth(tc.getWidth());
        }
    }

    /**
     * Sortiert die Spalte col, deren Spaltenindex uebergeben wurde.
     *
     * @param col Der Index der Spalte, deren Werte sortiert werden sollen
     */
    public void sort(int col) {
        try {
            // Each row gets its own wrapper, so the sort swaps whole rows by exchanging the single
            // element of two vectors.
            Vector[] a = new Vector[getRowCount()];
            for (int i = 0; i < a.length; i++) {
                a[i] = new Vector(1);
            }
            // hier wird ein 1zelliges Vektorarray erstellt, indem die zu sortierenden, neuen
            // Vektoren gespeichert werden und später sortiert.
            Vector tmp = new Vector(getColumnCount(), 3);
            // hier werden die Spaltenobjekt in der berechneten Form aus dem Vektor
            // herausgelesen...
            for (int r = 0; r < getRowCount(); r++) {
                tmp = new Vector(getColumnCount());
                tmp.addElement(pVector.elementAt(r));

                a[r].addElement(tmp);
            }
            tmp = null;
            // The result is built in a new vector that replaces pVector only at the end, so an
            // exception leaves the order unchanged. No table event is fired here.
            QuickSortString1(a, 0, a.length - 1, col);
            Vector neu = new Vector(getVector().size());
            for (int i = 0; i < a.length; i++) {

                Vector rowVec = a[i];

                // je nach Vektorgroesse alle Zellen uebernehmen...
                for (int j = 0; j < ((Vector) rowVec.elementAt(0)).size(); j++) {
                    neu.addElement(((Vector) rowVec.elementAt(0)).elementAt(j));
                }
            }
            setVector(neu);
        } catch (Exception exc) {
            System.out.println("Fehler beim Sortieren der Tabelle" +
                    " in der Klasse: Tabellenmodel, Methode: sort(int col)!");
        }
    }

    // swap an entire row in the table
    private void swapVector(Vector[] a, int i, int j) {
        // Exchanges the contents of two one-element wrappers, so the array slots keep their own
        // Vector objects.
        Object T, sj;
        T = sj = null;

        sj = a[j].elementAt(0);
        T = a[i].elementAt(0);
        a[i].removeAllElements();
        a[i].addElement(sj);

        a[j].removeAllElements();
        a[j].addElement(T);
    }

    private void swapVector(Vector a, int i, int j) {
        String T = null, sj = null;
        sj = a.elementAt(j).toString();
        T = a.elementAt(i).toString();
        a.removeElementAt(i);
        a.insertElementAt(sj, i);
        a.removeElementAt(j);
        a.insertElementAt(T, j);
    }

    /**
     * @return preisFaktor
     */
    public int getPreisFaktor() {
        return preisFaktor;
    }

    /**
     * @param i the preisFaktor to set
     */
    public void setPreisFaktor(int i) {
        preisFaktor = i;
    }

    public Artikel getArtikelAt(int index) {
        // A missing vector or an out-of-range index gives null instead of an exception.
        if (pVector == null || index < 0 || index >= pVector.size()) return null;
        return (Artikel) pVector.elementAt(index);
    }

    public void addArtikel(Artikel artikel) {
        // Creates the vector on first use. The trace line reads the parent table's name, so a
        // parent table must be set before adding.
        if (pVector == null)
            pVector = new Vector();
        trace("F\u00fcge Artikel " + artikel + " der Parenttable: " + parentTable.getName() + " hinzu");
        pVector.add(artikel);
        fireTableDataChanged();
    }

    public void removeArtikel(int row) {
        // Invalid rows are ignored silently.
        if (pVector == null || row < 0 || row >= pVector.size()) return;
        pVector.remove(row);
        fireTableDataChanged();
    }

    // ******************* Private Funktionen ************************

    /**
     * @param a,index @return Bereitgestelltes, sortierbares Element aus dem Vektor a
     *                zurueck. !!Hier wird nur der Artikel genutzt!!, deshalb kann diese
     *                Funktion nicht fuer den Warenkorbtyp Verwendung finden.
     */
    private Artikel getSortArtikelAt(Vector[] a, int index) {
        // Unwraps the two levels built in sort: slot, then wrapper vector, then Artikel.
        return (Artikel) ((Vector) a[index].elementAt(0)).elementAt(0);
    }

    /**
     * @param a,index,col @return Bereitgestelltes, sortierbares Element aus dem Vektor a
     *                    @return zurueck
     */
    private String getSortStringFromArtikelAt(Vector[] a, int index, int col) {
        String retString = null;

        // liefert den Sortierwert der Spalte col als String
        switch (col) {
            // Unknown columns give an empty string, so every row compares equal.
            case 0:
                retString = getSortArtikelAt(a, index).getArtikel();
                break;
            case 1:
                retString = String.valueOf(getSortArtikelAt(a, index).getPreisInKS());
                break;
            case 2:
                retString = String.valueOf(getSortArtikelAt(a, index).getGewicht());
                break;
            default:
                retString = "";
        }
        return retString;
    }

    // ******************* Attribute  ************************
    // Dies ist der Header, vorbelegt mit einer leeren Spalte
    private String[] header = {""};
    private JTable parentTable;
    private MouseListener sortListener;
    private int maxCellWith;
    private final static int HEADER_WITH_OFFSET = 25;

    private int preisFaktor;

    /**
     * Die Funktion gibt eine bestimmte Zelle aus dem Warenkorb aus.
     *
     * @param row,col Ist die Zeile und Spalte der gesuchten Zelle.
     * @return An der Stelle (row, col) befindlicher Inhalt
     */
    public Object getValueAt_FromWarenkorb(int row, int col) {
        switch (col) {
            case 0:
                return (((Artikel) pVector.elementAt(row)).getArtikel());
            case 1:
                // The price is scaled by preisFaktor. Currency "KS" uses "#00", a whole number
                // with at least two digits (7 gives "07"). Other currencies use "#0.00" (3.5 gives
                // "3.50").
                float preis = ((Artikel) pVector.elementAt(row)).getPreis() * getPreisFaktor();
                String sPreis = null;
                if (((Artikel) pVector.elementAt(row)).getWaehrung().equals("KS"))
                    sPreis = dfKupferstuecke.format(preis);
                else
                    sPreis = df.format(preis);
                return (sPreis + " "
                        + ((Artikel) pVector.elementAt(row)).getWaehrung());
            case 2:
                Artikel artikel = (Artikel) pVector.elementAt(row);
                float faktor = artikel.getFaktor();
                String retString = null;
                // A zero or negative factor shows "--".
                if (faktor <= 0)
                    retString = "--";
                else
                    retString = "Faktor von " + df.format(faktor);
                return (retString);
            case 3:
                artikel = (Artikel) pVector.elementAt(row);
                float rabattAufschlagInProzent = artikel.getRabattAufschlagInProzent();
                retString = null;
                // The sign selects the wording, and a discount shows its magnitude: -15 gives
                // "Rabatt i.H.v. 15 %".
                if (rabattAufschlagInProzent == 0)
                    retString = "Originalpreis";
                else if (rabattAufschlagInProzent < 0)
                    retString = "Rabatt i.H.v. " + dfKupferstuecke.format(-1f * rabattAufschlagInProzent) + " %";
                else
                    retString = "Aufschlag i.H.v. " + dfKupferstuecke.format(rabattAufschlagInProzent) + " %";
                return (retString);
            case 4:
                artikel = (Artikel) pVector.elementAt(row);
                sPreis = null;
                float neuerPreis = artikel.getNeuerPreis();
                // Unlike column 1, this currency test ignores case, and preisFaktor is not
                // applied.
                if (artikel.getWaehrung().equalsIgnoreCase("KS"))
                    sPreis = dfKupferstuecke.format(neuerPreis) + " " + artikel.getWaehrung();
                else
                    sPreis = df.format(neuerPreis) + " " + artikel.getWaehrung();
                return (sPreis);
            case 5:
                return (String.valueOf(((Artikel) pVector.elementAt(row)).getGewicht()));
            default:
                return ("");
        }
    }

    /**
     * Die Funktion gibt eine bestimmte Zelle aus der Auswahlliste aus.
     *
     * @param row,col Ist die Zeile und Spalte der gesuchten Zelle.
     * @return An der Stelle (row, col) befindlicher Inhalt
     */
    public Object getValueAt_FromAuswahlliste(int row, int col) {
        switch (col) {
            case 0:
                return (((Artikel) pVector.elementAt(row)).getArtikel());
            case 1:
                // Same price formatting as column 1 of the Warenkorb view.
                float preis = ((Artikel) pVector.elementAt(row)).getPreis() * getPreisFaktor();
                String sPreis = null;
                if (((Artikel) pVector.elementAt(row)).getWaehrung().equals("KS"))
                    sPreis = dfKupferstuecke.format(preis);
                else
                    sPreis = df.format(preis);
                return (sPreis + " "
                        + ((Artikel) pVector.elementAt(row)).getWaehrung());
            case 2:
                return (String.valueOf(((Artikel) pVector.elementAt(row)).getGewicht()));
            default:
                return ("");
        }
    }
}
