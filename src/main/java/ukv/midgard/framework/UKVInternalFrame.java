package ukv.midgard.framework;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * Internes Fenster der Anwendung.
 * <p>Die Inhaltsflaeche hat kein Layout; beim Schliessen wird das Fenster freigegeben.
 * Zusaetzlich wird ein statischer Titel verwaltet, der mit {@link #resetTitle()}
 * wieder als Titel gesetzt werden kann.</p>
 */
public class UKVInternalFrame extends JInternalFrame implements InternalFrameListener {
	/**
	 * Created on first call of getJInternalFrameContentPane and reused afterwards, so every
	 * constructor ends up with the same single panel.
	 */
	private javax.swing.JPanel ivjJInternalFrameContentPane = null;
	
	/**
	 * Statische Beschreibung des Fensters
	 */
	private String fieldStaticTitle = new String();

/**
 * Internal frame constructor.
 */
public UKVInternalFrame() {
	super();
	// Each constructor calls initialize after super, so name, close operation, size and content
	// pane are set whichever constructor is used.
	initialize();
}
/**
 * Internal frame constructor -- sets the title.
 */
public UKVInternalFrame(String title) {
	super(title);
	initialize();
}
/**
 * Internal frame constructor --
 *  initializes all of the state data of an internal frame.
 */
public UKVInternalFrame(String title, boolean resizable, boolean closable, boolean maximizable, boolean iconifiable) {
	super(title, resizable, closable, maximizable, iconifiable);
	initialize();
}
/**
 * Return the JInternalFrameContentPane property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJInternalFrameContentPane() {
	if (ivjJInternalFrameContentPane == null) {
		try {
			ivjJInternalFrameContentPane = new javax.swing.JPanel();
			ivjJInternalFrameContentPane.setName("JInternalFrameContentPane");
			// With a null layout, child components must be placed with explicit bounds; nothing
			// moves or resizes them when the frame changes size.
			ivjJInternalFrameContentPane.setLayout(null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJInternalFrameContentPane;
}
/**
 * Ermittelt das umgebende Hauptfenster.
 * @return UKVFrame oder null, wenn keines gefunden wird
 */
public UKVFrame getMainFrame() {
	Container p;
	// Starts at the desktop pane and climbs the parents; yields null while the frame sits on no
	// desktop or no ancestor is a UKVFrame.
	for (p=getDesktopPane();p!=null&&!(p instanceof UKVFrame);p=p.getParent()) ;
	return (UKVFrame)p;
}
/**
 * <p>Ermittelt den statischen Titel.</p>
 * @return String
 */
public String getStaticTitle() {
	return fieldStaticTitle;
}
/**
 * Called to process exceptions thrown from within this object
 */
private void handleException(Throwable exception) {

	// Errors are only printed; the failing step is skipped and construction continues, so the
	// content pane may stay unset.
	System.out.println("--------- NICHT ABGEFANGENE AUSNAHMEBEDINGUNG ---------");
	exception.printStackTrace(System.out);
}
/**
 * Komponente initialisieren
 */
private void initialize() {
	try {
		setName("UKVInternalFrame");
		// Closing disposes the frame instead of hiding it, so a closed frame is not shown again.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// Initial size 160 by 120; main sizes its test frame from this.
		setSize(160, 120);
		setContentPane(getJInternalFrameContentPane());
		// Das Fenster hoert auf seine eigenen Ereignisse, z.B. aktiviert es beim Minimieren das naechste
		addInternalFrameListener(this);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Wird aufgerufen, wenn das Fenster aktiviert wurde.
 * @param e javax.swing.event.InternalFrameEvent
 */
public void internalFrameActivated(InternalFrameEvent e) {
	if (UKVStatic.isDebugMode())
		System.out.println("internalFrameActivated");
}
/**
 * Wird aufgerufen, wenn das Fenster geschlossen wurde.
 * @param e javax.swing.event.InternalFrameEvent
 */
public void internalFrameClosed(InternalFrameEvent e) {
	if (UKVStatic.isDebugMode())
		System.out.println("internalFrameClosed");
}
/**
 * Wird aufgerufen, wenn das Fenster geschlossen werden soll.
 * @param e javax.swing.event.InternalFrameEvent
 */
public void internalFrameClosing(InternalFrameEvent e) {
	if (UKVStatic.isDebugMode())
		System.out.println("internalFrameClosing");
}
/**
 * Wird aufgerufen, wenn das Fenster deaktiviert wurde.
 * @param e javax.swing.event.InternalFrameEvent
 */
public void internalFrameDeactivated(InternalFrameEvent e) {
	if (UKVStatic.isDebugMode())
		System.out.println("internalFrameDeactivated");
}
/**
 * Wird aufgerufen, wenn das Fenster wiederhergestellt wurde; holt es nach vorne.
 * @param e javax.swing.event.InternalFrameEvent
 */
public void internalFrameDeiconified(InternalFrameEvent e) {
	if (UKVStatic.isDebugMode())
		System.out.println("internalFrameDeiconified");
	// Brings the restored frame above its siblings on the desktop.
	toFront();
}
/**
 * Wird aufgerufen, wenn das Fenster minimiert wurde; aktiviert das naechste Fenster.
 * @param e javax.swing.event.InternalFrameEvent
 */
public void internalFrameIconified(InternalFrameEvent e) {
	// Requires the frame to sit on a UKVDesktopPane, because the desktop is cast to that type to
	// activate the next frame.
	if (UKVStatic.isDebugMode())
		System.out.println("internalFrameIconified");
	((UKVDesktopPane) getDesktopPane()).activateNextFrame();
}
/**
 * Wird aufgerufen, wenn das Fenster geoeffnet wurde.
 * @param e javax.swing.event.InternalFrameEvent
 */
public void internalFrameOpened(InternalFrameEvent e) {
	if (UKVStatic.isDebugMode())
		System.out.println("internalFrameOpened");
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		Frame frame;
		try {
			// Loaded by reflection; any failure, including an absent class, falls back to a plain
			// AWT Frame.
			Class aFrameClass = Class.forName("com.ibm.uvm.abt.edit.TestFrame");
			frame = (Frame) aFrameClass.newInstance();
		} catch (Throwable ivjExc) {
			frame = new Frame();
		}

		UKVInternalFrame aUKVInternalFrame;
		aUKVInternalFrame = new UKVInternalFrame();
		
		frame.add("Center", aUKVInternalFrame);
		// The outer frame takes the internal frame's initial size, 160 by 120.
		frame.setSize(aUKVInternalFrame.getSize());
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("In main() von javax.swing.JInternalFrame trat eine Ausnahmebedingung auf");
		exception.printStackTrace(System.out);
	};
}
/**
 * <p>Setzt den statischen Titel als Titel des Fensters.</p>
 */
public void resetTitle() {
	// Copies the static title; a null static title is passed on to setTitle unchanged.
	setTitle(getStaticTitle());
}
/**
 * <p>Setzt den statischen Titel.</p>
 * @param staticTitle String
 */
public void setStaticTitle(String staticTitle) {
	// Stored as given, without copy or null check.
	fieldStaticTitle = staticTitle;
}
/**
 * Wird aufgerufen, wenn ein PropertyChange erkannt wurde.
 * @param propertyChangeEvent java.beans.PropertyChangeEvent
 */
public void uKVInternalFrame_PropertyChange(java.beans.PropertyChangeEvent propertyChangeEvent) {
}
private static void getBuilderData() {
}
}
