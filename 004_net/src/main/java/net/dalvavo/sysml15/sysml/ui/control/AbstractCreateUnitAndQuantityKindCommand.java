/*
 * Base for commands that create an InstanceSpecification of a unit or quantity kind classifier.
 * Subclasses supply the classifier, looked up in the project's resource set, and a kind key.
 * createUnitAndQuantityKind then creates the instance under the given owner and names it.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jcontrol.CreateObjectCommand;
import net.dalvavo.jomt.jcontrol.InstanceSpecificationUtil;
import net.dalvavo.project.DefaultNameUtil;
import net.dalvavo.sysml15.sysml.provider.SysMLEditPlugin;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.UMLPackage;

public abstract class AbstractCreateUnitAndQuantityKindCommand extends CreateObjectCommand{

	protected InstanceSpecification createUnitAndQuantityKind(ProjectModel project,
			Namespace owner) {

		org.eclipse.uml2.uml.Class umlClass = resolveKindClass(project.getDomain()
				.getResourceSet());
		InstanceSpecification kind = InstanceSpecificationUtil.createInstanceSpecification(project, owner, umlClass);
		if (kind != null) {
			// An explicit objectName wins, otherwise a default name is generated; a null result
			// from the creation utility is returned unnamed.
			kind.setName(objectName == null ? defaultKindName(kind) : objectName);
		}
		return kind;
	}

	private String defaultKindName(InstanceSpecification element) {
		String key = getKindKey();
		// The default name is built from the localized string for the kind key under the
		// "net.dalvavo.sysml" scope.
		return DefaultNameUtil.createDefaultName(element, "net.dalvavo.sysml", key,
				localizeKindName(key), UMLPackage.Literals.NAMED_ELEMENT__NAME);
	}

	private String localizeKindName(String key) {
		return SysMLEditPlugin.INSTANCE.getString(key);
	}

	/**
	 * Hook returning the classifier to instantiate, resolved from the resource set of the
	 * project's domain.
	 */
	protected abstract org.eclipse.uml2.uml.Class resolveKindClass(ResourceSet resourceSet);

	/**
	 * The key is used both as the default-name key and, through the plugin's string lookup, as the
	 * localized label.
	 */
	protected abstract String getKindKey();
}
