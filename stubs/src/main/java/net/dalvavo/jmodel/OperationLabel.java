/*
 * Stand-in for the host application's operation label: the text of an operation line,
 * "name(p : T, ...) : R", built by overridable steps.
 */
package net.dalvavo.jmodel;

import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.Parameter;
import org.eclipse.uml2.uml.ParameterDirectionKind;

public class OperationLabel implements BoundsProvider {

	/** Appends the operation's signature. */
	protected void appendOperation(StringBuilder sb, Operation operation) {
		sb.append(operation.getName()).append('(');
		String sep = "";
		for (Parameter p : operation.getOwnedParameters()) {
			if (p.getDirection() != ParameterDirectionKind.RETURN_LITERAL) {
				sb.append(sep).append(p.getName());
				if (p.getType() != null) {
					sb.append(" : ").append(p.getType().getName());
				}
				sep = ", ";
			}
		}
		sb.append(')');
		if (operation.getType() != null) {
			sb.append(" : ").append(operation.getType().getName());
		}
	}
}
