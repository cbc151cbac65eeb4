/*
 * Stand-in for the host application's model-session EMF package implementation: an empty package
 * registered under its namespace URI.
 */
package net.dalvavo.golf.model.impl;

import net.dalvavo.golf.model.ModelPackage;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Registers an empty package on a bare EFactory, not on a generated factory class of its own.
 */
public class ModelPackageImpl extends EPackageImpl implements ModelPackage {

	private static boolean isInited = false;

	private ModelPackageImpl() {
		super(eNS_URI, EcoreFactory.eINSTANCE.createEFactory());
	}

	public static ModelPackage init() {
		if (isInited) {
			return (ModelPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		ModelPackageImpl thePackage = new ModelPackageImpl();
		isInited = true;
		thePackage.setName(eNAME);
		thePackage.setNsPrefix(eNS_PREFIX);
		thePackage.setNsURI(eNS_URI);
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}
}
