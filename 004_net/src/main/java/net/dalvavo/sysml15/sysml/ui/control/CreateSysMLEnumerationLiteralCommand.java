/*
 * Refreshes SysML enumeration presentations after an enumeration literal is created.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jomt.jcontrol.CreateEnumerationLiteralCommand;
import net.dalvavo.jmodel.PresentationUtil;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

public class CreateSysMLEnumerationLiteralCommand extends CreateEnumerationLiteralCommand {

    protected void updatePresentations() {
        // The refresh targets the literal's container and covers only its enumeration
        // presentations.
        PresentationUtil.refreshPresentations(createdLiteral.eContainer(), SysMLNotationPackage.Literals.ENUMERATION_PRESENTATION);
    }

}
