package ukv.midgard.framework;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.MatteBorder;

/**
 * Diese Klasse ist ein Template für eine Statuszeile.
 */

public class UKVStatusBar extends UKVPanel implements PropertyChangeListener, Runnable {

	/**
	 * Contract for objects that supply a status text and report whether it is armed.
	 */
	public interface UKVStatustext {
		public String getStatustext();
		public boolean isArmed();
	}

	// Rahmen links und rechts neben der Panel-Höhe
	private static final int FRAME_WIDTH = 0;
	// Rahmen oben und unten neben der Panel-Höhe
	private static final int FRAME_HEIGHT = 1;

	// Das Default-Label, das bei der Initialisierung des Panels
	// als Statustext-Feld angelegt wird.
	private JLabel ivjStatustext = null;

	// Die Collection aller Felder der Statuszeile-Leiste.
	// Interpretation der Felder darin:
	// - 0. Feld ist immer ein Statustext
	// - weitere Felder können Datum/Zeit oder einen
	//	 Fortschrittsbalken aufnehmen
	private Vector m_collection = null;
	/**
	 * Single shared timer thread for the clock and auto-clean. m_nTimerRef counts how many
	 * features currently need it, and the thread ends only when the count drops back to 0.
	 */
	volatile Thread m_timer = null;
	int m_nTimerRef = 0;

	/**
	 * Auto-clean settings: m_nAutoCleanIntervall is the number of seconds a status text stays, and
	 * m_nIntervallCounter counts down from it once per timer tick.
	 */
	boolean m_bAutoCleanStatustext = false;
	int m_nAutoCleanIntervall = 0;
	int m_nIntervallCounter;

