/*
 * Builds the base property tab for a diagram as a column of labelled editor rows: the context
 * namespace, the name, and up to three frame rows. The constructor registers a namespace-typed
 * editor factory keyed by the same context-element feature that initPanel passes to createEditor.
 * Rows are added in a fixed order, and finishLayout closes the layout once every row is in.
 */
package app.support;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.uml2.uml.provider.ExtendedFeatures;

import org.eclipse.emf.ecore.EStructuralFeature;

public class BasePropertyTab extends BaseTablePanel {
    private static final long serialVersionUID = 5524394546577049739L;
    /**
     * Set once by the constructor. False hides the frame-visible row whatever the feature setting
     * says, but it does not affect the two rows found by feature name.
     */
    private final boolean showFrameOptions;

    public BasePropertyTab() {
        // The no-argument form shows frame options, the same as passing true.
        this(true);
    }

    public BasePropertyTab(boolean showFrameOptions) {
        super();
        editorRegistry.getEditorFactories().put(JmodelPackage.Literals.DIAGRAM__CONTEXT_ELEMENT,
            new EditorFactories.TypedFactory(EditorTypes.NAMESPACE));
        this.showFrameOptions = showFrameOptions;

    }

    @Override
    protected void initPanel() {
        super.initPanel();

        // With no panel there is nothing to lay out, so no rows are added and finishLayout is
        // skipped as well.
        if (panel == null) {
            return;
        }

        EditorComponent nameComponent = createEditor(JmodelPackage.Literals.DIAGRAM__CONTEXT_ELEMENT);
        addRow(panel, constraints, "projectview.item.namespace.label",
                nameComponent.getComponent());

        nameComponent = createEditor(DIPackage.Literals.DIAGRAM__NAME);
        addRow(panel, constraints, "projectview.item.name.label",  nameComponent.getComponent());

        // Both conditions must hold. For example, showFrameOptions false with the setting enabled
        // still leaves the frame-visible row out.
        boolean frameSupported = showFrameOptions && FeatureSettings.current.isEnabled("jude.frame.support");
        if (frameSupported) {
            EditorComponent frameComponent = createEditor(ExtendedFeatures.FRAME_VISIBLE);
            addRow(panel, constraints,
                    getMessage("projectview.item.frame_visibility.label"),
                    frameComponent.getComponent());
        }

        // Looked up by name on the element's EClass. getEStructuralFeature returns null when that
        // class has no such feature, so this row appears only for diagrams whose metaclass defines
        // it.
        EStructuralFeature visibilityOfType = element.eClass().getEStructuralFeature("modelElementTypeVisibleInFrame");
        if(visibilityOfType != null) {
            EditorComponent frameComponent = createEditor(visibilityOfType);
            addRow(panel, constraints,
                    "projectview.item.frame_model_element_type_visibility.label",
                    frameComponent.getComponent());
        }

        // Same lookup for the diagram-name-in-frame feature. An absent feature means no row.
        EStructuralFeature visibilityOfDgmName = element.eClass().getEStructuralFeature("diagramNameVisibleInFrame");
        if(visibilityOfDgmName != null) {
            EditorComponent frameComponent = createEditor(visibilityOfDgmName);
            addRow(panel, constraints,
                    "projectview.frame_diagram_name_visibility.label",
                    frameComponent.getComponent());
        }


        finishLayout();
    }

    public String getTabName() {
        return getMessage("projectview.tab.base.label");
    }
}
