/*
 * A PlainDocument for Swing text fields that accepts only text made of the characters in
 * acceptedChars. insertString refuses a whole insert if any character falls outside that set. It
 * then applies extra rules, chosen by comparing the set with constants from
 * JTextFieldFilterKonstanten: case conversion, one decimal point, date points added after the
 * edit, and a leading minus. In the NAME and STRASSE modes, insertString and remove call checkName
 * or checkStrasse, which set or clear an icon on a JLabel passed as helpObject, depending on
 * whether the text starts with an uppercase letter.
 */
package de.tellelix.einkaufen;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class JTextFieldFilter extends PlainDocument implements
		JTextFieldFilterKonstanten{

	/**
	 * Erlaubte Zeichen im Textfeld. Grund-Einstellung: Alpha-Numerisch
	 */
	protected String acceptedChars = null;
	/**
	 * Used only when it is a JLabel: the name and street checks set or clear its icon.
	 */
	protected java.lang.Object helpObject = null;
	/**
	 * Put on the helpObject label as a hint while the text does not start with an uppercase
	 * letter.
	 */
	protected Icon icon = null;
	
	/**
	 * Set only by setNegativeAccepted; when true, a '-' may be inserted only as the first
	 * character at offset 0.
	 */
	protected boolean	negativeAccepted = false;

	// Konstruktoren-------------------------------------------------
	/**
	 * Erlaubte Zeicher-Satz: ALPHA_NUMERIC by default
	 */
	public JTextFieldFilter() {
		this(ALPHA_NUMERIC);
	}

	/**
	 * Konstruktor mit Zeichensatz als Parameter
	 * 
	 * @param acceptedchars
	 *            String
	 */
	public JTextFieldFilter(String acceptedchars) {
		super();
		acceptedChars = acceptedchars;
	}
	/**
	 * Konstruktor mit Zeichensatz und Hifs-Objekt als Parameter
	 * 
	 * @param acceptedchars;
	 * @param helpObject;   
	 */
	public JTextFieldFilter(String acceptedchars, java.lang.Object helpObject) {
		super();
		acceptedChars = acceptedchars;
		this.helpObject = helpObject;
	}
	
	/**
	 * Konstruktor mit Zeichensatz, Hifs-Objekt, Icon als Parameter
	 * 
	 * @param acceptedchars;
	 * @param helpObject;   
	 * @param icon;
	 */	
	public JTextFieldFilter(String acceptedchars, java.lang.Object helpObject,Icon icon) {
		super();
		acceptedChars = acceptedchars;
		this.helpObject = helpObject;
		this.icon = icon;
	}

	/**
	 * Konstruktor mit Content-Objekt
	 * 
	 * @param c
	 */
	public JTextFieldFilter(AbstractDocument.Content c) {
		super(c);
	}

	// Internal Methods-----------------------------------------------
	protected boolean checkName(int offset, String newText,
			AttributeSet attributes) {
		String text = null;
		try {
			// At offset 0 the new text decides the first character; at any other offset it comes
			// from the text already in the document, before this insert is applied.
			if(offset == 0){
				text = newText;
			}else{
				text = getText(0, getLength());
			}
		} catch (BadLocationException ex) {
			
		}
		if (acceptedChars.equals(NAME)) {

			if (helpObject != null && helpObject instanceof JLabel) {

				if (text != null) {
					if (text.length() > 0) {
						String firstChar = text.substring(0, 1);
						// Example: 'm' at offset 0 puts the icon on the label, 'M' clears it, and
						// an empty text also clears it.
						if (UPPERCASE.indexOf(firstChar) >= 0) {
							((JLabel) helpObject).setIcon(null);
						} else {
							((JLabel) helpObject).setIcon(icon);
						}
					} else {
						((JLabel) helpObject).setIcon(null);
					}

				} else {
					((JLabel) helpObject).setIcon(icon);
				}

			}
			// In NAME mode the insert is allowed whatever the first character is; the icon is only
			// a hint.
			return true;
		}
		return false;

	}

	/**
	 * Same rules as checkName, applied when the set equals STRASSE.
	 */
	protected boolean checkStrasse(int offset, String newText,
			AttributeSet attributes) {
		String text = null;
		try {
			if(offset == 0){
				text = newText;
			}else{
				text = getText(0, getLength());
			}
		} catch (BadLocationException ex) {
			
		}
		if (acceptedChars.equals(STRASSE)) {

			if (helpObject != null && helpObject instanceof JLabel) {

				if (text != null) {
					if (text.length() > 0) {
						String firstChar = text.substring(0, 1);
						if (UPPERCASE.indexOf(firstChar) >= 0) {
							((JLabel) helpObject).setIcon(null);
						} else {
							((JLabel) helpObject).setIcon(icon);
						}
					} else {
						((JLabel) helpObject).setIcon(null);
					}

				} else {
					((JLabel) helpObject).setIcon(icon);
				}

			}
			return true;
		}
		return false;

	}


	/**
	 * Counts the '.' characters by reading the document one character at a time.
	 */
	protected int countPoints() {
		int anz = 0;
		for (int i = 0; i < getLength(); i++) {
			try {
				if (getText(i, 1).equals(".")) {
					anz = anz + 1;
				}
			} catch (BadLocationException exc) {
				exc.printStackTrace();
			}
		}
		return anz;
	}
	
	

	/**
	 * Regel-Set für mögliche Eingabe-Zeichen definiert hier (siehe Parameter
	 * <b>acceptedChars </b>) welche Zeichen
	 * 
	 * @param offset
	 *            int
	 * @param str
	 *            String
	 * @param attributes
	 *            AttributeSet
	 * @throws BadLocationException
	 */
	
	
	public void insertString(final int offset,String str,
			AttributeSet attributes) throws BadLocationException {

		boolean canInsert = true;
		if (str == null) {
			return;
		}

		/**
		 * Wenn Großbuchstaben erlaubt sind wird String upperCase geschrieben
		 */
		if (acceptedChars.equals(UPPERCASE)) {
			str = str.toUpperCase();
		} else if (acceptedChars.equals(LOWERCASE)) {
			str = str.toLowerCase();

		}
		
		/**
		 * Enthält der String ein nicht erlaubtes Zeichen, wird nichts eingefügt
		 */

		for (int i = 0; i < str.length(); i++) {
			// All or nothing: pasting '12a' into a NUMERIC field inserts nothing.
			if (acceptedChars.indexOf(String.valueOf(str.charAt(i))) == -1) {
				return;
			}
		}
	    
		
		// Komma wird als Punkt eingefügt, nur ein Punkt erlaubt
	    if (acceptedChars.equals(FLOAT) || (acceptedChars.equals(FLOAT+"-") && negativeAccepted) ) {
	    	// Only an insert of exactly ',' is turned into '.', so a pasted '1,5' keeps its comma;
	    	// a point is refused if the field already holds one.
	    	if(str.equals(",")){
	    		str = ".";
	    	}
			if ((str.indexOf(".") != -1)
					&& (getText(0, getLength()).indexOf(".") != -1)) {
				return;
			}
			
		}
	    // Same handling for a set that is FLOAT with one more ',' at its end.
	    if (acceptedChars.equals(FLOAT+",")) {
	    	if(str.equals(",")){
	    		str = ".";
	    	}
			if ( (str.indexOf(".") != -1)
					&& (getText(0, getLength()).indexOf(".") != -1)) {
				return;
			}
			
		}

		

	    if (acceptedChars.equals(GEBURTSDATUM)) {
			// Refuses a third point, and any insert at all once the text is 10 characters long.
			if ((countPoints() >= 2 && str.equals(".")) || (getLength() >= 10)) {
				canInsert = false;
			}
			if (canInsert) {
				// Typing at offset 1 or 4 schedules a '.' right after the typed character, and
				// invokeLater runs it once this insert has finished. Example: '1' then '5' gives
				// '15', then '15.'. The scheduled insert passes through insertString again, so the
				// limits above apply to it.
				if (offset == 1 || offset == 4) {

					class MakeLater implements Runnable {
						private int offset = 0;
						private AttributeSet attr = null;
						private JTextFieldFilter filter = null;

						public void run() {
							try {
								filter.insertString(offset + 1, ".", attr);
							} catch (BadLocationException exc) {
								exc.printStackTrace();
							}
						}

						public MakeLater(JTextFieldFilter doc, int offset,
								AttributeSet attr) {
							this.offset = offset;
							this.attr = attr;
							this.filter = doc;
						}
					}
					SwingUtilities.invokeLater(new MakeLater(this, offset,
							attributes));

				}
			}
		}
	    if (acceptedChars.equals(DATUM)) {
			// Allows one point and at most 7 characters; the point is added after a character
			// typed at offset 1.
			if ((countPoints() >= 1 && str.equals(".")) || (getLength() >= 7)) {
				canInsert = false;
			}
			if (canInsert) {
				if (offset == 1) {

					class MakeLater implements Runnable {
						private int offset = 0;
						private AttributeSet attr = null;
						private JTextFieldFilter filter = null;

						public void run() {
							try {
								filter.insertString(offset + 1, ".", attr);
							} catch (BadLocationException exc) {
								exc.printStackTrace();
							}
						}

						public MakeLater(JTextFieldFilter doc, int offset,
								AttributeSet attr) {
							this.offset = offset;
							this.attr = attr;
							this.filter = doc;
						}
					}
					SwingUtilities.invokeLater(new MakeLater(this, offset,
							attributes));

				}
			}
		}

		// These checks run only after the character test, so the icon reflects only inserts that
		// got past it.
		if (acceptedChars.equals(NAME)) {
			canInsert = checkName(offset, str, attributes);
		}
		if (acceptedChars.equals(STRASSE)) {
			canInsert = checkStrasse(offset, str, attributes);
		}
		
		if(this.negativeAccepted){
			if(str.indexOf("-") != -1){
				// Example: '-5' at offset 0 is accepted, while '5-' or a '-' at offset 2 is
				// refused.
				if(!(str.indexOf("-")==0 && offset == 0)){
					return;
				}
			}
		}
		

		if (canInsert) {
			super.insertString(offset, str, attributes);
		}
	}

	/**
	 * Textstring-Remove-Funktion
	 * 
	 * @param offs
	 *            int
	 * @param len
	 *            int
	 * @throws BadLocationException
	 */
	public void remove(int offs, int len) throws BadLocationException {
		// The removal happens first, so the icon check sees the remaining text.
		super.remove(offs, len);
		if (acceptedChars.equals(NAME)) {
			checkName(offs, getText(0, getLength()), null);
		}
		if (acceptedChars.equals(STRASSE)) {
			checkStrasse(offs, getText(0, getLength()), null);
		}
	}

	/**
	 * Passing false changes nothing, so once allowed, '-' stays in the set.
	 */
	public void setNegativeAccepted(boolean negativeaccepted) {
		// Only NUMERIC, FLOAT and ALPHA_NUMERIC get '-' appended to their set, and only when it is
		// accepted. Afterwards the set no longer equals its constant, so FLOAT rules apply through
		// the FLOAT+"-" branch.
		if(negativeaccepted && (this.acceptedChars.equals(NUMERIC)  ||this.acceptedChars.equals(FLOAT) || this.acceptedChars.equals(ALPHA_NUMERIC))){
			this.negativeAccepted = negativeaccepted;
			acceptedChars += "-"; 
		}
	}

}
