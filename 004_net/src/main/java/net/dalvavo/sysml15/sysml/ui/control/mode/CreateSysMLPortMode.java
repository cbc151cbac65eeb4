/*
 * SysML port tool. A block presentation counts as a port target only when its class carries the
 * Block stereotype and not the ConstraintBlock one, and ports are created with a
 * CreateSysMLPortCommand. Port visibility follows the SysML rules whenever the diagram has a
 * context element. Non-block presentations keep the parent's targeting rule.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import adapter.StereotypeUtil;

import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.CreatePortCommand;
import net.dalvavo.jomt.jcontrol.mode.CreatePortMode;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLPortCommand;

public class CreateSysMLPortMode extends CreatePortMode {

    @Override
    protected boolean isPortTarget(JomtPresentation jmpres) {
        if (jmpres instanceof BlockPresentation && jmpres.getModel() instanceof org.eclipse.uml2.uml.Class) {
            org.eclipse.uml2.uml.Class clazz = (org.eclipse.uml2.uml.Class) jmpres.getModel();

            return StereotypeUtil.hasStereotype(clazz, Block.class) &&
                    !StereotypeUtil.hasStereotype(clazz, ConstraintBlock.class);
        } else {
            return super.isPortTarget(jmpres);
        }
    }

    @Override
    protected CreatePortCommand createPortCommand() {
        return new CreateSysMLPortCommand();
    }

    @Override
    protected void initPortPresentation(PortPresentation pPres) {
        UMLDiagram currentDiagram = (UMLDiagram) getDiagram();

        // Without a context element, the parent's default port initialization is kept.
        if (currentDiagram.getContextElement() == null) {
            super.initPortPresentation(pPres);
        } else {
            net.dalvavo.jomt.sysml.model.SysmlVisibilityUtil.applyPortVisibility(pPres, currentDiagram);
        }
    }
}
