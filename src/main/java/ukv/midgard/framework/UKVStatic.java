package ukv.midgard.framework;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

/**
 * Gemeinsame statische Konstanten und Hilfsmethoden
 * der Komponenten.
 */
public final class UKVStatic {
/**
 * Hoehe der Labels in Pixel
 */
public final static int LABEL = 19;
/**
 * Hoehe der RadioButtons in Pixel
 */
public final static int RADIOBUTTON = 19;
/**
 * Hoehe der CheckBoxen in Pixel
 */
public final static int CHECKBOX = 19;
/**
 * Generische Hoehe eines Elements in Pixel
 */
public final static int TEXTFIELD = 20;
/**
 * Generische Hoehe eines Elements in Pixel
 */
public final static int COMBOBOX = 20;
/**
 * Generische Hoehe eines Elements in Pixel
 */
public final static int SPINNER = 21;
/**
 * Bindings fuer die AltGr-Zeichen (Strg+Alt)
 */
public final static JTextComponent.KeyBinding[] AltGrBindings=
	new JTextComponent.KeyBinding[] {
	new JTextComponent.KeyBinding(
		KeyStroke.getKeyStroke(
			50, java.awt.event.KeyEvent.CTRL_MASK | java.awt.event.KeyEvent.ALT_MASK),"insert-content"), 
	new JTextComponent.KeyBinding(
		KeyStroke.getKeyStroke(
			178, java.awt.event.KeyEvent.CTRL_MASK | java.awt.event.KeyEvent.ALT_MASK),"insert-content"), // quadrat
	new JTextComponent.KeyBinding(
		KeyStroke.getKeyStroke(
			179, java.awt.event.KeyEvent.CTRL_MASK | java.awt.event.KeyEvent.ALT_MASK),"insert-content"), // hoch 3
	new JTextComponent.KeyBinding( 
		KeyStroke.getKeyStroke(
			123, java.awt.event.KeyEvent.CTRL_MASK | java.awt.event.KeyEvent.ALT_MASK),"insert-content"), // {
	new JTextComponent.KeyBinding( 
		KeyStroke.getKeyStroke(
			91, java.awt.event.KeyEvent.CTRL_MASK | java.awt.event.KeyEvent.ALT_MASK),"insert-content"), // [
	new JTextComponent.KeyBinding( 
		KeyStroke.getKeyStroke(
			93, java.awt.event.KeyEvent.CTRL_MASK | java.awt.event.KeyEvent.ALT_MASK),"insert-content"), // ]
	new JTextComponent.KeyBinding( 
		KeyStroke.getKeyStroke(
			125, java.awt.event.KeyEvent.CTRL_MASK | java.awt.event.KeyEvent.ALT_MASK),"insert-content"), // }
	new JTextComponent.KeyBinding( 
		KeyStroke.getKeyStroke(
			92, java.awt.event.KeyEvent.CTRL_MASK | java.awt.event.KeyEvent.ALT_MASK),"insert-content"), // "\\"
	new JTextComponent.KeyBinding( 
		KeyStroke.getKeyStroke(
			192, java.awt.event.KeyEvent.CTRL_MASK | java.awt.event.KeyEvent.ALT_MASK),"insert-content"), // 'DeutscherAkzent'
	new JTextComponent.KeyBinding( 
		KeyStroke.getKeyStroke(
			124, java.awt.event.KeyEvent.CTRL_MASK | java.awt.event.KeyEvent.ALT_MASK),"insert-content") // "|"

};
/**
 * Ermittelt das aktive interne Fenster
 * @param desktop UKVDesktopPane
 * @return UKVInternalFrame Liefert null wenn kein Fenster aktiv ist
 */
public static UKVInternalFrame getActiveFrame_(UKVDesktopPane desktop) {
	// Ermittle das aktive Internal Frame (wenn da)
	JInternalFrame[] allFrames = desktop.getAllFrames();
	// Null when no frame is selected; if several report selected, the last in getAllFrames order
	// wins.
	UKVInternalFrame activeFrame = null;
	for (int i=0;i<allFrames.length;i++) {
		// The cast below requires every selected frame to be a UKVInternalFrame.
		if (allFrames[i].isSelected())
			activeFrame = (UKVInternalFrame)allFrames[i];
	};
	return activeFrame;
}
/**
 * Ermittelt das umgebende Hauptfenster.
 * @return UKVFrame oder null, wenn keines gefunden wird
 */
public static UKVFrame getMainFrame(Component comp) {
	Container p;
	// Starts at the parent, so comp itself is never returned even if it is a UKVFrame.
	for (p=comp.getParent();p!=null&&!(p instanceof UKVFrame);p=p.getParent()) ;
	return (UKVFrame)p;
}
/**
 * Debug Messages ausgeben
 */
private final static boolean DEBUG=true; 
/**
 * DEBUG is a constant true, so every debug message is always printed.
 */
public final static boolean isDebugMode() {
	return DEBUG;
}
/**
 * <p>Nimmt einen Icon aus einer Datei.</p>
 * <p><b>Info:</b><br>
 * Geladen wird als Ressource relativ zur angegebenen Klasse</p>
 * 
 * @return Icon oder null, wenn die Datei fehlt, leer oder nicht lesbar ist
 */
public static Icon loadIcon(Class c, String filename) {
	byte buffer[] = null;
	
	try {
		// The name is resolved relative to the package of c unless it starts with "/".
		InputStream is = c.getResourceAsStream(filename);

		if (is == null) {
			System.err.println(c.getName() + "/" + filename + " not found.");
			return null;
		}
		BufferedInputStream bis = new BufferedInputStream(is);
		ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);

		int n = 0;
		buffer = new byte[1024];
		// Reads in 1024-byte chunks until the end; a 2500-byte file arrives as 1024, 1024 and 452
		// bytes.
		while ((n = bis.read(buffer)) > 0) {
			baos.write(buffer,0,n);
		};
		bis.close();
		baos.flush();
		buffer = baos.toByteArray();
		// An empty resource gives null instead of an empty icon.
		if (buffer.length == 0) {
			System.err.println("warning: " + filename + " is zero-length");
			return null;
		}
	} catch (IOException ioe) {
		// Read errors are printed and yield null, like a missing resource.
		System.err.println(ioe.toString());
		return null;
	}
	// The image format is detected by the toolkit from the bytes.
	return new ImageIcon(buffer);
}
/**
 * Gesicherter Cursor fuer restoreCursor.
 */
public static Cursor backupCursor = null;
/**
 * Stellt den gesicherten Cursor wieder her.
 * @param comp Component
 */
public static void restoreCursor(Component comp) {
	// Properties wiederherstellen
	if (backupCursor == null)	return;
	// Only acts after setCursor; the backup is cleared, so a second call does nothing.
	comp.setCursor(backupCursor);
	backupCursor = null;
}
/**
 * Cursor zwischenspeichern und wechseln.
 * @param comp Component
 * @param c neuer Cursor
 */
public static void setCursor(Component comp, Cursor c) {
	// Property zwischenspeichern
	backupCursor = comp.getCursor();
	// A single shared slot: nested calls overwrite the backup, so restoreCursor returns only the
	// cursor from before the last call.
	comp.setCursor(c);
}
}
