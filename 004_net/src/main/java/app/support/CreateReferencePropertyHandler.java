/*
 * Creates a new block class and links it to the selected block as a reference property. The steps
 * match the part-property handler, except that no aggregation is set and InterfaceBlock owners are
 * allowed. The compound command applies the Block stereotype and adds a public property on each
 * class typed by the other. It then adds an association to the owner's namespace whose member ends
 * are the two properties.
 */
package app.support;

import adapter.StereotypeUtil;
import app.sysml.support.BlockStereotypes;

import com.google.common.collect.Iterables;

import java.util.Arrays;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.VisibilityKind;

@Handler(targets = org.eclipse.uml2.uml.Class.class)
@MenuCommand(id = "sysml.CreateReferenceProperty", category = "create.model.sysml")
@MenuItem(path = "CreateModel.ReferenceProperty", label = "%sysml_popupMenu_CreateReferenceProperty_label", iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.edit/icons/full/suggest16/plus.png")
public class CreateReferencePropertyHandler extends BaseCreateCommandHandler {

    @Override
    protected Namespace findTargetNamespace(WidgetBase widget) {
        // Unlike the part-property filter, an InterfaceBlock owner passes here; only
        // ConstraintBlock owners and classes without a Block application are rejected, and
        // getFirst then returns null.
        Iterable<?> selectedClasses = CollectionUtil.select(widget, 1, 1,
                ElementFilters.ofType(org.eclipse.uml2.uml.Class.class)
                        .andThen(ElementFilters.matching(c -> StereotypeUtil.getStereotypeApplications(c).stream()
                                .anyMatch(object -> object instanceof Block && !(object instanceof ConstraintBlock)))));

        return (Namespace) Iterables.getFirst(selectedClasses, null);
    }

    @Override
    protected Command createElementCommand(Namespace owner, NamedElement newElement) {
        CompoundCommand result = new CompoundCommand();

        Stereotype stereotype = BlockStereotypes.blockStereotype(owner);
        // As for parts, the stereotype is resolved for the owner but applied in the context of the
        // owner's enclosing namespace.
        Command applyStereotype = new ApplyStereotypeCommand(editingDomain, owner.getNamespace(), newElement, stereotype);
        result.append(applyStereotype);

        // No aggregation is set on this end, so it keeps the property default; that is the only
        // thing that sets it apart from the part-property command.
        Property propertyOfOwner = UMLFactory.eINSTANCE.createProperty();
        Command addReference = AddCommand.create(editingDomain, owner,
                UMLPackage.Literals.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE, propertyOfOwner);
        result.append(addReference);
        Command setReferencePropertyType = SetCommand.create(editingDomain, propertyOfOwner,
                UMLPackage.Literals.TYPED_ELEMENT__TYPE, newElement);
        result.append(setReferencePropertyType);
        Command setReferencePropertyVisibility = SetCommand.create(editingDomain, propertyOfOwner,
                UMLPackage.Literals.NAMED_ELEMENT__VISIBILITY, VisibilityKind.PUBLIC_LITERAL);
        result.append(setReferencePropertyVisibility);

        // The back-reference end is owned by the new class and typed by the owner, which makes the
        // association navigable from both sides.
        Property propertyOfNewElement = UMLFactory.eINSTANCE.createProperty();
        Command addClassProperty = AddCommand.create(editingDomain, newElement,
                UMLPackage.Literals.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE, propertyOfNewElement);
        result.append(addClassProperty);
        Command setClassPropertyType = SetCommand.create(editingDomain, propertyOfNewElement,
                UMLPackage.Literals.TYPED_ELEMENT__TYPE, owner);
        result.append(setClassPropertyType);
        Command setClassPropertyVisibility = SetCommand.create(editingDomain, propertyOfNewElement,
                UMLPackage.Literals.NAMED_ELEMENT__VISIBILITY, VisibilityKind.PUBLIC_LITERAL);
        result.append(setClassPropertyVisibility);

        Association association = UMLFactory.eINSTANCE.createAssociation();
        // A null feature lets EMF's AddCommand choose the namespace feature that holds the
        // association.
        result.append(AddCommand.create(editingDomain, owner.getNamespace(), null, association));
        result.append(AddCommand.create(editingDomain, association, UMLPackage.Literals.ASSOCIATION__MEMBER_END,
                Arrays.asList(propertyOfOwner, propertyOfNewElement)));
        // With eight appended commands, unwrap returns the compound itself.
        return result.unwrap();
    }

    @Override
    protected NamedElement createElement(Namespace owner) {
        return UMLFactory.eINSTANCE.createClass();
    }

}
