/*
 * Stand-in for the host application's widget EMF package implementation: an empty package
 * registered under its namespace URI.
 */
package net.dalvavo.golf.widget.impl;

import net.dalvavo.golf.widget.WidgetPackage;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Registers an empty package on a bare EFactory, not on a generated factory class of its own.
 */
public class WidgetPackageImpl extends EPackageImpl implements WidgetPackage {

	private static boolean isInited = false;

	private WidgetPackageImpl() {
		super(eNS_URI, EcoreFactory.eINSTANCE.createEFactory());
	}

	public static WidgetPackage init() {
		if (isInited) {
			return (WidgetPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		WidgetPackageImpl thePackage = new WidgetPackageImpl();
		isInited = true;
		thePackage.setName(eNAME);
		thePackage.setNsPrefix(eNS_PREFIX);
		thePackage.setNsURI(eNS_URI);
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}
}
