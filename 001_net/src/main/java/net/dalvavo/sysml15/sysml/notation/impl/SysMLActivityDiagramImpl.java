/*
 * Binds an activity diagram to the SysML notation package's activity diagram class for EMF
 * reflection; all other behaviour comes from ActivityDiagramImpl.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import net.dalvavo.jmodel.impl.ActivityDiagramImpl;
import net.dalvavo.sysml15.sysml.notation.SysMLActivityDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.ecore.EClass;

public class SysMLActivityDiagramImpl extends ActivityDiagramImpl implements SysMLActivityDiagram {

	protected SysMLActivityDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SysMLNotationPackage.Literals.SYS_ML_ACTIVITY_DIAGRAM;
	}

} //SysMLActivityDiagramImpl
