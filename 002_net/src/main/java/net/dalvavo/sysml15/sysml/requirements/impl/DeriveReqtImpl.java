package net.dalvavo.sysml15.sysml.requirements.impl;

import net.dalvavo.sysml15.sysml.requirements.DeriveReqt;
import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>DeriveReqt</b></em>'. It differs from Trace only in its
 * EClass.
 */
public class DeriveReqtImpl extends TraceImpl implements DeriveReqt {
	protected DeriveReqtImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RequirementsPackage.Literals.DERIVE_REQT_CLASS;
	}

} //DeriveReqtImpl
