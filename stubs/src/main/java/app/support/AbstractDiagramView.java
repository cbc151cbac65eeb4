/*
 * Stand-in for the host application's diagram-editor factory base: makes a diagram's editor (the
 * DiagramView) with the factory's modes and selection mode. The host's default modes are the popup
 * menu, resize, feature move, multiple move, move, relation and drop modes; a read-only diagram
 * gets the popup menu only. Its tool bar lists the tools under the factory's tool bar key.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.emf.common.ecore.ReadOnlyUtil;
import net.dalvavo.golf.control.Mode;
import net.dalvavo.golf.widget.EditorContext;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.mode.DiagramDnDMode;
import net.dalvavo.jomt.jcontrol.mode.DiagramPopupMode;
import net.dalvavo.jomt.jcontrol.mode.MoveFeatureMode;
import net.dalvavo.jomt.jcontrol.mode.MoveMode;
import net.dalvavo.jomt.jcontrol.mode.PluralMoveMode;
import net.dalvavo.jomt.jcontrol.mode.RelationMode;
import net.dalvavo.jomt.jcontrol.mode.ResizeMode;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.ui.provider.IDiagramEditorFactory;

public abstract class AbstractDiagramView implements IDiagramEditorFactory {

	@Override
	public DiagramView createEditor(Diagram diagram, EditorContext context) {
		AdapterLabelProvider labels = new AdapterLabelProvider(
				AdapterFactoryProvider.getAdapterFactory(AdapterFactoryEditingDomain.getEditingDomainFor(diagram)));
		DiagramView view = new DiagramView((UMLDiagram) diagram, labels::getText);
		view.setModes(createModes(view, ReadOnlyUtil.isReadOnly(diagram)), createSelectionMode());
		view.setToolBar(getToolbarKey(diagram));
		return view;
	}

	/** The key of the editor's tool bar in the menu resources; none here. */
	protected String getToolbarKey(Diagram diagram) {
		return null;
	}

	/** The editor's modes (a new list, which subclasses may change). */
	protected List<Mode> createModes(DiagramView view, boolean readOnly) {
		List<Mode> modes = new ArrayList<>();
		modes.add(new DiagramPopupMode());
		if (!readOnly) {
			modes.add(new ResizeMode());
			modes.add(new MoveFeatureMode());
			modes.add(new PluralMoveMode());
			modes.add(new MoveMode());
			modes.add(new RelationMode());
			Mode dndMode = createDnDMode();
			if (dndMode != null) {
				modes.add(dndMode);
			}
		}
		return modes;
	}

	/** The mode that takes drops on the diagram (null: the factory adds its own). */
	protected Mode createDnDMode() {
		return new DiagramDnDMode();
	}

	/** The mode that selects; the base has none. */
	protected Mode createSelectionMode() {
		return null;
	}
}
