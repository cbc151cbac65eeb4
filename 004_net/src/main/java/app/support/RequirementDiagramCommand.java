/*
 * Enables two entries, one for a requirement diagram and one for a requirement table, under a
 * package or under a requirement-stereotyped class. Both share one command id, and the inherited
 * performAction picks the action from each entry's parameter.
 */
package app.support;

import adapter.StereotypeUtil;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;
import net.dalvavo.ui.menu.annotation.MenuItems;

import org.eclipse.e4.core.di.annotations.Evaluate;
import org.eclipse.uml2.uml.Namespace;

@Handler(targets = {org.eclipse.uml2.uml.Package.class, org.eclipse.uml2.uml.Class.class})
@MenuCommand(id = "sysml.SysMLRequirementDiagram", category = "create.diagram.sysml.requirement")
@MenuItems(value = {
	@MenuItem(path = "CreateDiagram.sysml_diagram",
			parameters = "CreateSysMLRequirementDiagramFromPrj",
			iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.notation.edit/icons/full/obj16/SysMLRequirementDiagram.png",
			label = "%sysml_popupMenu_CreateRequirementDiagram_label"),
	@MenuItem(path = "CreateDiagram.sysml_diagram",
			parameters = "CreateSysMLRequirementTableFromPrj",
			iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.notation.edit/icons/full/obj16/SysMLRequirementTable.png",
			label = "%sysml_popupMenu_CreateRequirementTable_label")
})
public class RequirementDiagramCommand extends SysMLDiagramCommand {

	@Override
	@Evaluate
	public boolean isEnabled(final WidgetBase widget) {
		// A null namespace disables both entries.
		final Namespace target = NamespaceFinder.findNamespace(widget);

		// under a class, only a requirement qualifies
		if (target instanceof org.eclipse.uml2.uml.Class) {
			// Classes with other stereotypes, such as blocks, return false here; only a
			// Requirement stereotype application enables the entries.
			return StereotypeUtil.hasStereotype(target, Requirement.class);
		} else {
			// Non-class namespaces such as packages are enabled whenever one is found.
			return target != null;
		}
	}
}
