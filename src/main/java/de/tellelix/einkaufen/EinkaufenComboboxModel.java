package de.tellelix.einkaufen;

import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.MutableComboBoxModel;
import javax.swing.event.ListDataEvent;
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
			Object oldItem = getSelectedItem();
			// An item not in the list gives -1, and getSelectedItem then returns null. A null item
			// or a null list leaves the selection unchanged.
			selectedIndex = data.indexOf(anItem);
			// A changed selection is reported to the combo box and to the item listeners.
			if (old != selectedIndex) {
				fireListDataEvent(ListDataEvent.CONTENTS_CHANGED, -1, -1);
				if (oldItem != null) {
					fireItemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, oldItem, ItemEvent.DESELECTED));
				}
				fireItemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, anItem, ItemEvent.SELECTED));
			}
		}
	}

	public Object getSelectedItem() {
		if (data != null) {
			Object retObject = null;
			try {
				// An out-of-range index, including -1 or an empty list, ends up here and returns
				// null.
				retObject = data.elementAt(selectedIndex);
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
		// Like getSelectedItem, an empty list or an invalid selectedIndex gives null.
		if (data != null && selectedIndex >= 0 && selectedIndex < data.size()) {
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

	/**
	 * Reports a change of the list to the list data listeners, e.g. the combo box and its popup.
	 */
	private void fireListDataEvent(int type, int index0, int index1) {
		if (vecListDataListener != null) {
			ListDataEvent e = new ListDataEvent(this, type, index0, index1);
			for (int i = 0; i < vecListDataListener.size(); i++) {
				ListDataListener l = (ListDataListener) vecListDataListener.elementAt(i);
				if (type == ListDataEvent.INTERVAL_ADDED) {
					l.intervalAdded(e);
				} else if (type == ListDataEvent.INTERVAL_REMOVED) {
					l.intervalRemoved(e);
				} else {
					l.contentsChanged(e);
				}
			}
		}
	}

	public void addElement(Object obj) {
        if(data == null){
        	data = new Vector();
        }
        data.add(obj);
        fireListDataEvent(ListDataEvent.INTERVAL_ADDED, data.size() - 1, data.size() - 1);
	}

	public void removeElement(Object obj) {
		if (data != null && obj != null) {
			removeElementAt(data.indexOf(obj));
		}
	}

	/**
	 * Does nothing while data is null. An index past the end throws ArrayIndexOutOfBoundsException
	 * from Vector.add. An insert at or before the selected element keeps that element selected.
	 */
	public void insertElementAt(Object obj, int index) {
		if (data != null) {
			data.add(index, obj);
			if (index <= selectedIndex && selectedIndex < data.size() - 1) {
				selectedIndex++;
			}
			fireListDataEvent(ListDataEvent.INTERVAL_ADDED, index, index);
		}

	}

	/**
	 * Out-of-range indices are ignored. Removing an element before the selected one keeps that one
	 * selected; removing the selected element selects the one before it, or the next one at index 0.
	 */
	public void removeElementAt(int index) {
		if (data != null) {
			if (index < data.size() && index >= 0) {
				if (index <= selectedIndex && selectedIndex > 0) {
					selectedIndex--;
				}
				data.remove(index);
				fireListDataEvent(ListDataEvent.INTERVAL_REMOVED, index, index);
			}
		}
	}

}
