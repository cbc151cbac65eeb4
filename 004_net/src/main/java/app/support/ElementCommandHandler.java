/*
 * Base for handlers that create a model element and then set its type and name.
 * createElementCommand builds a compound command. appendCreateCommand first adds the element to
 * its owner, applying a stereotype when the subclass supplies one. A lazily built step then
 * appends PropertySetCommands. Those commands call back into getFeatureValue, since this class is
 * their ValueProvider, and it picks the type and name from the subclass's default keys. By default
 * the new element is a public composite Property.
 */
package app.support;

import app.sysml.support.ClassifierLookup;

import java.util.Objects;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.project.DefaultNameUtil;
import net.dalvavo.sysml15.sysml.provider.SysMLEditPlugin;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.command.IdentityCommand;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.TypedElement;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.VisibilityKind;

public abstract class ElementCommandHandler extends BaseCreateCommandHandler implements PropertySetCommand.ValueProvider {

    protected abstract Namespace findTargetNamespace(WidgetBase widget);

    @Override
    protected Command createElementCommand(final Namespace owner, final NamedElement element) {
        CompoundCommand command = new CompoundCommand();
        appendCreateCommand(command, owner, element);

        // Deferred so the setting commands are made only when the chain runs, after the element
        // has been added to its owner. An empty compound is replaced by IdentityCommand because an
        // empty CompoundCommand cannot execute and would block the chain.
        command.append(new LazyCommand() {
            @Override
            protected Command createCommand() {
                CompoundCommand command = new CompoundCommand();
                appendSettingCommands(command, owner, element);
                return command.isEmpty() ? IdentityCommand.INSTANCE : command.unwrap();
            }
        });
        return command.unwrap();
    }

    protected abstract Stereotype getStereotype(Namespace owner, NamedElement element);

    protected void appendCreateCommand(CompoundCommand command, Namespace owner, NamedElement element) {
        // A non-null stereotype goes through ApplyStereotypeCommand with the containment feature.
        // Null falls back to a plain AddCommand with the same feature.
        Stereotype stereotype = getStereotype(owner, element);
        if (stereotype != null) {
            command.append(new ApplyStereotypeCommand(editingDomain, owner,
                    getContainmentFeature(owner, element), element, stereotype));
        } else {
            command.append(AddCommand.create(editingDomain, owner, getContainmentFeature(owner, element),
                    element));
        }
    }

    protected void appendSettingCommands(CompoundCommand command, Namespace owner, NamedElement element) {
        // The type is set before the name; both values are supplied by getFeatureValue on this
        // handler.
        command.append(new PropertySetCommand(editingDomain, element, UMLPackage.Literals.TYPED_ELEMENT__TYPE, this));
        command.append(new PropertySetCommand(editingDomain, element, UMLPackage.Literals.NAMED_ELEMENT__NAME, this));
    }

    @Override
    protected NamedElement createElement(Namespace owner) {
        // The default element is a public composite Property; subclasses override createElement
        // for other kinds.
        Property p = UMLFactory.eINSTANCE.createProperty();
        p.setVisibility(VisibilityKind.PUBLIC_LITERAL);
        p.setIsComposite(true);
        return p;
    }

    @Override
    public Object getFeatureValue(Object target, Object feature) {
        // Example for the type feature: with a default type key, the key is resolved to a
        // classifier. With no key but a type already set, that type is kept. Otherwise the call
        // falls through to UNSET_VALUE. The name branch has the same order, and a set but null
        // name becomes an empty string.
        if (target instanceof TypedElement && feature == UMLPackage.Literals.TYPED_ELEMENT__TYPE) {
            TypedElement element = (TypedElement) target;
            String defaultTypeKey = getDefaultTypeKey();
            if (defaultTypeKey != null) {
                return resolveType(element, defaultTypeKey);
            } else if (element.eIsSet(UMLPackage.Literals.TYPED_ELEMENT__TYPE)) {
                return element.getType();
            }
        } else if (target instanceof NamedElement && feature == UMLPackage.Literals.NAMED_ELEMENT__NAME) {
            NamedElement element = (NamedElement) target;
            String defaultNameKey = getDefaultNameKey();
            if (defaultNameKey != null) {
                return localizeName(element, defaultNameKey);
            } else if (element.eIsSet(UMLPackage.Literals.NAMED_ELEMENT__NAME)) {
                return Objects.toString(element.getName(), "");
            }
        }
        // Reached for any other target and feature pair, or when there is no key and no existing
        // value.
        return SetCommand.UNSET_VALUE;
    }

    protected abstract String getDefaultNameKey();

    protected abstract String getDefaultTypeKey();

    /**
     * defaultType is a preference key. Its string value names the classifier, which is searched
     * for in the domain's resource set relative to the element's model.
     */
    protected Type resolveType(TypedElement element, String defaultType) {
        final ResourceSet resourceSet = editingDomain.getResourceSet();
        return ClassifierLookup.findClassifier(PreferenceHolder.instance.getString(defaultType), resourceSet, element.getModel());
    }

    protected String localizeName(NamedElement element, String defaultNameKey) {
        // Builds the default name for element from the key and its translated text in
        // SysMLEditPlugin, for the NAME feature.
        return DefaultNameUtil.createDefaultName(element, "net.dalvavo.sysml", defaultNameKey,
                SysMLEditPlugin.INSTANCE.getString(defaultNameKey),
                UMLPackage.Literals.NAMED_ELEMENT__NAME);
    }
}
