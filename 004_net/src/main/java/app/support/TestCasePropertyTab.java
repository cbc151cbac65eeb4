/*
 * Resolves events on a TestCase to its base element before the superclass resolution runs. Any
 * other target passes unchanged to the superclass.
 */
package app.support;

import java.util.EventObject;

import net.dalvavo.sysml15.sysml.requirements.TestCase;

import org.eclipse.emf.ecore.EObject;

public class TestCasePropertyTab extends SequencePropertyGroup {
    private static final long serialVersionUID = 6971924891258762373L;

    @Override
    protected EObject resolveEventTarget(EObject eventTarget, EventObject event) {
        if (eventTarget instanceof TestCase) {
            eventTarget = ((TestCase) eventTarget).getBaseElement();
        }
        return super.resolveEventTarget(eventTarget, event);
    }
}
