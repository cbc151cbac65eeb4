/*
 * Exposes a port's kind as an editable property. Reads go through PortKind.portKindOf, and the
 * choices are every PortKind value. A write runs as a RecordingCommand on the port's editing
 * domain: it removes the FullPort or ProxyPort stereotype that is no longer wanted and applies the
 * one asked for. The feature reported for the property is a standalone EAttribute made once.
 */
package app.support;

import java.util.Arrays;
import java.util.Collection;

import app.sysml.support.PortKind;
import app.sysml.support.StereotypeHelper;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Stereotype;

/**
 * Property descriptor of a port's kind (PORT_TYPE): full port, proxy port or plain block port. Setting
 * it applies the FullPort or ProxyPort stereotype (and unapplies the other) through the port's
 * editing domain.
 */
public class PortTypePropertyDescriptor extends ItemPropertyDescriptor {

	/** The port's kind, as the property view edits it. */
	public static final EAttribute PORT_TYPE = createPortType();

	/**
	 * The attribute is typed as a plain Java object so that its value can be a PortKind constant.
	 */
	private static EAttribute createPortType() {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName("portType");
		attribute.setEType(EcorePackage.Literals.EJAVA_OBJECT);
		return attribute;
	}

	public PortTypePropertyDescriptor(AdapterFactory adapterFactory) {
		super(adapterFactory, "Port Type", "The kind of the port", PORT_TYPE);
	}

	@Override
	public Object getFeature(Object object) {
		return PORT_TYPE;
	}

	@Override
	public String getId(Object object) {
		return PORT_TYPE.getName();
	}

	@Override
	public Object getPropertyValue(Object object) {
		return PortKind.portKindOf((Port) object);
	}

	@Override
	public Collection<?> getChoiceOfValues(Object object) {
		return Arrays.asList(PortKind.values());
	}

	@Override
	public boolean canSetProperty(Object object) {
		// Editing is offered only for ports inside a transactional editing domain, which
		// setPropertyValue needs for its command.
		return TransactionUtil.getEditingDomain((EObject) object) != null;
	}

	@Override
	public void setPropertyValue(Object object, Object value) {
		Port port = (Port) object;
		TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(port);
		// Running the change as a RecordingCommand on the command stack makes it a single undoable
		// step.
		domain.getCommandStack().execute(new RecordingCommand(domain) {
			@Override
			protected void doExecute() {
				// Example: a proxy port set to FULL has no FullPort to remove here, loses its
				// ProxyPort on the next line, then gets FullPort applied. A value other than FULL
				// or PROXY removes both stereotypes and applies none.
				unapply(port, StereotypeHelper.isFullPort(port) && value != PortKind.FULL, true);
				unapply(port, StereotypeHelper.isProxyPort(port) && value != PortKind.PROXY, false);
				if (value == PortKind.FULL && !StereotypeHelper.isFullPort(port)) {
					StereotypeHelper.applyFullPort(port, port);
				} else if (value == PortKind.PROXY && !StereotypeHelper.isProxyPort(port)) {
					StereotypeHelper.applyProxyPort(port, port);
				}
			}
		});
	}

	/**
	 * Only when unapply is true, this removes every applied stereotype named FullPort (when
	 * fullPort is true) or ProxyPort (when it is false).
	 */
	private static void unapply(Port port, boolean unapply, boolean fullPort) {
		if (unapply) {
			for (Stereotype stereotype : port.getAppliedStereotypes()) {
				if (stereotype.getName().equals(fullPort ? "FullPort" : "ProxyPort")) {
					port.unapplyStereotype(stereotype);
				}
			}
		}
	}
}
