package ukv.midgard.framework;

/**
 * Label der Benutzeroberfläche mit fester Höhe.<br>
 * Der Begriff "Label" ist auf grafischen Oberflächen mit Aufschriften 
 * und Kommentaren zu verstehen.<br>
 * <br>
 * Z.B.:<br>
 * <table>
 *   <tr align="left"><td>Name:</td><td><b>[*****Name einer Person*****]</b></td></tr>
 *   <tr align="left"><td>Satzbeginn:</td><td><b>[Satzbeginn versus Textdreieck]</b></td></tr>
 * </table>
 * Im Beispiel heißen 'Name:' und 'Satzbeginn:' die Label der Komponente '[****Name einer Person****]' und
 * '[Satzbeginn versus Textdreieck]'<br>
 */
public class UKVLabel extends javax.swing.JLabel {

/**
 * UKVLabel constructor comment.
 */
public UKVLabel() {
	super();
}
/**
 * UKVLabel constructor comment.
 * @param text java.lang.String
 */
public UKVLabel(String text) {
	super(text);
}
/**
 * UKVLabel constructor comment.
 * @param image javax.swing.Icon
 */
public UKVLabel(javax.swing.Icon image) {
	super(image);
}
/**
 * UKVLabel constructor comment.
 * @param text java.lang.String
 * @param icon javax.swing.Icon
 * @param horizontalAlignment int
 */
public UKVLabel(String text, javax.swing.Icon icon, int horizontalAlignment) {
	super(text, icon, horizontalAlignment);
}
/**
 * Ermittelt die maximale Größe
 * @return java.awt.Dimension
 */
public java.awt.Dimension getMaximumSize() {
	// Height is fixed at UKVStatic.LABEL pixels, so no layout stretches the label vertically; the
	// width still comes from JLabel.
	java.awt.Dimension d = super.getMaximumSize();
	d.height = UKVStatic.LABEL;
	return d;
}
/**
 * Ermittelt die minimale Größe
 * @return java.awt.Dimension
 */
public java.awt.Dimension getMinimumSize() {
	// Same fixed height as the maximum, so minimum and maximum never disagree.
	java.awt.Dimension d = super.getMinimumSize();
	d.height = UKVStatic.LABEL;
	return d;
}
/**
 * Ermittelt die bevorzugte Größe
 * @return java.awt.Dimension
 */
public java.awt.Dimension getPreferredSize() {
	// Same fixed height; only the width follows text and icon.
	java.awt.Dimension d = super.getPreferredSize();
	d.height = UKVStatic.LABEL;
	return d;
}
}
