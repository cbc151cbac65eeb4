/*
 * Creates a new block class and wires it in as a composite part of the selected block.
 * createElement returns a bare Class, and createElementCommand builds one compound command around
 * it. That command applies the Block stereotype to the new class and gives the owner a public
 * composite property typed by the new class. It also gives the new class a public property typed
 * by the owner and adds an association to the owner's namespace whose member ends are these two
 * properties.
 */
package app.support;

import adapter.StereotypeUtil;
import app.sysml.support.BlockStereotypes;

import com.google.common.collect.Iterables;

import java.util.Arrays;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.VisibilityKind;

@Handler(targets = org.eclipse.uml2.uml.Class.class)
@MenuCommand(id = "sysml.CreatePartProperty", category = "create.model.sysml")
@MenuItem(path = "CreateModel.PartProperty", label = "%sysml_popupMenu_CreatePartProperty_label", iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.ui/net/dalvavo/jomt/resource/images/part.png")
public class CreatePartPropertyHandler extends BaseCreateCommandHandler {

    @Override
    protected Namespace findTargetNamespace(WidgetBase widget) {
        // Stricter than the reference-property filter: InterfaceBlock and ConstraintBlock owners
        // are both excluded, so only plain blocks accept parts.
        Iterable<?> selectedClasses = CollectionUtil.select(widget, 1, 1,
                ElementFilters.ofType(org.eclipse.uml2.uml.Class.class)
                        .andThen(ElementFilters.matching(c -> StereotypeUtil.getStereotypeApplications(c).stream()
                                .anyMatch(object -> object instanceof Block && !(object instanceof InterfaceBlock)
                                        && !(object instanceof ConstraintBlock)))));

        return (Namespace) Iterables.getFirst(selectedClasses, null);
    }

    @Override
    protected Command createElementCommand(Namespace owner, NamedElement newElement) {
        CompoundCommand result = new CompoundCommand();

        Stereotype stereotype = BlockStereotypes.blockStereotype(owner);
        // The Block stereotype is resolved for the owner but applied in the context of the owner's
        // enclosing namespace.
        Command applyStereotype = new ApplyStereotypeCommand(editingDomain, owner.getNamespace(), newElement, stereotype);
        result.append(applyStereotype);

        // The owner's end is the part property. Its composite aggregation marks the owner as the
        // whole and the new class as the part.
        Property propertyOfOwner = UMLFactory.eINSTANCE.createProperty();
        Command addPart = AddCommand.create(editingDomain, owner,
                UMLPackage.Literals.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE, propertyOfOwner);
        result.append(addPart);
        Command setPartPropertyType = SetCommand.create(editingDomain, propertyOfOwner,
                UMLPackage.Literals.TYPED_ELEMENT__TYPE, newElement);
        result.append(setPartPropertyType);
        Command setPartPropertyAggregation = SetCommand.create(editingDomain, propertyOfOwner,
                UMLPackage.Literals.PROPERTY__AGGREGATION, AggregationKind.COMPOSITE_LITERAL);
        result.append(setPartPropertyAggregation);
        Command setPartPropertyVisibility = SetCommand.create(editingDomain, propertyOfOwner,
                UMLPackage.Literals.NAMED_ELEMENT__VISIBILITY, VisibilityKind.PUBLIC_LITERAL);
        result.append(setPartPropertyVisibility);

        // The opposite end is owned by the new class and typed by the owner, and its aggregation
        // is left at the default.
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
        // A null feature leaves the choice of containment feature to EMF's AddCommand, based on
        // the namespace and the association.
        Command addAssociation = AddCommand.create(editingDomain, owner.getNamespace(), null, association);
        result.append(addAssociation);
        // Both ends are owned attributes of their classes rather than of the association, and
        // adding them as member ends ties the two properties into one association.
        Command addMemberEnds = AddCommand.create(editingDomain, association,
                UMLPackage.Literals.ASSOCIATION__MEMBER_END, Arrays.asList(propertyOfOwner, propertyOfNewElement));
        result.append(addMemberEnds);

        // unwrap only replaces the compound with its single command when it has exactly one, so
        // here the whole compound is returned.
        return result.unwrap();
    }

    @Override
    protected NamedElement createElement(Namespace owner) {
        return UMLFactory.eINSTANCE.createClass();
    }

}
