/*
 * Before the inherited state machine handling resolves an event target, a TestCase target is
 * replaced by its base element; any other target passes through unchanged.
 */
package app.support;

import java.util.EventObject;

import net.dalvavo.sysml15.sysml.requirements.TestCase;

import org.eclipse.emf.ecore.EObject;

public class TestCaseUnwrappingHandler extends StateMachinePropertyGroup {
	private static final long serialVersionUID = -5634903621761140477L;

	@Override
	protected EObject resolveEventTarget(EObject target, EventObject ev) {
		if (target instanceof TestCase) {
			target = ((TestCase) target).getBaseElement();
		}
		return super.resolveEventTarget(target, ev);
	}

}
