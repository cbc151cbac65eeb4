package app.support;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.jmodel.JmodelPackage;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Base tab showing the namespace and name rows, plus optional frame rows, for element.
 */
public class BasePropertyTab extends BaseTablePanel {
    private static final long serialVersionUID = 5524394546577049739L;
    private final boolean showFrameOptions;

    /**
     * Defaults to showing the frame options.
     */
    public BasePropertyTab() {
        this(true);
    }

    public BasePropertyTab(boolean showFrameOptions) {
        super();
        // Registers the namespace editor factory so that createComponent in initPanel can build an
        // editor for NAMESPACE.
        editorRegistry.getEditorFactories().put(JmodelPackage.Literals.NAMESPACE,
            new EditorFactories.TypedFactory(EditorTypes.NAMESPACE));
        this.showFrameOptions = showFrameOptions;

    }

    @Override
    protected void initPanel() {
        super.initPanel();

        // Without an item panel, no rows are added and finishPanel is skipped.
        if (itemPanel == null) {
            return;
        }

        EditorComponent nameComponent = createComponent(JmodelPackage.Literals.NAMESPACE);
        addItemRow(itemPanel, itemConstraints, "projectview.item.namespace.label",
                nameComponent.getComponent());

        nameComponent = createComponent(DIPackage.Literals.NAME);
        addItemRow(itemPanel, itemConstraints, "projectview.item.name.label",  nameComponent.getComponent());

        // The frame visibility row needs both the constructor flag and the frame feature setting.
        boolean frameSupported = showFrameOptions && FeatureSettings.current.isEnabled("jude.frame.support");
        if (frameSupported) {
            EditorComponent frameComponent = createComponent(JmodelPackage.Literals.FRAME_VISIBLE);
            addOptionRow(itemPanel, itemConstraints,
                    getString("projectview.item.frame_visibility.label"),
                    frameComponent.getComponent());
        }

        // These two rows appear only when element's EClass has a feature with exactly this name,
        // since getEStructuralFeature returns null otherwise. Rows appear in the order they are
        // added.
        EStructuralFeature visibilityOfType = element.eClass().getEStructuralFeature("modelElementTypeVisibleInFrame");
        if(visibilityOfType != null) {
            EditorComponent frameComponent = createComponent(visibilityOfType);
            addOptionRow(itemPanel, itemConstraints,
                    "projectview.item.frame_model_element_type_visibility.label",
                    frameComponent.getComponent());
        }

        EStructuralFeature visibilityOfDgmName = element.eClass().getEStructuralFeature("diagramNameVisibleInFrame");
        if(visibilityOfDgmName != null) {
            EditorComponent frameComponent = createComponent(visibilityOfDgmName);
            addOptionRow(itemPanel, itemConstraints,
                    "projectview.frame_diagram_name_visibility.label",
                    frameComponent.getComponent());
        }


        finishPanel();
    }

    public String getTabName() {
        return getString("projectview.tab.base.label");
    }
}
