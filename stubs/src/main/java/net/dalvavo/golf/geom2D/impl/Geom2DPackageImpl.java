/*
 * Stand-in for the host application's geometry EMF package implementation.
 */
package net.dalvavo.golf.geom2D.impl;

import net.dalvavo.golf.geom2D.Geom2DPackage;
import net.dalvavo.golf.geom2D.Rect2D;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Built on a bare EFactory from EcoreFactory, not on a factory class of its own as a generated EMF
 * package is.
 */
public class Geom2DPackageImpl extends EPackageImpl implements Geom2DPackage {

	private EDataType rectEDataType;

	private static boolean isInited = false;

	private Geom2DPackageImpl() {
		super(eNS_URI, EcoreFactory.eINSTANCE.createEFactory());
	}

	public static Geom2DPackage init() {
		if (isInited) {
			return (Geom2DPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Geom2DPackageImpl thePackage = new Geom2DPackageImpl();
		isInited = true;
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EDataType getRect() {
		return rectEDataType;
	}

	public void createPackageContents() {
		rectEDataType = createEDataType(RECT);
	}

	public void initializePackageContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		initEDataType(rectEDataType, Rect2D.class, "Rect", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		createResource(eNS_URI);
	}
}
