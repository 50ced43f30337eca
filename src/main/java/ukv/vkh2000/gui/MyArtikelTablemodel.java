package ukv.vkh2000.gui;

/**
 * Dieses Tablemodel basiert auf {@link ArtikelTabellenmodel} und verhindert die
 * Bearbeitung der Zellen durch den Benutzer.
 *
 *
 */
public class MyArtikelTablemodel extends ArtikelTabellenmodel {

    /**
     * Erzeugt das Model ohne Daten
     */
    public MyArtikelTablemodel() {
        super();
    }

    /**
     * Erzeugt das Model mit dem angegebenen Zustand.
     *
     * @param neuerZustand Zustand des Models
     */
    public MyArtikelTablemodel(int neuerZustand) {
        // The state is passed on unchanged; the superclass defines what each value means.
        super(neuerZustand);
    }

    /**
     * Verhindert durch Rückgabe von false das Editieren der Tabelle
     * @param row Zeile
     * @param col Spalte
     * @return false
     */
    @Override public boolean isCellEditable(int row, int col) {
        // Every row and column is read-only, so JTable never opens a cell editor here; data
        // changes must go through code.
        return false;
    }
}
