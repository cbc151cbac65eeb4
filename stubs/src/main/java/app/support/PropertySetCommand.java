/*
 * Stand-in for the host application's property set command: sets a feature of an object, to the
 * value that a value provider gives when the command runs (by default the feature's default value,
 * which makes it explicitly set). Model changes that the provider makes are undone with the set.
 */
package app.support;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

public class PropertySetCommand extends SetCommand {

	/** Gives the value of a feature of an object when the command runs. */
	public interface ValueProvider {
		Object getFeatureValue(Object target, Object feature);
	}

	private final ValueProvider provider;

	public PropertySetCommand(EditingDomain domain, EObject owner, EStructuralFeature feature, ValueProvider provider) {
		super(domain, owner, feature, null);
		this.provider = provider;
	}

	/** Sets the feature of the owner to the feature's default value. */
	public static PropertySetCommand create(EditingDomain domain, EObject owner, EStructuralFeature feature) {
		return new PropertySetCommand(domain, owner, feature, (target, f) -> ((EStructuralFeature) f).getDefaultValue());
	}

	/** What the value provider changed in the model (such as a default type it made), undone with the set. */
	private ChangeDescription providerChanges;

	@Override
	public void doExecute() {
		ChangeRecorder recorder = new ChangeRecorder(domain.getResourceSet());
		try {
			value = provider.getFeatureValue(owner, feature);
		} finally {
			providerChanges = recorder.endRecording();
			recorder.dispose();
		}
		super.doExecute();
	}

	@Override
	public void doUndo() {
		super.doUndo();
		providerChanges.applyAndReverse();
	}

	@Override
	public void doRedo() {
		providerChanges.applyAndReverse();
		super.doRedo();
	}
}
