package app.support;

import net.dalvavo.jmodel.UMLDiagram;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The block-presentation support of a diagram: whether block shapes on it are kept up to date
 * with their blocks, switched off while a command lays a new diagram out itself. It stays with
 * the diagram (an adapter) for as long as the diagram is loaded.
 */
public final class BlockPresentationSupport extends AdapterImpl {
	private boolean enabled = true;

	private BlockPresentationSupport() {
	}

	/** The support of the diagram. */
	public static BlockPresentationSupport forDiagram(UMLDiagram diagram) {
		BlockPresentationSupport support = (BlockPresentationSupport) EcoreUtil.getExistingAdapter(diagram,
				BlockPresentationSupport.class);
		if (support == null) {
			support = new BlockPresentationSupport();
			diagram.eAdapters().add(support);
		}
		return support;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public boolean isAdapterForType(Object type) {
		return type == BlockPresentationSupport.class;
	}
}
