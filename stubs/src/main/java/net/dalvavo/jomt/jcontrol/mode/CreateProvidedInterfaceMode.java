/*
 * Stand-in for the host application's provided interface tool: from a classifier or a port to an
 * interface; the classifier (the port's type) realizes the interface.
 */
package net.dalvavo.jomt.jcontrol.mode;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.BehavioredClassifier;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.Port;

import net.dalvavo.jmodel.JomtPresentation;

public class CreateProvidedInterfaceMode extends CreateRealizationMode {
	@Override
	public boolean isSourceAllowed(JomtPresentation p) {
		return p.getModel() instanceof Port ? isValidPortObject(p.getModel()) : p.getModel() instanceof BehavioredClassifier;
	}

	@Override
	public boolean isTargetAllowed(JomtPresentation p) {
		return p.getModel() instanceof Interface;
	}

	/** A port can provide an interface when it is untyped or typed by a behaviored classifier. */
	protected boolean isValidPortObject(EObject port) {
		return port instanceof Port && (((Port) port).getType() == null || ((Port) port).getType() instanceof BehavioredClassifier);
	}

	@Override
	protected String modeName() {
		return "CreateProvidedInterface";
	}
}
