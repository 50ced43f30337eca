package ukv.midgard.model;

import java.awt.Point;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

//
// Purpose: To keep the row header on the vertical and the column header on the
// horizontal position of the view of a JScrollPane.
//

public class JScrollPaneAdjuster implements ChangeListener, PropertyChangeListener {

    private JScrollPane
    pane;

    public JScrollPaneAdjuster (JScrollPane pane) {

	this.pane = pane;
	pane.getViewport().addChangeListener (this);
	// rowHeader and columnHeader fire when setRowHeaderView or setColumnHeaderView install them.
	pane.addPropertyChangeListener (this);
    }

    public void propertyChange (PropertyChangeEvent e) {

	if ("rowHeader".equals (e.getPropertyName()) || "columnHeader".equals (e.getPropertyName()))
	    stateChanged (null);
    }

    public void stateChanged (ChangeEvent e) {

	Point view = pane.getViewport().getViewPosition();
	JViewport header = pane.getRowHeader();
	if (header != null && header.getViewPosition().y != view.y)
	    header.setViewPosition (new Point (header.getViewPosition().x, view.y));
	header = pane.getColumnHeader();
	if (header != null && header.getViewPosition().x != view.x)
	    header.setViewPosition (new Point (view.x, header.getViewPosition().y));
    }
}
