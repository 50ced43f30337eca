/*
 * Wraps a Float as a Number and formats or parses money text through two formatters that every
 * instance shares. toString first sets the shared NumberFormat to exactly the fraction digit
 * count, so each call uses its own count; the static toString always shows two decimals.
 */
package ukv.midgard.model;

// Purpose: To implement Number.
//

public final class Currency extends Number {

    private int
    fractionDigits = 2;

    private boolean
    showGroupingChar = true;

    private Float
    value;

    private static java.text.NumberFormat
    nf = java.text.NumberFormat.getInstance();

    private static java.text.DecimalFormat
    df = new java.text.DecimalFormat ("#0.00");

    public Currency (float value) {

	this (new Float (value));
    }

    public Currency (Float value) {

	// Each new instance turns grouping on again for the shared formatter, because the field is
	// always true at this point.
	showGroupingChar (showGroupingChar);

	this.value = value;
    }

    public long longValue() {
	return value.longValue();
    }

    public int intValue() {
	return value.intValue();
    }

    public double doubleValue() {
	return value.doubleValue();
    }

    public void setFractionDigits (int n) {
	fractionDigits = n;
    }

    public int getFractionDigits() {
	return (fractionDigits);
    }

    public float floatValue() {
	return value.floatValue();
    }

    public String toString() {
	try {
	    Currency.nf.setMinimumFractionDigits (getFractionDigits());
	    Currency.nf.setMaximumFractionDigits (getFractionDigits());
	    return (Currency.nf.format (floatValue()));
	}
	catch (NumberFormatException nfExc) {
	    return null;
	}
    }

    public static String toString (float value) {
	try {
	    // The pattern "#0.00" gives at least one integer digit, exactly two decimals and no
	    // grouping, so in an English locale 1234.5 becomes "1234.50".
	    return (Currency.df.format (value));
	}
	catch (NumberFormatException nfExc) {
	    return null;
	}
    }

    public static void showGroupingChar (boolean value) {
	Currency.nf.setGroupingUsed (value);
    }

    public static Number parse (String s) {
	try {
	    // Returns null when the text cannot be parsed; otherwise NumberFormat returns a Long or a
	    // Double.
	    return (Currency.nf.parse (s));
	}
	catch (java.text.ParseException pExc) {
	    return null;
	}
    }
}
