/*
 * Classifies properties of Blocks and ValueTypes as part, reference, value or constraint, using
 * the stereotypes on the property's type and whether it is composite. It also tells which
 * classifiers each kind may apply to. kindOf is the central test, and the default isKind compares
 * against it. A property is classified only when getPropertyType accepts it: it must not be a
 * Port, and its owner must be a Class that BlockStereotypes.isBlock accepts or a DataType that
 * isValueType accepts; otherwise its kind is null.
 */
package app.sysml.support;

import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Actor;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Signal;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.util.UMLUtil;

public enum PropertyKind {
    /** No SysML kind: kindOf never answers it, and it applies to nothing. */
    NONE() {
        @Override
        public boolean appliesTo(Object element) {
            return false;
        }
    },

    /** コンポジション関係のParts(Blockの構成要素)を表す。 */
    PART,

    /** Blockの参照を表す。 */
    REFERENCE,

    /** 値を持つValuePropertyを表す。 */
    VALUE() {
        @Override
        public boolean isKind(Property property) {
            // True only when the first ValueType or ConstraintBlock application on the type is a
            // ValueType.
            return hasValueOrConstraintType(property, true);
        }

        @Override
        public boolean appliesTo(Object element) {
            if (element instanceof DataType) {
                DataType dataType = (DataType) element;
                return UMLUtil.getStereotypeApplication(dataType, ValueType.class) != null;
            }
            return false;
        }
    },
    /** 拘束(Constraint Parameter)を表す。 */
    CONSTRAINT() {
        @Override
        public boolean isKind(Property property) {
            return hasValueOrConstraintType(property, false);
        }

        @Override
        public boolean appliesTo(Object element) {
            if (element instanceof org.eclipse.uml2.uml.Class) {
                org.eclipse.uml2.uml.Class clazz = (org.eclipse.uml2.uml.Class) element;
                return UMLUtil.getStereotypeApplication(clazz, ConstraintBlock.class) != null;
            }
            return false;
        }
    };

    /** ValuePropertyのkindが本インスタンスによるものかを判定する。 */
    public boolean isKind(Property property) {
        // Used by PART, REFERENCE and NONE; NONE never matches, because kindOf never returns it.
        return kindOf(property) == this;
    }

    /** 指定要素が本kindに適用可能か判定する。 */
    public boolean appliesTo(Object element) {
        // Accepts a Class that the local isBlock passes, which excludes ConstraintBlocks, or any
        // Actor.
        return (element instanceof org.eclipse.uml2.uml.Class && isBlock((org.eclipse.uml2.uml.Class) element))
                || element instanceof Actor
        ;
    }

    /**
     * kindを返します。
     */
    public static PropertyKind kindOf(Property property) {
        Type type = getPropertyType(property);
        if (type == null) {
            return null;
        }

        boolean hasBlock = false;
        // A ValueType or ConstraintBlock application ends the scan at once, while a Block
        // application is only noted. ConstraintBlock is tested before Block, so an application
        // that is both counts as CONSTRAINT.
        for (EObject a : type.getStereotypeApplications()) {
            if (a instanceof ValueType) {
                return VALUE;
            }
            if (a instanceof ConstraintBlock) {
                return CONSTRAINT;
            }
            if (a instanceof Block) {
                hasBlock = true;
            }
        }
        // Example: a composite property typed by a Block or an Actor is PART; a non-composite one
        // is REFERENCE.
        if (hasBlock || type instanceof Actor) {
            // Part Property
            if (property.isComposite()) {
                return PART;
            }
            return REFERENCE;
        }
        // Types that carry none of these stereotypes and are not Actors get no kind.
        return null;
    }

    public static boolean isOwnedSysmlProperty(Property property) {
        // Uses the loose owner test, so owners whose first Block application is a ConstraintBlock
        // are left out.
        return isSysmlOwnedProperty(property, false) && StereotypeHelper.isFlowProperty(property);
    }



    public static boolean isClassifiableKind(Object element) {
        // Accepts value-type DataTypes, Classes that the local isBlock passes, and every Signal.
        if ( element instanceof DataType) {
            return BlockStereotypes.isValueType((DataType) element);
        }
        else if (element instanceof org.eclipse.uml2.uml.Class) {
            return isBlock( (org.eclipse.uml2.uml.Class) element);
        }
        else if (element instanceof Signal) {
            return true;
        }
        return false;
    }

    /**
     * プロパティの型がValueTypeならtarget、ConstraintBlockなら!targetを返します。
     */
    static boolean hasValueOrConstraintType(Property property, boolean target) {
        Type type = getPropertyType(property);
        if (type == null) {
            return false;
        }

        for (EObject a : type.getStereotypeApplications()) {
            if (a instanceof ValueType) {
                return target;
            }
            if (a instanceof ConstraintBlock) {
                return !target;
            }
        }
        return false;
    }

    /**
     * 許容されるBlockか判定する。(ConstraintBlockなど本来の定義からは外れる状態は除外)
     */
    static boolean isBlock(org.eclipse.uml2.uml.Class clazz) {
        // The first Block application decides, and one that is a ConstraintBlock rejects the
        // class.
        for (EObject a : clazz.getStereotypeApplications()) {
            if (a instanceof Block) {
                return !(a instanceof ConstraintBlock);
            }
        }
        return false;
    }

    /**
     * プロパティの型を返します。
     */
    static Type getPropertyType(Property property) {
        if (isSysmlOwnedProperty(property, true)) {
            return property.getType();
        }
        return null;
    }

    /**
     * SysMLのクラスまたはデータ型に所有されるプロパティを判定します。
     */
    static boolean isSysmlOwnedProperty(Property property, boolean strict) {
        if (property == null)
            return false;
        if (property instanceof Port)
            return false;

        Element owner = property.getOwner();
        if (owner instanceof org.eclipse.uml2.uml.Class) {
            // Strict mode uses BlockStereotypes.isBlock; loose mode uses the local isBlock, which
            // rejects ConstraintBlocks. DataType owners need a value type in either mode, and
            // other owners, nulls and Ports fail.
            if (strict ? BlockStereotypes.isBlock((org.eclipse.uml2.uml.Class) owner)
                    : isBlock((org.eclipse.uml2.uml.Class) owner)) {
                return true;
            }
        }
        else if (owner instanceof DataType) {
            if (BlockStereotypes.isValueType((DataType) owner)) {
                return true;
            }
        }
        return false;
    }

}
