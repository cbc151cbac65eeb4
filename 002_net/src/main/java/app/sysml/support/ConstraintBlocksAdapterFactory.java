/*
 * Creates adapters for constraint-blocks objects through a switch whose cases call
 * createConstraintBlockAdapter, createBlockAdapter or createDefaultAdapter, all of which return
 * null until a subclass overrides them. A ConstraintBlock whose specific method yields null falls
 * back to the Block adapter, then to the default.
 */
package app.sysml.support;

import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class ConstraintBlocksAdapterFactory extends AdapterFactoryImpl {

	protected static ConstraintBlocksPackage constraintBlocksPackage;


	public ConstraintBlocksAdapterFactory() {
		if (constraintBlocksPackage == null) {
			constraintBlocksPackage =ConstraintBlocksPackage.eINSTANCE;
		}
	}


	@Override
	public boolean isFactoryForType(Object object) {
		// The package object itself is accepted as a type key.
		if (object == constraintBlocksPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == constraintBlocksPackage;
		}
		return false;
	}


	protected ConstraintBlocksSwitch<Adapter> adapterSwitch =
		new ConstraintBlocksSwitch<Adapter>() {
			@Override
			public Adapter caseConstraintBlock(ConstraintBlock object) {
				return createConstraintBlockAdapter();
			}

			@Override
			public Adapter caseBlock(Block object) {
				return createBlockAdapter();
			}

			@Override
			public Adapter defaultCase(EObject object) {
				return createDefaultAdapter();
			}
		};


	@Override
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject, since the cast fails for any other Notifier; a null
		// result means no adapter.
		return (Adapter)adapterSwitch.doSwitch((EObject)target);
	}


	public Adapter createConstraintBlockAdapter() {
		return null;
	}


	public Adapter createBlockAdapter() {
		return null;
	}


	public Adapter createDefaultAdapter() {
		return null;
	}

}
