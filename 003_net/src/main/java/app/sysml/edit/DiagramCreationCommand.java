package app.sysml.edit;

import net.dalvavo.golf.model.ProjectContainer;
import net.dalvavo.jmodel.UMLStateChartDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLStateMachineDiagram;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.NamedElement;

/**
 * Builds state machine diagrams as SysML notation diagrams.
 */
public class DiagramCreationCommand extends DiagramCreationBase {
    
    

    public DiagramCreationCommand(EditingDomain domain, UMLStateChartDiagram newUmlDiagram) {
        super(domain, newUmlDiagram);
    }

    @Override
    protected UMLStateChartDiagram createStateMachineDiagram(ProjectContainer projectContainer,
            NamedElement namedElement) {
        EditingDomain domain = projectContainer.getDomain();
        SysMLStateMachineDiagram sysMLStateMachineDiagram = SysMLNotationFactory.eINSTANCE.createSysMLStateMachineDiagram();
        // The plug-in's diagram command puts the diagram under the named element. Going through the
        // command stack keeps the addition on the domain's command path.
        domain.getCommandStack().execute(new SysMLProfileCommand(domain, namedElement, sysMLStateMachineDiagram));
        
        return sysMLStateMachineDiagram;
    }

}
