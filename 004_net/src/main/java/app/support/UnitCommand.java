/*
 * Creates a unit as an InstanceSpecification classified by the profile's unit class and given a
 * default name. createElementCommand chains three steps in one compound: add the instance to the
 * target, add the unit class as its classifier, then set its name through a PropertySetCommand
 * that asks this object, as ValueProvider, for the value.
 */
package app.support;

import app.sysml.support.SysmlProfileAccess;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.project.DefaultNameUtil;
import net.dalvavo.sysml15.sysml.provider.SysMLEditPlugin;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * Unit Command Handler
 */
@Handler(targets = Namespace.class)
@MenuCommand(id = "sysml.CreateUnit", category = "create.model.sysml.block")
@MenuItem(path = "CreateModel.Unit",
	label = "%sysml_popupMenu_CreateUnit_label",
		 iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml/icons/full/obj16/Unit.png")
public class UnitCommand extends BaseCreateCommandHandler implements PropertySetCommand.ValueProvider {

	@Override
	protected Namespace findTargetNamespace(final WidgetBase widget) {
		return NamespaceFinder.findNamespace(widget);
	}

	@Override
	protected Command createElementCommand(final Namespace target, final NamedElement element) {
		// A null element yields UnexecutableCommand, and no compound is built.
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}

		final CompoundCommand command = new CompoundCommand();
		command.append(
				AddCommand.create(editingDomain, target, getContainmentFeature(target, element), element));

		final org.eclipse.uml2.uml.Class unit = getUnitClassifier();

		command.append(
				AddCommand.create(editingDomain, element, UMLPackage.Literals.INSTANCE_SPECIFICATION__CLASSIFIER, unit));

		// Wrapping PropertySetCommand in a LazyCommand defers its construction to createCommand,
		// which is appended after the two add steps.
		command.append(new LazyCommand() {
			@Override
			protected Command createCommand() {
				return new PropertySetCommand(editingDomain, element, UMLPackage.Literals.NAMED_ELEMENT__NAME,
						UnitCommand.this);
			}
		});
		// CompoundCommand.unwrap returns the lone command only when exactly one is held; with
		// three appended here, the compound itself is returned.
		return command.unwrap();
	}

	@Override
	protected NamedElement createElement(Namespace context) {
		return UMLFactory.eINSTANCE.createInstanceSpecification();
	}

	protected org.eclipse.uml2.uml.Class getUnitClassifier() {
		ResourceSet resourceSet = editingDomain.getResourceSet();
		return SysmlProfileAccess.getUnitClass(resourceSet);
	}

	@Override
	public Object getFeatureValue(final Object element, final Object feature) {
		final boolean isEObject = element instanceof EObject;
		if (isEObject && feature == UMLPackage.Literals.NAMED_ELEMENT__NAME) {
			return getTypeName((EObject) element);
		}
		return null;
	}

	private String getTypeName(final EObject element) {
		final String typeKey = getTypeKey();
		// DefaultNameUtil builds the name from the element, a plugin id, the type key and the
		// localized label that SysMLEditPlugin returns for that key.
		return DefaultNameUtil.createDefaultName(element, "net.dalvavo.sysml",
				typeKey, SysMLEditPlugin.INSTANCE.getString(typeKey), UMLPackage.Literals.NAMED_ELEMENT__NAME);
	}

	/**
	 * Overridable, so a subclass can name its elements with a different label key.
	 */
	protected String getTypeKey() {
		return "_UI_Unit_type";
	}
}
