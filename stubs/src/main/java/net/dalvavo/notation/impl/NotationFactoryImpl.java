/*
 * Stand-in for the host application's notation EMF factory implementation: its objects are EMF's
 * dynamic objects of the notation package's classes.
 */
package net.dalvavo.notation.impl;

import net.dalvavo.notation.NotationFactory;
import net.dalvavo.notation.NotationPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class NotationFactoryImpl extends EFactoryImpl implements NotationFactory {

	public static NotationFactory init() {
		NotationFactory theNotationFactory = (NotationFactory) EPackage.Registry.INSTANCE.getEFactory(NotationPackage.eNS_URI);
		return theNotationFactory != null ? theNotationFactory : new NotationFactoryImpl();
	}

	@Override
	public EObject createStyle() {
		return create(NotationPackage.Literals.STYLE);
	}

	@Override
	public EObject createNode() {
		return create(NotationPackage.Literals.NODE);
	}

	@Override
	public EObject createOccurrence() {
		return create(NotationPackage.Literals.OCCURRENCE);
	}
}
