/*
 * Creates a constraint property from a selected block in three parts. First it creates a new
 * constraint-block class as a sibling of the block. Next it adds a composite part property to the
 * block, typed by the new class. Last it adds an association that joins that part to a reference
 * property pointing back at the block. findTargetNamespace stores the selected block in ownerClass
 * and returns its namespace, and createElementCommand reads ownerClass while building one compound
 * command. findTargetNamespace must therefore run before createElementCommand for the same
 * selection.
 */
package app.support;

import adapter.StereotypeUtil;
import app.sysml.support.ConstraintBlockUtil;

import com.google.common.collect.Iterables;

import java.util.Arrays;
import java.util.Objects;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.blocks.Block;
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

@Handler(targets = { org.eclipse.uml2.uml.Class.class } )
@MenuCommand(id = "sysml.CreateConstraintProperty", category = "create.model.sysml")
@MenuItem(path = "CreateModel.ConstraintProperty", label = "%sysml_popupMenu_CreateConstraintProperty_label", iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.ui/net/dalvavo/jomt/resource/images/ConstraintProperty.png")
public class CreateConstraintPropertyHandler extends BaseCreateCommandHandler {

    // Written by every findTargetNamespace call and read by createElementCommand. It holds the
    // block that receives the part property, or null when no suitable block was selected.
    private org.eclipse.uml2.uml.Class ownerClass;

    @Override
    protected Namespace findTargetNamespace(WidgetBase widget) {
        ownerClass = (org.eclipse.uml2.uml.Class) Iterables.getFirst(CollectionUtil.select(widget, 1, 1, //
                ElementFilters.ofType(org.eclipse.uml2.uml.Class.class).andThen(ElementFilters.matching(constraintBlock -> {
                    // A class qualifies if any of its stereotype applications is a Block that is
                    // not an InterfaceBlock.
                    return StereotypeUtil.getStereotypeApplications(constraintBlock).stream()
                        .anyMatch(s -> s instanceof Block && !(s instanceof InterfaceBlock));
                }))
        ), null);
        // The new constraint block is placed in the block's namespace, not inside the block. A
        // block with no namespace also yields null.
        return ownerClass != null ? ownerClass.getNamespace() : null;
    }

    @Override
    protected Command createElementCommand(Namespace parent, NamedElement element) {
        CompoundCommand command = new CompoundCommand();

        Stereotype constraintBlockStereotype = ConstraintBlockUtil.getConstraintBlockStereotype(parent);
        command.append(new ApplyStereotypeCommand(editingDomain, parent, element, constraintBlockStereotype));

        // Part end: owned by the block, typed by the new constraint block, composite and public.
        Property partProperty = UMLFactory.eINSTANCE.createProperty();
        command.append(AddCommand.create(editingDomain, ownerClass, UMLPackage.Literals.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE, partProperty));
        command.append(SetCommand.create(editingDomain, partProperty, UMLPackage.Literals.TYPED_ELEMENT__TYPE, element));
        command.append(SetCommand.create(editingDomain, partProperty, UMLPackage.Literals.PROPERTY__AGGREGATION, AggregationKind.COMPOSITE_LITERAL));
        command.append(SetCommand.create(editingDomain, partProperty, UMLPackage.Literals.NAMED_ELEMENT__VISIBILITY, VisibilityKind.PUBLIC_LITERAL));

        // Reference end: owned by the new constraint block, typed by the block and public, with no
        // aggregation set.
        Property referenceProperty = UMLFactory.eINSTANCE.createProperty();
        command.append(AddCommand.create(editingDomain, element, UMLPackage.Literals.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE, referenceProperty));
        command.append(SetCommand.create(editingDomain, referenceProperty, UMLPackage.Literals.TYPED_ELEMENT__TYPE, ownerClass));
        command.append(SetCommand.create(editingDomain, referenceProperty, UMLPackage.Literals.NAMED_ELEMENT__VISIBILITY, VisibilityKind.PUBLIC_LITERAL));

        Association association = UMLFactory.eINSTANCE.createAssociation();
        // A null feature lets EMF's AddCommand choose the feature of parent that can hold an
        // Association.
        command.append(AddCommand.create(editingDomain, parent, null, association));
        // Both properties become member ends in a single add, in the order part end, then
        // reference end.
        command.append(AddCommand.create(editingDomain, association, UMLPackage.Literals.ASSOCIATION__MEMBER_END, Arrays.asList(partProperty, referenceProperty)));

        // Built lazily, so the class name is read when this step runs after the earlier ones, not
        // when the chain is assembled. A null name becomes an empty part name.
        command.append(new LazyCommand() {
            @Override
            protected Command createCommand() {
                return SetCommand.create(editingDomain, partProperty, UMLPackage.Literals.NAMED_ELEMENT__NAME,
                        Objects.toString(element.getName(), ""));
            }
        });
        return command.unwrap();
    }

    // A bare UML Class; the constraint-block stereotype is applied by the command built above.
    protected NamedElement createElement(Namespace owner) {
        return UMLFactory.eINSTANCE.createClass();
    }
}
