/*
 * When the property view shows a property panel, a new base class goes into the namespace that
 * owns the port's owner; otherwise the inherited namespace applies.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.PropertyPanel;
import app.support.SelectedComponent;

import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Port;

public class OpenNewBaseClassFromPropViewCommand extends net.dalvavo.jomt.jcontrol.OpenNewBaseClassFromPropViewCommand {
    @Override
    protected Namespace getOwnerNamespace() {
        final SelectedComponent c = getSelectedComponent();
        if (c instanceof PropertyPanel) {
            // The cast assumes a property panel's model is a Port. A null port or owner, or an
            // owner that is not a NamedElement, falls back to super.
            final Port port = (Port) c.getModel();
            if (port != null) {
                final Element owner = port.getOwner();
                if (owner != null && owner instanceof NamedElement) {
                    return ((NamedElement) owner).getNamespace();
                }
            }
        }
        return super.getOwnerNamespace();
    }
}
