/*
 * Abstract base that ties a diagram to the SysML behaviour diagram class for EMF reflection, with
 * all other behaviour inherited from DiagramImpl.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import net.dalvavo.sysml15.sysml.notation.SysMLBehaviorDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.ecore.EClass;

public abstract class SysMLBehaviorDiagramImpl extends DiagramImpl implements SysMLBehaviorDiagram {

	protected SysMLBehaviorDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SysMLNotationPackage.Literals.SYS_ML_BEHAVIOR_DIAGRAM;
	}

} //SysMLBehaviorDiagramImpl
