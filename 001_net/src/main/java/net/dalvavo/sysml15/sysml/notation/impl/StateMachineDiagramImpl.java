/*
 * Gives the inherited state machine diagram SysML's state-machine-diagram metaclass by overriding
 * eStaticClass; everything else is inherited from UmlStateMachineDiagramImpl.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import net.dalvavo.jmodel.impl.UmlStateMachineDiagramImpl;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLStateMachineDiagram;

import org.eclipse.emf.ecore.EClass;

public class StateMachineDiagramImpl extends UmlStateMachineDiagramImpl implements
		SysMLStateMachineDiagram {
	protected StateMachineDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SysMLNotationPackage.Literals.SYS_ML_STATE_MACHINE_DIAGRAM;
	}
}
