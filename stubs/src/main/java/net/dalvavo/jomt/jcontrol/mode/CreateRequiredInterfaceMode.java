/*
 * Stand-in for the host application's required interface tool: from an element or a port to an
 * interface; the element (the port's type) uses the interface.
 */
package net.dalvavo.jomt.jcontrol.mode;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.Port;

import net.dalvavo.jmodel.JomtPresentation;

public class CreateRequiredInterfaceMode extends CreateUsageMode {
	@Override
	public boolean isSourceAllowed(JomtPresentation p) {
		return p.getModel() instanceof Port ? isValidPortObject(p.getModel()) : p.getModel() instanceof Classifier;
	}

	@Override
	public boolean isTargetAllowed(JomtPresentation p) {
		return p.getModel() instanceof Interface;
	}

	/** A port can require an interface when it is untyped or typed by a classifier. */
	protected boolean isValidPortObject(EObject port) {
		return port instanceof Port && (((Port) port).getType() == null || ((Port) port).getType() instanceof Classifier);
	}

	@Override
	protected String modeName() {
		return "CreateRequiredInterface";
	}
}
