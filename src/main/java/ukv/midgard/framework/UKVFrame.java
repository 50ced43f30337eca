/*
 * A JFrame that keeps a separate stored title and copies it to the window title on resetTitle.
 */
package ukv.midgard.framework;

import javax.swing.JFrame;


public class UKVFrame extends JFrame {

	private String staticTitle = new String();
	private boolean focusable = true;
public UKVFrame() {
	super();

	// Resets the title to the stored title, empty at this point; the String constructor skips this
	// and keeps its given title.
	initialize();
}
public UKVFrame(String str) {
	super(str);
}
public String getStaticTitle() {
  return staticTitle;
}
public UKVMenuBar getUKVMenuBar() {
	return((UKVMenuBar) this.getJMenuBar());
}

	private void initialize() {

		this.resetTitle();



	}
public void resetTitle() {
	this.setTitle(this.getStaticTitle());

}
/**
 * Changes only the stored value; the window title changes on the next resetTitle.
 */
public void setStaticTitle(String atitle) {
  this.staticTitle = atitle;
}
}
