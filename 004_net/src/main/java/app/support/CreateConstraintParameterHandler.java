/*
 * Creates a constraint parameter, which is a property added to a selected constraint-block class,
 * through the generic create-then-set flow of ElementCommandHandler. No stereotype is applied. The
 * default name and type come from the two keys returned below.
 */
package app.support;

import adapter.StereotypeUtil;

import com.google.common.collect.Iterables;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Stereotype;

@Handler(targets = { org.eclipse.uml2.uml.Class.class })
@MenuCommand(id = "sysml.CreateConstraintParameter", category = "create.model.sysml")
@MenuItem(path = "CreateModel.ConstraintParameter", label = "%sysml_popupMenu_CreateConstraintParameter_label", iconURI = "platform:/plugin/net.dalvavo.uml2.uml.edit/icons/dalvavo/Property.png")
public class CreateConstraintParameterHandler extends ElementCommandHandler {

    @Override
    protected Namespace findTargetNamespace(WidgetBase widget) {
        // Takes the first selected element that is a class carrying ConstraintBlock. getFirst
        // returns null when the selection yields none.
        return (Namespace) Iterables.getFirst(CollectionUtil.select(widget, 1, 1, //
                ElementFilters.ofType(org.eclipse.uml2.uml.Class.class).andThen(ElementFilters.matching(e -> {
                    return StereotypeUtil.hasStereotype(e, ConstraintBlock.class);
                }))), null);
    }

    @Override
    protected Stereotype getStereotype(Namespace owner, NamedElement element) {
        // Null sends appendCreateCommand down the plain AddCommand branch instead of applying a
        // stereotype.
        return null;
    }

    @Override
    protected String getDefaultNameKey() {
        return "_UI_ConstraintParameter_type";
    }

    @Override
    protected String getDefaultTypeKey() {
        // A preference key, not a type name: resolveType reads its string value from
        // PreferenceHolder and looks up the classifier with that name.
        return "sysml.constraint_parameters.default_type";
    }

}
