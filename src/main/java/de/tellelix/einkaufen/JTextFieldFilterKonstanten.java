package de.tellelix.einkaufen;

/**
 * JTextFieldFilter picks its rules by comparing the whole set with equals, so the exact content
 * and order of characters decide the mode. GEBURTSDATUM and DATUM hold the same characters in
 * different order and stay separate modes. WAEHRUNG has the same content as FLOAT and therefore
 * gets the FLOAT rules. "ß" appears in both LOWERCASE and UPPERCASE.
 */
public interface JTextFieldFilterKonstanten {

	/**
	 * Nur Kleinbuchstaben
	 */
	final static String LOWERCASE = "abcdefghijklmnopqrstuvwxyz" + "äöüß";
	
	/**
	 * Nur Großbuchstaben
	 */
	final static String UPPERCASE = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "ÄÖÜß";
	
	/**
	 * Leerzeichen
	 */
	final static String SPACE = " ";
	
	/**
	 * Alle, mit Umlauten inclusive Klein- und Großbuchstaben
	 */
	final static String ALPHA = "abcdefghijklmnopqrstuvwxyz" + "äöüß"
			+ "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "ÄÖÜß";

	/**
	 * Alpha mit Leerzeichen
	 */
	final static String ALPHA_WITH_SPACE = "abcdefghijklmnopqrstuvwxyz"
			+ "äöüß" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "ÄÖÜß" + " "; // mit Leerzeichen

	/**
	 * Nur Ziffern
	 */
	final static String NUMERIC = "0123456789";

	/**
	 * Telefon mit Vorwahl und Durchwahl
	 */
	final static String TELEFON = "0123456789/-() ";

	/**
	 * Nur Ziffern : Geburtsdatumsformat
	 */
	final static String GEBURTSDATUM = ".0123456789";

	/**
	 * Nur Ziffern : Datumsformat
	 */
	final static String DATUM = "0123456789.";
	/**
	 * Floats mit ',' UND '.'.
	 */
	final static String FLOAT = "0123456789.,";
	

	/**
	 * Taschenrechner-Modus1
	 */
	final static String TASCHENRECHNER1 = "0123456789." + ",,+-/*=";

	/**
	 * Buchstaben und Ziffern
	 */
	final static String ALPHA_NUMERIC = "abcdefghijklmnopqrstuvwxyz" + "äöüß"
			+ "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "ÄÖÜß" + "0123456789";

	/**
	 * Alle, mit Umlauten inclusive Klein- und Großbuchstaben, sowie Ziffern,
	 * mit Leerzeichen
	 */
	final static String ALPHA_NUMERIC_WITH_SPACE = "abcdefghijklmnopqrstuvwxyz"
			+ "äöüß"
			+ "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
			+ "ÄÖÜß"
			+ "0123456789"
			+ " "; // mit Leerzeichen

	/**
	 * ZahlenPaar
	 */
	final static String WAEHRUNG = "0123456789." + ",";

	/** Namen und Sonderzeichen ' ´ ` - */
	final static String NAME = "abcdefghijklmnopqrstuvwxyz"
			+ "äöüß"
			+ "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
			+ "ÄÖÜß'´` -"; // mit Leerzeichen

	/** Strasse mit Zahlen */
	final static String STRASSE = "abcdefghijklmnopqrstuvwxyz"
			+ "äöüß"
			+ "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
			+ "ÄÖÜß" + "0123456789. -"; // mit Leerzeichen

	/** Hausnummer mit Zahlen und Sonderzeichen */
	final static String HAUSNUMMER = "abcdefghijklmnopqrstuvwxyz"
			+ "äöüß"
			+ "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
			+ "ÄÖÜß" + "0123456789. -/"; // mit Leerzeichen
    /**
     * Alle Sonderzeichen
     */
	final static String SONDERZEICHEN = "!\"§$%&/()=?*~+#-_.:,;µ€\\^°|<>@'{[]}`";

	/**
	 * Buchstaben, Ziffern und Sonderzeichen
	 */
	final static String EMAIL = "abcdefghijklmnopqrstuvwxyz" + "äöüß"
			+ "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "ÄÖÜß" + "0123456789"
			+ "!\"§$%&/()=?*~+#-_.:,;µ€\\^°|<>@'{[]}`";

	/**
	 * Buchstaben, Ziffern und Sonderzeichen
	 */
	final static String TARIF = "abcdefghijklmnopqrstuvwxyz" + "äöüß"
			+ "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "ÄÖÜß" + "0123456789" + " /-_()";

}
