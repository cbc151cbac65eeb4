package app.sysml.support;

import org.eclipse.uml2.uml.Property;

/** プロパティの所有形態の判定ユーティリティ。 */
public class PropertyOwnership {

    /**
     * True for a plain attribute of its classifier, false for an end of an association.
     */
    public static boolean isOwnedAttribute(Property property) {
        return property.getAssociation() == null;
    }
}
