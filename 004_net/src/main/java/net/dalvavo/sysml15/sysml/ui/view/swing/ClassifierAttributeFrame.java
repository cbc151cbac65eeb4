/*
 * Attribute dialog for a classifier presentation whose createPresenter hook returns a
 * ClassifierAttributeCompartment on the inherited presentation, so the dialog lists attributes
 * grouped by SysML kind.
 */
package net.dalvavo.sysml15.sysml.ui.view.swing;

import javax.swing.JFrame;

import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jomt.jview.ClassifierAttributeDialog;
import net.dalvavo.jomt.jview.ClassifierAttributePanel;

public class ClassifierAttributeFrame extends ClassifierAttributeDialog {

	private static final long serialVersionUID = -8404784980081916881L;

	public ClassifierAttributeFrame(JFrame parent, ClassifierPresentation p) {
		super(parent, p);
	}

	protected ClassifierAttributePanel createPresenter() {
		return new ClassifierAttributeCompartment(presentation);
	}
}
