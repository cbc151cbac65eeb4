package net.dalvavo.sysml15.sysml.requirements.impl;

import net.dalvavo.sysml15.sysml.requirements.Copy;
import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Copy</b></em>'. It differs from Trace only in its
 * EClass.
 */
public class CopyImpl extends TraceImpl implements Copy {
	protected CopyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RequirementsPackage.Literals.COPY_CLASS;
	}

} //CopyImpl
