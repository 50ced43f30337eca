package de.tellelix.einkaufen;

import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.MutableComboBoxModel;
import javax.swing.event.ListDataListener;

/**
 * Works directly on the Vector passed in, so adding or removing elements changes the caller's
 * vector as well.
 */
public class EinkaufenComboboxModel implements MutableComboBoxModel,
		ItemSelectable {
	private Vector data = null;
	private int selectedIndex = 0;
	private Vector vecListDataListener = null;
	private Vector vecItemListener = null;

	public EinkaufenComboboxModel(Vector vecArtikelarten) {
		data = vecArtikelarten;
	}

	private EinkaufenComboboxModel() {

	}

	public void setSelectedItem(Object anItem) {
		if (data != null && anItem != null) {
			int old = selectedIndex;
			// An item not in the list gives -1, and getSelectedItem then returns null. A null item
			// or a null list leaves the selection unchanged.
			selectedIndex = data.indexOf(anItem);
		}
	}

	public Object getSelectedItem() {
		if (data != null) {
			Object retObject = null;
			try {
				// An out-of-range index, including -1 or an empty list, ends up here and returns
				// null.
				retObject = ((Object) data.elementAt(selectedIndex));
			} catch (Exception ex) {
				retObject = null;
			}
			return retObject;
		} else {
			return null;
		}
	}

	public int getSize() {
		if (data != null) {
			return (data.size());
		} else {
			return 0;
		}
	}

	public Object getElementAt(int index) {
		if (data != null && index >= 0 && index < data.size()) {
		
			return (data.elementAt(index));
		} else
			return null;
	}

	public void addListDataListener(ListDataListener l) {
		if (vecListDataListener == null) {
			vecListDataListener = new Vector();
		}
		vecListDataListener.add(l);
	}

	public void removeListDataListener(ListDataListener l) {
		if (vecListDataListener != null) {
			vecListDataListener.remove(l);
		} else {
			return;
		}
	}

	public Vector getData() {
		return data;
	}

	public void setData(Vector data) {
		this.data = data;
	}

	public Object[] getSelectedObjects() {
		if (data != null) {
			// Unlike getSelectedItem, an invalid selectedIndex here throws
			// ArrayIndexOutOfBoundsException.
			Object[] erg = { data.get(selectedIndex) };
			return erg;
		} else {
			return null;
		}
	}

	public void addItemListener(ItemListener l) {
		if (vecItemListener == null) {
			vecItemListener = new Vector();
		}
		vecItemListener.add(l);

	}

	public void removeItemListener(ItemListener l) {
		if (vecItemListener != null) {
			vecItemListener.remove(l);
		} else {
			return;
		}
	}

	/**
	 * Calls the item listeners in the order they were registered, on the caller's thread.
	 */
	public void fireItemStateChanged(ItemEvent e) {
		if (vecItemListener != null) {
			for (int i = 0; i < vecItemListener.size(); i++) {
				((ItemListener) vecItemListener.elementAt(i)).itemStateChanged(e);
			}
			return;
		} else {
			return;
		}
	}

	public void addElement(Object obj) {
        if(data == null){
        	data = new Vector();
        }
        data.add(obj);
	}

	public void removeElement(Object obj) {
		if (data != null && obj != null) {
			data.remove(obj);
		}
	}

	/**
	 * Does nothing while data is null. An index past the end throws ArrayIndexOutOfBoundsException
	 * from Vector.add.
	 */
	public void insertElementAt(Object obj, int index) {
		if (data != null) {
			data.add(index, obj);
		}

	}

	/**
	 * Out-of-range indices are ignored.
	 */
	public void removeElementAt(int index) {
		if (data != null) {
			if (index < data.size() && index >= 0) {
				data.remove(index);
			}
		}
	}

}
