/*
 * Tool for placing enumerations. It keeps the behaviour inherited from CreateValueTypeMode and
 * overrides only the two factory hooks, supplying an enumeration presentation and a
 * CreateEnumerationCommand. The presentation gets generic initialization first and then the
 * value-type style of the current diagram. getDiagram() is cast to UMLDiagram, so the mode expects
 * a UML diagram.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.CreateClassifierCommand;
import net.dalvavo.jomt.jcontrol.PresentationInitializer;
import net.dalvavo.sysml15.sysml.notation.EnumerationPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.ui.control.CreateEnumerationCommand;

public class CreateEnumerationMode extends CreateValueTypeMode {

    @Override
    protected LabelPresentation createPresentation() {
        EnumerationPresentation lPres = SysMLNotationFactory.eINSTANCE.createEnumerationPresentation();
        PresentationInitializer.initialize(lPres);
        net.dalvavo.jomt.sysml.model.ValueTypeLayout.applyDiagramStyle(lPres, (UMLDiagram) getDiagram());
        return lPres;
    }

    @Override
    protected CreateClassifierCommand createCommand() {
        return new CreateEnumerationCommand();
    }

}
