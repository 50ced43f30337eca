/*
 * Checks that adding, inserting and removing elements in EinkaufenComboboxModel reach a JComboBox
 * built on it, and which SELECTED events that fires.
 */
package de.tellelix.einkaufen;

import static org.junit.Assert.assertEquals;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;

import org.junit.Test;

public class EinkaufenComboboxModelTest {

	@Test
	public void aenderungenDesModellsErreichenDieComboBox() {
		EinkaufenComboboxModel model = new EinkaufenComboboxModel(new Vector());
		JComboBox gruppen = new JComboBox(model);
		final List gewaehlt = new ArrayList();
		gruppen.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					gewaehlt.add(e.getItem());
				}
			}
		});
		// The first added element is selected on its own, so "Gasthaus" is the first SELECTED
		// event and the explicit choice of "Waffe" the second.
		model.addElement("Gasthaus");
		model.addElement("Waffe");
		model.setSelectedItem("Waffe");
		assertEquals(Arrays.asList(new Object[] { "Gasthaus", "Waffe" }), gewaehlt);
		// Inserting before the selection and removing another element leave "Waffe" selected and
		// fire no SELECTED event, so the count stays at 2.
		model.insertElementAt("Ausruestung", 0);
		assertEquals("Waffe", gruppen.getSelectedItem());
		model.removeElement("Gasthaus");
		assertEquals("Waffe", gruppen.getSelectedItem());
		assertEquals(2, gewaehlt.size());
	}
}
