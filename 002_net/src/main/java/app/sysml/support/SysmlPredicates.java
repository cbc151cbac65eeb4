/*
 * Boolean tests that tell what SysML role a model element plays: stereotype checks on classifiers,
 * property checks that combine PropertyKind with PropertyOwnership and the opposite association
 * end, flow direction lookup, and filters over a classifier's attributes. The stereotype checks
 * call UMLUtil.getStereotypeApplication and give false for null or non-Classifier input. The
 * property checks build on these and on PropertyKind, so they also inherit its rules about owners.
 */
package app.sysml.support;

import java.util.List;
import java.util.stream.Collectors;

import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.portsandflows.FlowDirection;
import net.dalvavo.sysml15.sysml.portsandflows.FlowProperty;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;

import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.util.UMLUtil;

/** SysMLのステレオタイプ判定やプロパティ判定のユーティリティ。 */
public class SysmlPredicates {

    /** SysMLの単位参照のプロパティ名。 */
    public static final String UNIT_NAME = "unit";
    /** SysMLの量種類参照のプロパティ名。 */
    public static final String QUANTITY_KIND_NAME = "quantityKind";

    /**
     * SysMLのBlock要素かを判定します。
     */
    public static boolean isBlock(Object element) {
        if (element == null) {
            return false;
        }
        if (element instanceof Classifier) {
            // True when the classifier carries a Block stereotype application; the three checks
            // below follow the same pattern with a different stereotype.
            return UMLUtil.getStereotypeApplication((Classifier) element, Block.class) != null;
        }
        return false;
    }

    /**
     * SysMLのInterfaceBlock要素かを判定します。
     */
    public static boolean isInterfaceBlock(Object element) {
        if (element == null) {
            return false;
        }
        if (element instanceof Classifier) {
            return UMLUtil.getStereotypeApplication((Classifier) element, InterfaceBlock.class) != null;
        }
        return false;
    }

    /**
     * SysMLのConstraintBlock要素かを判定します。
     */
    public static boolean isConstraintBlock(Object element) {
        if (element == null) {
            return false;
        }
        if (element instanceof Classifier) {
            return UMLUtil.getStereotypeApplication((Classifier) element, ConstraintBlock.class) != null;
        }
        return false;
    }

    /**
     * SysMLのValueType要素(DataType)かを判定します。
     */
    public static boolean isValueType(Object element) {
        if (element == null) {
            return false;
        }
        if (element instanceof Classifier) {
            return UMLUtil.getStereotypeApplication((Classifier) element, ValueType.class) != null;
        }
        return false;
    }

    /**
     * SysMLのValuePropertyかを判定します。<br>
     * Property単体で有効で、そのタイプの判定を行うものではありません。
     */
    @Deprecated
    public static boolean isValueProperty(Object element) {
        // The union of the owned case and the value-part case.
        return isOwnedValueProperty(element) || isValuePartProperty(element);
    }

    /**
     * SysMLの自己所有する値プロパティかを判定します。<br>
     * valueTypeの判定は行いません。(Property単体で有効なものではない)
     */
    public static boolean isOwnedValueProperty(Object element) {
        if (element instanceof Property) {
            // Needs an owned attribute per PropertyOwnership, and PropertyKind.VALUE.isKind, which
            // requires a ValueType application on the property's type and an accepted owner.
            return PropertyOwnership.isOwnedAttribute((Property) element) && PropertyKind.VALUE.isKind((Property) element);
        }
        return false;
    }

    /**
     * SysMLの値部品プロパティを判定します。<br>
     * valueTypeの判定は行いません。(Property単体で有効なものではない)
     */
    public static boolean isValuePartProperty(Object element) {
        if (element instanceof Property) {
            // The mirror case: not an owned attribute, VALUE kind, and composite.
            return !PropertyOwnership.isOwnedAttribute((Property) element) && PropertyKind.VALUE.isKind((Property) element)
                    && ((Property) element).isComposite();
        }
        return false;
    }

    /**
     * 自己所有する未関連付けのSysMLプロパティかを判定します。
     */
    public static boolean isUnassociatedSysmlProperty(Property property) {
        // A flow property with a loosely checked owner and no association.
        return PropertyKind.isOwnedSysmlProperty(property) && property.getAssociation() == null;
    }

