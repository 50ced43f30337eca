package ukv.vkh2000.gui;

/**
 * Interface, das die Spaltennummern des ArtikelTabellenmodells festlegt.
 *
 */
public interface IArtikelTabellenmodel {

    /**
     * Bezeichnungsspalte
     */
    int COL_ARTIKELBEZEICHNUNG = 0;
    /**
     * Preisspalte
     */
    int COL_ARTIKELPREIS = 1;
    /**
     * Gewichtsspalte
     */
    int COL_ARTIKELGEWICHT = 2;
    /**
     * Gattungsspalte
     */
    int COL_ARTIKELGATTUNG = 3;
}
