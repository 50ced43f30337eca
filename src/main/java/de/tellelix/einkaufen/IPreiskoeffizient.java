package de.tellelix.einkaufen;

/**
 * Artikel.setPreis multiplies by KS and SS: 1 SS = 10 KS and 1 GS = 10 * 10 = 100 KS. The symbols
 * are compared case-sensitively.
 */
public interface IPreiskoeffizient {
	/**
	 * beinhaltet Umrechnungsfaktor zur kleinsten Währungseinheit (KS)
	 */
	public final static int KS = 10;
	
	/**
	 * beinhaltet Umrechnungsfaktor der Währungseinheit SS
	 */
	public final static int SS = 10;
	
	/**
	 * beinhaltet Umrechnungsfaktor der Währungseinheit GS
	 */
	public final static int GS = 10;
	
	/**
	 * beinhaltet COL-INDEX von Artikel
	 */
	public final static int COL_ARTIKEL = 0;
	/**
	 * beinhaltet COL-INDEX von Preis
	 */
	public final static int COL_PREIS = 1;
	/**
	 * beinhaltet COL-INDEX von Gewicht
	 */
	public final static int COL_GEWICHT = 2;
	/**
	 * beinhaltet Währungssymbol
	 */
	public final static String KS_SYM = "KS";
	
	/**
	 * beinhaltet Währungssymbol
	 */
	public final static String SS_SYM = "SS";
	
	/**
	 * beinhaltet Währungssymbol
	 */
	public final static String GS_SYM = "GS";
	
	public final static String DEFAULTBUTTON = "DEFAULTBUTTON";
	
	public final static String BERECHNEN = "BERECHNEN";
	
		
	

}
