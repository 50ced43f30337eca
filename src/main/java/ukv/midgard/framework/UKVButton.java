/*
 * A JButton subclass that pins its minimum, preferred, maximum and current size to 100 by 25 in
 * every constructor. The no-argument and icon-only constructors first run initialize, which also
 * sets a component name, font, placeholder text and margin. setMnemonic also binds Alt plus the
 * key, window-wide, to a programmatic click. main shows one default button in a frame.
 */
package ukv.midgard.framework;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.KeyStroke;



public class UKVButton extends JButton {


	public UKVButton() {
		super();
		// initialize sets the text "UKVButton", so a button made this way starts with that label.
		initialize();
	}

	public UKVButton(String text) {
		super(text);
		setUKVDefaults();
  }

	public UKVButton(String text, Icon icon) {
		super(text, icon);
		setUKVDefaults();
  }

	public UKVButton(Icon icon) {
		super(icon);
		// The icon-only button also gets the "UKVButton" text from initialize.
		initialize();
	}

	private void handleException(Throwable exception) {
	}

	private void initialize() {
		try {
			this.setName("UKVButton");
			setFont(new Font("dialog", Font.PLAIN, 12));
			setText("UKVButton");
			// This 125 by 30 size is replaced by 100 by 25 when setUKVDefaults runs after the try
			// block.
			setSize(125, 30);
			setMargin(new Insets(2, 4, 2, 4));

		} catch (java.lang.Throwable ivjExc) {
			// handleException is empty, so any error during setup is ignored and construction
			// continues.
			handleException(ivjExc);
		}

		this.setUKVDefaults();
	}

	public static void main(java.lang.String[] args) {
		try {

			JFrame frame = new JFrame();

			UKVButton aUKVButton = new UKVButton();
			frame.setContentPane(aUKVButton);
			// The whole frame, title bar included, is sized to the button's 100 by 25.
			frame.setSize(aUKVButton.getSize());

			java.awt.event.WindowListener aWindowListener = new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					// Closing the demo window ends the JVM.
					System.exit(0);
				};
			};
			frame.addWindowListener(aWindowListener);

			frame.setVisible(true);

		} catch (java.lang.Throwable exception) {
			System.err.println("In main() von ukv.gui.basic.UKVButton trat eine Ausnahmebedingung auf");
			exception.printStackTrace(System.out);
		}
	}

	public void setMnemonic(char nm) {

		// The old Alt binding is removed first so the previous key stops triggering clicks.
		int old = getMnemonic();
		if (old != 0) {
			unregisterKeyboardAction(
				KeyStroke.getKeyStroke(getMnemonic(), KeyEvent.ALT_MASK));
		}

		super.setMnemonic(nm);

		// WHEN_IN_FOCUSED_WINDOW makes Alt plus the key click the button from anywhere in its
		// window, not only when it has focus.
		registerKeyboardAction(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					doClick();
				}
			},
			KeyStroke.getKeyStroke(getMnemonic(), KeyEvent.ALT_MASK),
			JComponent.WHEN_IN_FOCUSED_WINDOW);
	}
	
	
	private void setUKVDefaults() {
	    // All three size hints are set to the same value so layout managers keep the button at 100
	    // by 25.
	    setMaximumSize(new Dimension(100, 25));
	    setPreferredSize(new Dimension(100, 25));
	    setMinimumSize(new Dimension(100, 25));
	    setSize(100, 25);
  }
	  
	  @SuppressWarnings("unused")
  private static void getBuilderData() {     
	  }



}
