package net.dalvavo.jomt.sysml.model;

import net.dalvavo.jmodel.OperationLabel;

import org.eclipse.uml2.uml.Operation;

/**
 * Label whose appendOperation hook contributes no text. The rest of the label comes from
 * OperationLabel.
 */
public class SysmlOperationLabel extends OperationLabel {
    // Left empty on purpose: adds nothing for operations.
    protected void appendOperation(StringBuilder sb, Operation operation) {
    }
}