	// 0-basiert, 0 = nicht belegt
	int m_nDateField = 0;
	// 0-basiert, 0 = nicht belegt, -1 = Fehler
	int m_nProgressBarField = 0;

/**
 * Konstruktor
 *
 */
public UKVStatusBar() {
	super();
	initialize();
}

/**
 * Diese Methode fügt ein Feld an der Position nIndex (0-basiert) ein.
 * Die DefaultBreite ist: auto. 
 * <p>
 * Der Index der Position ergibt sich aus der Collection der Komponenten.
 * Dabei wird die Nummer des Feldes in der JLabel-Statuspanel-Komponente
 * als Index für die Collection-Komponente verwendet.
 * <p>
 * <b>Ausnahmen:</b><br>
 * <ul>
 * <li>Der Index 0 ist reserviert für Statustexte.
 * </ul>
 * @param  nIndex zu erstellende Feldnummer; neue Felder an der Position n+1 werden automatisch angehängt
 * @see #removeStatusField
 */
public void addStatusField(int nIndex) {
	// Width 0 lets the layout choose the width.
	addStatusField(nIndex, 0);
}
/**
 * Diese Methode fügt ein Label-Feld an der Position nIndex (0-basiert) ein,
 * das als Breite nWidth Pixel besitzt.
 * <p>
 * Der Index der Position ergibt sich aus der Collection der Komponenten.
 * Dabei wird die Nummer des Feldes in der JLabel-Statuspanel-Komponente
 * als Index für die Collection-Komponente verwendet.
 * Ausnahmen:
 * Der Index 0 ist reserviert für Statustexte.
 * <p>
 * Optional: nWidth ist die Anzahl von Pixels, die die Breite des Feldes haben soll;
 * '0' entspricht auto. 
 * <p>
 * Entsprechend berechnet sich die horizontale Position der UKVStatustext
 * auf der UKVStatusBar.
 * 
 * @param  nIndex zu erstellende Feldnummer; neue Felder an der Position n+1 werden automatisch angehängt
 * @param  nWidth Breite des Feldes in Pixels
 * @see #removeStatusField
 */
public void addStatusField(int nIndex, int nWidth) {
	// Index 0 belongs to the status text and negative indices have no slot, so both are ignored.
	if(nIndex < 1) {
		return;
	}
	
	JLabel newField = new JLabel();
	newField.setHorizontalAlignment(SwingConstants.LEFT);
	Dimension d = newField.getSize();

	// A non-zero width fixes the preferred, minimum and maximum size alike, so GridBagLayout
	// neither stretches nor shrinks the field horizontally.
	newField.setPreferredSize(nWidth == 0 ? null : new Dimension(nWidth, d.height));
	newField.setMinimumSize(nWidth == 0 ? null : new Dimension(nWidth, d.height));
	newField.setMaximumSize(nWidth == 0 ? null : new Dimension(nWidth, d.height));

	addStatusField(nIndex, newField, 0);
}
/**
 * Places a component in column nIndex of the single-row grid. The collection slot and gridx always
 * match, so a field's number is also its position from the left.
 */
private void addStatusField(int nIndex, JComponent newField, double dWeightX) {
	// Pads the collection with null slots up to nIndex so setElementAt stays in range. For
	// example, size 1 and nIndex 3 appends nulls at 1, 2 and 3.
	while(nIndex >= getCollection().size()) {
		getCollection().addElement(null);
	}
	// A field already in this slot leaves the panel, so no two components share one cell.
	if(getCollection().elementAt(nIndex) != null) {
		remove((JComponent)getCollection().elementAt(nIndex));
	}
	getCollection().setElementAt(newField, nIndex);

	GridBagConstraints constraints = new GridBagConstraints();
	constraints.gridx = nIndex;
	constraints.gridy = 0;
	constraints.gridwidth = 1;
	constraints.gridheight = 1;
	constraints.fill = GridBagConstraints.BOTH;
	constraints.anchor = GridBagConstraints.CENTER;
	constraints.weightx = dWeightX;
	constraints.weighty = 0.0;
	// Four pixels on the left keep each added field apart from its neighbour.
	constraints.insets = new Insets(0, 4, 0, 0);

	add(newField, constraints);
	// The bevel colours are derived from the panel background, so the lowered frame follows the
	// active look and feel.
	newField.setBorder(new BevelBorder(BevelBorder.LOWERED, getBackground().brighter(), getBackground().brighter().darker(), getBackground().darker().brighter(), getBackground().darker()));
}

/**
 * Der Timer für die StatusZeile wird <b>inkrementell</b> gestartet.
 * <p>
 * Dazu wird ein neuer Timer-Thread erzeugt und gestartet, wenn
 * 	m_timer == null
 * <p>
 * Der implementierte Mechanismus hat zwei Vorteile:
 * <ul>
 * <li>Es ist nur noch ein Thread für diverse Zwecke nötig,
 *	wie z.B. auch für die Datumsanzeige
 * <li>Es können diverse Aufrufe der verschiedenen Features erfolgen. Da
 *	<b>m_nTimerRef</b> inkrementiert wird, wird der Timer erst beim
 *	<b>allerletzten</b> Zurücksetzen im removeTimer() beendet.
 * </ul>
 * @param r  Referenz auf das Runnable.
 * @see #removeTimer
 */
private void addTimer(Runnable r) {
	// The first user starts the thread and sets the count to 1; later users only increment it. The
	// Runnable argument is not used, because the thread always runs this bar.
	if(m_timer == null) {
		m_timer = new Thread(this);
		m_timer.start();
		m_nTimerRef = 1;
	}
	else {
		m_nTimerRef++;
	}
}
/**
 * Gib die ganze Collection der Statusfelder zurück.
 * @return  the Collection-Attribut
 */
public Vector getCollection() {
	if (m_collection == null) {
		m_collection = new Vector();
	}
	return m_collection;
}
/**
 * Erzeugt das JLabel-Objekt mit der Initialisierung "Statustext"
 * @return  javax.swing.JLabel
 */
private JLabel getStatustext() {
	// Created on first access so that initialize() and all later calls share one label.
	if (ivjStatustext == null) {
		try {
			ivjStatustext = new JLabel();
			ivjStatustext.setName("Statustext");
			ivjStatustext.setText(" Message ");
			ivjStatustext.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjStatustext.setHorizontalAlignment(SwingConstants.LEFT);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjStatustext;
}
/**
 * Behandelt alle Ausnahmen, die während der Lebensdauer dieses Panels auftreten.
 *
 * @param exception 	java.lang.Throwable
 */
private void handleException(Throwable exception) {

	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initialisiere das Panel (Property, Layout, Automatik,...) usw.
 */
private void initialize() {
	try {
		setName("Statusleiste");
		// A preferred and minimum width of 5000 makes the bar take the full width its container
		// allows, at a height of 24 pixels.
		setPreferredSize(new Dimension(5000, 24));
		setLayout(new GridBagLayout());
		setSize(160, 120);
		setMinimumSize(new Dimension(5000, 24));

		GridBagConstraints constraintsStatustext = new GridBagConstraints();
		constraintsStatustext.gridx = 0; constraintsStatustext.gridy = 0;
		constraintsStatustext.fill = GridBagConstraints.BOTH;
		// The status text takes 0.75 of the spare width and a progress bar 0.25. Plain fields have
		// weight 0 and keep their own width.
		constraintsStatustext.weightx = 0.75;
		add(getStatustext(), constraintsStatustext);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	
	// The outer border draws a 1-pixel black line along the top only, since FRAME_WIDTH is 0. The
	// inner empty border adds a 3-pixel gap below it.
	setBorder(new CompoundBorder(
		new MatteBorder(FRAME_HEIGHT, FRAME_WIDTH, FRAME_WIDTH, FRAME_WIDTH, Color.black),
		new MatteBorder(FRAME_HEIGHT * 3, FRAME_WIDTH, FRAME_WIDTH, FRAME_WIDTH, (Color) null)
	));

	// This is the same lowered bevel as on added fields. Afterwards the status label becomes slot
	// 0 of the collection, and every field number counts from it.
	getStatustext().setBorder(new BevelBorder(BevelBorder.LOWERED, getBackground().brighter(), getBackground().brighter().darker(), getBackground().darker().brighter(), getBackground().darker()));
	
	// Die StatusbarCollection-Statustexte sind belegt
	getCollection().addElement(getStatustext());
}
/**
 * Gibt zurück, ob das automatische Löschen des Statustextes aktiviert ist.
 */
public boolean isAutoClean() {
	return m_bAutoCleanStatustext;
}
/**
 * Startet das Anwendungsprogramm.
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		JFrame frame = new JFrame();
		UKVStatusBar aUKVStatusBar;
		aUKVStatusBar = new UKVStatusBar();
 		/*
		 * Aufrufe, die dem JFrameFenster hilfreich sind
		 */
		frame.setContentPane(aUKVStatusBar);
		// The frame is first sized to the panel (160 x 120). It is enlarged by its insets only
		// after show(), because the insets are known once the window is displayed.
		frame.setSize(aUKVStatusBar.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			} ;
		});
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("In main() von javax.swing.JPanel trat eine Ausnahmebedingung auf");
		exception.printStackTrace(System.out);
	}
}
/**
 * Change-Methode für die Statustext-Leiste
 * @param e java.beans.PropertyChangeEvent
 */
public void propertyChange(PropertyChangeEvent e) {

	// Only the "statustext" property is handled, and its new value must be a String or the cast
	// fails.
	if(e.getPropertyName().equals("statustext")) {
		setStatustext((String)e.getNewValue());
	}
}
/**
 * Diese Methode löscht ein Feld an der Position nIndex (0-basiert)
 * Dabei wird die Nummer des Feldes in der JLabel-Statuspanel-Komponente
 * als Index für die Collection-Komponente verwendet.
 * <p>
 * Der Index 0 ist reserviert für Statustexte und kann nicht gelöscht werden.
 *
 * Sollte das Feld ein Datumsfeld sein, wird dieses wieder zurückgesetzt.
 *
 * Sollte das Feld ein Fortschrittsfeld sein, wird dieses ebenfalls zurückgesetzt.
 *
 * @param  nIndex zu löschende Feldnummer
 * @see #addStatusField
 */
public void removeStatusField(int nIndex) {
	// Slot 0 and indices beyond the collection are ignored.
	if((nIndex >= 1) && (nIndex < getCollection().size())) {
		// zuerst die Ausnahmen eliminieren
		if(nIndex == m_nDateField) {
			// Switching the clock off releases its timer reference. The progress marker is reset
			// so later steps do not address the removed slot.
			setDateField(0);
		}
		if(nIndex == m_nProgressBarField) {
			m_nProgressBarField = 0;
		}

		JComponent comp = (JComponent)getCollection().elementAt(nIndex);
		if(comp != null) {
			remove(comp);
		}
		// The slot is kept as null rather than removed, so the numbers of all later fields stay
		// unchanged.
		getCollection().setElementAt(null, nIndex);
 	}
}

/**
 * Der Timer für die UKVStatusBar wird <b>dekrementell</b> gestoppt.
 * <p>
 * Der implementierte Mechanismus hat zwei Vorteile:
 * <ul>
 * <li>Es ist nur noch ein Thread für diverse Zwecke nötig,
 *	wie z.B. auch für die Datumsanzeige
 * <li>Es können diverse Aufrufe der verschiedenen Features erfolgen. Da
 *	<b>m_nTimerRef</b> mitgezählt wird, wird der Timer erst beim
 *	<b>allerletzten</b> Zurücksetzen im removeTimer() beendet.
 * </ul>
 * @see #addTimer
 */
private void removeTimer() {

	// Without a running thread there is no reference to release.
	if(m_timer != null) {
		m_nTimerRef--;
		if(m_nTimerRef == 0) {
			// The thread exits after its current one-second sleep; the next addTimer() starts a
			// new one.
			m_timer = null;
		}
	}
}

/**
 * Thread-Methode: aktualisiert sekündlich das Datumsfeld und zählt
 * m_nIntervallCounter herunter; ist AutoClean aktiviert, wird der
 * Statustext nach Ablauf des Intervalls gelöscht.
 */
public void run() {
	// The fields and the counter are changed in the event thread, like in setStatustext.
	Runnable datum = new Runnable() {
		public void run() {
			if(m_nDateField > 0) {
				setDate();
			}
		}
	};
	Runnable autoClean = new Runnable() {
		public void run() {
			// Auto-clean fires when the counter reaches exactly 0. With interval 5, the text is
			// set at counter 5 and cleared after the fifth tick; the clearing itself resets the
			// counter to 5 through setStatustext(String).
			m_nIntervallCounter--;
			if(isAutoClean() && m_nIntervallCounter == 0) {
				setStatustext();
			}
		}
	};
	
	// A thread that is no longer the bar's timer ends, even when a new one has started meanwhile.
	while(m_timer == Thread.currentThread()) {
		try {
			// Refreshing before the sleep shows the date as soon as the clock starts.
			SwingUtilities.invokeLater(datum);

			Thread.sleep(1000);

			SwingUtilities.invokeLater(autoClean);
		}
		catch(InterruptedException iex) {
		}
	}
}
/**
 * Automatisches Löschen des Statustextes mit dem Intervall von
 * 5 Sekunden.
 * @param b true: Der Statustext wird nach 5 Sekunden zurückgesetzt
 * 	false: kein Auto-Löschen des Statustexts
 */
public void setAutoClean(boolean b) {
	// The default interval is 5 seconds.
	setAutoClean(b, 5);
}
/**
 * Automatisches Löschen des Statustextes für das Löschintervall von nTime Sekunden:<br>
 * <b>true</b> wenn der Statustext nach bestimmten Sekunden zurückgesetzt wird,
 * <b>false</b> wenn kein automatisches Löschen erfolgt.
 * <p>
 * Der Timer für die Uhr muss in Betrieb sein, auch wenn nur das Autolöschen des
 * Status aktiviert ist. 
 * @param b true: Der Statustext wird nach nTime Sekunden zurückgesetzt
 * 	false: kein Auto-Löschen des Statustexts
 * @param nTime Löschintervall in Sekunden
 */
public void setAutoClean(boolean b, int nTime) {
	// An unchanged flag returns at once, so a new nTime has no effect while auto-clean is already
	// on. Switch it off first.
	if(b == m_bAutoCleanStatustext) {
		return;
	}
	m_bAutoCleanStatustext = b;
	m_nAutoCleanIntervall = nTime;
	m_nIntervallCounter = m_nAutoCleanIntervall;

	// Auto-clean holds its own timer reference, independent of the clock.
	if(b) {
		addTimer(this);
	}
	else {
		removeTimer();
	}
}
/**
 * Setzt das Datum
 * Übergib an das Feld m_nDateField das aktuelle Datum.
 * Voraussetzung: setDateField ist aufgerufen worden.
 *
 * Für den Aufruf sorgt der Timer, der in setDateField() aktiviert wird.
 *
 * @see #setDateField(int)
 * @see #setStatustext(int, String)
 */
private void setDate() {

	// The format uses the default locale, giving weekday, day, month name and year, then the time.
	String sMessage = (new SimpleDateFormat("EEEE, dd. MMMM yyyy; HH:mm:ss")).format(new java.util.Date());
	setStatustext(m_nDateField, sMessage);
}
/**
 * Diese Methode legt eine Uhr für das Feld nIndex (0-basiert) fest,
 * die aktuelle Datums und Zeit anzeigt und sekündlich aktualisiert wird.
 * <p>
 * Der Index der Position ergibt sich aus der Collection der Komponenten.
 * Dabei wird die Nummer des Feldes in der JLabel-Statuspanel-Komponente
 * als Index für die Collection-Komponente verwendet.
 * Ausnahmen:
 * Der Index 0 schaltet die Uhr wieder aus.
 * <p>
 * Entsprechend berechnet sich die horizontale Position der UKVStatustext
 * auf der UKVStatusBar.
 * @see #setStatustext(int, String)
 * @param  nIndex Feldnummer innerhalb der vorhandenen Felder
 */
public void setDateField(int nIndex) {
	// The slot must already exist in the collection, though it may be null. addStatusField() then
	// puts a fresh label in it.
	if((nIndex < 0) || (nIndex >= getCollection().size())) {
		return;
	}

	// Index 0 with no clock active does nothing. A positive index while the clock is on moves the
	// clock and keeps the running timer.
	if(nIndex == 0 && m_nDateField > 0) {
		// das Datum wird wieder ausgeschaltet

		// Ausfüllen des Labels mit dem Defaultwert des Datenaufrufes
		setStatustext(m_nDateField, "");
		removeTimer();
		m_nDateField = 0;
	}
	else if(nIndex > 0 && m_nDateField == 0) {
		// das Datum wird zum ersten Mal angezeigt

		// das Feld mit der Defaultbelegung versehen
		addStatusField(nIndex);
		// die Datumsvariable initialisiert
		m_nDateField = nIndex;
		// den Timer nur bei Aktivierung starten
		addTimer(this);
	}
	else if(nIndex > 0) {
		// der Datumslabel wird geändert
		int old = m_nDateField;

		// das Feld zukünftig mit der Defaultbelegung versehen
		// ACHTUNG: Ein bereits vorhandenes Feld mit beliebigem
		// Inhalt wird überschrieben!!!
		addStatusField(nIndex);

		// die Datumsvariable initialisiert
		m_nDateField = nIndex;

		// die Anzeige des ursprünglichen Feldes löschen;
		// das Feld selbst bleibt erhalten und muss bei Bedarf
		// explizit entfernt werden.
		setStatustext(old);

		// den Timer muß man nicht mehr starten, da er läuft...
	}
}
/**
 * Schiebe den Progressbar weiter.
 * Voraussetzung: Der Progressbar muß zuvor instantiiert worden sein!
 *
 * @see #setProgressBar(int, int)
 */
public void setProgress() {
	// -1 marks an invalid progress field and 0 no progress bar; then nothing is advanced.
	if(m_nProgressBarField <= 0) {
		// Feldindex falsch
		return;
	}

	// Den Progressbar weiterschieben
	setStatustext(m_nProgressBarField);
}
/**
 * Diese Methode legt das Feld nIndex (0-basiert) als Feld fest, an dem
 * ein Progressbar plaziert wird, der sich um nLength Rechenschritte
 * weitertakten läßt.
 * <p>
 * Der Index der Position ergibt sich aus der Collection der Komponenten.
 * Dabei wird die Nummer des Feldes in der JLabel-Statuspanel-Komponente
 * als Index für die Collection-Komponente verwendet.
 * Ausnahmen:
 * Der Index 0 schaltet den Progressbar wieder aus.
 * <p>
 * Dieser Progressbar wird als endliche Strecke interpretiert.
 * Bei jedem Setzen wird hochgezählt.
 * Ist die Prognose überschritten, wird die Anzeige gelöscht!
 *
 * @see #setStatustext(int, UKVLabel)
 * @see #setProgress
 * @param  nIndex Feldnummer innerhalb der vorhandenen Felder
 * @param  nLength Anzahl von Rechnungsschritten (0 <= n)
 */
public void setProgressBar(int nIndex, int nLength) {
	// Index 0 turns the bar off; with no bar active it does nothing.
	if((nIndex < 0) || (nIndex >= getCollection().size())) {
		return;
	}

	if(nIndex == 0 && m_nProgressBarField > 0) {
		// der Fortschrittsbalken wird wieder ausgeschaltet
		removeStatusField(m_nProgressBarField);
		// m_nProgressBarField wird automatisch auf 0 gesetzt!!!
	}
	else if(nIndex > 0) {

		// das alte Feld löschen, wenn vorhanden
		removeStatusField(m_nProgressBarField);

		// das neue Feld initialisieren
		// und mit der Defaultbelegung versehen
		JProgressBar progressBar = new JProgressBar();
		// removeStatusField(0) above does nothing when no bar existed. The new bar counts up from
		// 0.
		progressBar.setMinimum(0);
		// The bar disappears on call nLength + 1 of setProgress(). For example, nLength 3 shows 1,
		// 2 and 3, then removes the bar at the fourth step.
		progressBar.setMaximum(nLength);
		progressBar.setValue(0);

		// ein Progressbar-Feld nie auf der Fixgröße halten
		addStatusField(nIndex, progressBar, 0.25);

		// die Fortschrittsvariable initialisiert
		m_nProgressBarField = nIndex;
	}
}

/**
 * Setze den Statustext auf den String "".
 */
public void setStatustext() {

	setStatustext("");
}
/**
 * Schreibe den Feld nIndex den Statustext auf den String "".
 */
public void setStatustext(int nIndex) {

	setStatustext(nIndex, "");
}
/**
 * Schreibe den Feld nIndex den Statustext auf den String text.
 */
public void setStatustext(int nIndex, String text) {

	setStatustext(nIndex, new UKVLabel(text));
}
/**
 * Schreibe den Feld nIndex den Statustext auf den Icon icon.
 */
public void setStatustext(int nIndex, javax.swing.Icon icon) {

	setStatustext(nIndex, new UKVLabel(icon));
}
/**
 * Schreibe den Feld nIndex den Statustext als Text und Icon aus.
 * Ist das Feld der Progressbar, wird dieser um einen Schritt weitergeschoben.
 */
public void setStatustext(int nIndex, UKVLabel myLabel) {
	if((nIndex < 0) || (nIndex >= getCollection().size())) {
		return;
	}
	// The progress slot holds a JProgressBar. Every other slot is cast to JLabel, so any other
	// component placed there makes the cast fail.
	if(nIndex > 0 && nIndex == m_nProgressBarField) {
		// Progress-Label
		JProgressBar progressBar = (JProgressBar)getCollection().elementAt(nIndex);
		// setValue clamps to the maximum, so the check uses the computed value. Going past the
		// maximum removes the bar through setProgressBar(0, 0).
		int nNewValue = progressBar.getValue() + 1;
		progressBar.setValue(nNewValue);
		if(nNewValue > progressBar.getMaximum()) {
			setProgressBar(0, 0);
		}
	}
	else {
		// Label
		JLabel label = (JLabel)getCollection().elementAt(nIndex);
		// A null slot, a gap left by padding or removal, is skipped.
		if(label == null) {
			return;
		}
		// Absichtliche Leerstelle links und rechts,
		// damit der Text nicht am Rahmen klebt.
		label.setText(new StringBuffer(" ").append(myLabel.getText()).append(" ").toString());
		label.setIcon(myLabel.getIcon());
	}
	// Re-layout is needed because new text can change a field's preferred width.
	invalidate();
	validate();
	repaint();
}
/**
 * Schreibe den Statustext aus
 * @param text java.lang.String
 */
public void setStatustext(String text) {

	setStatustext(0, text);
	// Every new status text restarts the auto-clean countdown, so it stays visible for the full
	// interval.
	m_nIntervallCounter = m_nAutoCleanIntervall;
}
/**
 * Platzhalter für Builder-Daten.
 */
private static void getBuilderData() {}


}
