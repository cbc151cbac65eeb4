/*
 * Sorts a Port into full, proxy or block-owned, using its stereotype applications and owning
 * class. It also tells which classifiers each kind may apply to: classes that
 * BlockStereotypes.isBlock accepts for BLOCK_OWNED and FULL, and classes that
 * StereotypeHelper.isInterfaceBlock accepts for PROXY.
 */
package app.sysml.support;

import net.dalvavo.sysml15.sysml.portsandflows.FullPort;
import net.dalvavo.sysml15.sysml.portsandflows.ProxyPort;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Port;

public enum PortKind {
    /** コンポーネントに直接含まれるポートを表します。 */
    BLOCK_OWNED,
    /** フルポートを表します。 */
    FULL,
    /** プロキシポートを表します。 */
    PROXY() {
        @Override
        public boolean appliesTo(Object element) {
            return element instanceof org.eclipse.uml2.uml.Class
                    && StereotypeHelper.isInterfaceBlock((org.eclipse.uml2.uml.Class) element);
        }
    };

    /** ポートの種類が一致するかを判定する。 */
    public boolean hasKind(Port port) {
        // False for a null port, since portKindOf then yields null.
        return portKindOf(port) == this;
    }

    /** 指定要素が本kindに適用可能か判定する。 */
    public boolean appliesTo(Object element) {
        return element instanceof org.eclipse.uml2.uml.Class
                && BlockStereotypes.isBlock( (org.eclipse.uml2.uml.Class) element);
    }




    /** ポートの種類を返す。 */
    public static PortKind portKindOf(Port port) {
        if (port == null)
            return null;

        // The first FullPort or ProxyPort application wins, ahead of any check on the owner.
        for (EObject a : port.getStereotypeApplications()) {
            if (a instanceof FullPort)
                return FULL;
            if (a instanceof ProxyPort)
                return PROXY;
        }
        // Without either stereotype, the port counts only when its owning class is a Block;
        // otherwise the result is null.
        if (BlockStereotypes.isBlock(port.getClass_())) {
            return BLOCK_OWNED;
        }
        return null;
    }
}