    /**
     * SysMLの制約ブロックの値プロパティかを判定します。
     */
    public static boolean isConstraintValueProperty(Object element) {
        if (element == null) {
            return false;
        }
        if (element instanceof Property) {
            Property property = (Property) element;
            // A property without an owner fails here.
            Element owner = property.getOwner();
            if (owner == null) {
                return false;
            }
            if (UMLUtil.getStereotypeApplication(owner, ConstraintBlock.class) != null) {
                Type type = property.getType();
                // Any DataType counts, not only value types; for example, a PrimitiveType-typed
                // property of a ConstraintBlock qualifies, because PrimitiveType is a DataType.
                return type instanceof DataType;
            }
        }
        return false;
    }

    /**
     * SysMLの制約ブロック型のプロパティかを判定します。
     */
    public static boolean isConstraintBlockTyped(Object element) {
        if (element == null) {
            return false;
        }
        if (element instanceof Property) {
            Property property = (Property) element;
            Type type = property.getType();
            // An untyped property gives false, since isConstraintBlock rejects null.
            return isConstraintBlock(type);
        }
        return false;
    }

    /**
     * SysMLのvalueType型のプロパティかを判定します。
     */
    public static boolean isValueTypeTyped(Object element) {
        if (element == null) {
            return false;
        }
        if (element instanceof Property) {
            Property property = (Property) element;
            Type type = property.getType();
            return isValueType(type);
        }
        return false;
    }

    /** A value property whose value type has no attributes of its own (a plain value). */
    public static boolean isSimpleValue(Property property) {
        // The cast holds because isValueTypeTyped already checked that the type is a Classifier.
        // getAttributes covers only the attributes the type declares itself, not inherited ones.
        return isValueTypeTyped(property) && ((org.eclipse.uml2.uml.Classifier) property.getType()).getAttributes().isEmpty();
    }

    /** A value property whose value type has attributes (a structured value). */
    public static boolean isStructuredValue(Property property) {
        return isValueTypeTyped(property) && !((org.eclipse.uml2.uml.Classifier) property.getType()).getAttributes().isEmpty();
    }

    /**
     * FlowPropertyの方向を取得します。
     */
    public static FlowDirection getFlowDirection(Property property) {
        // Null for a property without the FlowProperty stereotype.
        FlowProperty flow = UMLUtil.getStereotypeApplication(property, FlowProperty.class);
        if (flow != null) {
            return flow.getDirection();
        }
        return null;
    }

    /**
     * SysMLの方向を持つFlowPropertyの表す方向を文字列にします。
     */
    public static String getFlowDirectionName(Property property) {
        FlowDirection direction = getFlowDirection(property);
        if (direction != null) {
            // Returns the enum literal's toString; a property that is not a flow property gives an
            // empty string.
            return direction.toString();
        }
        return "";
    }

    /**
     * SysMLの部品プロパティを取得します。
     */
    public static List<Property> getPartProperties(Classifier classifier) {
        // Keeps attribute order and uses the same filter style as getReferenceProperties.
        return classifier.getAttributes().stream()
                .filter(SysmlPredicates::isPartProperty).collect(Collectors.toList());
    }

    /**
     * SysMLの部品プロパティかを判定します。
     */
    public static boolean isPartProperty(Property property) {
        // The order of the checks matters: getOtherEnd runs only after the association is known to
        // exist. Needs PART kind, so the property is composite, and a Block type at the opposite
        // end.
        return (property != null) && PropertyKind.PART.isKind(property) && property.getAssociation() != null
                && isBlock(property.getOtherEnd().getType());
    }

    /**
     * SysMLの参照プロパティを取得します。
     */
    public static List<Property> getReferenceProperties(Classifier classifier) {
        return classifier.getAttributes().stream()
                .filter(SysmlPredicates::isReferenceProperty).collect(Collectors.toList());
    }

    /**
     * SysMLの参照プロパティかを判定します。
     */
    public static boolean isReferenceProperty(Property property) {
        // Needs REFERENCE kind, an association whose opposite end has no aggregation,
        // navigability, and a Block or InterfaceBlock type at the opposite end. Example: an
        // opposite end with shared aggregation fails.
        return property != null && PropertyKind.REFERENCE.isKind(property) && property.getAssociation() != null
                && AggregationKind.NONE_LITERAL == property.getOtherEnd().getAggregation() && property.isNavigable()
                && (isBlock(property.getOtherEnd().getType()) || isInterfaceBlock(property.getOtherEnd().getType()));
    }

}
