/*
 * Property view whose only behaviour is returning the fixed identifier string below as its view
 * name.
 */
package app.support;

public class OpenSequenceDiagramPropertyView extends AbstractPropertyView {

	private static final long serialVersionUID = -2086627938541016036L;

	@Override
	protected String getViewName() {
		return "net.dalvavo.sysml15.sysml.ui.control.OpenNewSysMLDiagramSequencePropertyView%true"; //$NON-NLS-1$
	}

}
