/*
 * Stand-in for the host application's label formatter: the text of an operation line.
 */
package net.dalvavo.jmodel;

import org.eclipse.uml2.uml.Operation;

public class LabelFormatter {

	public String formatOperation(Operation operation) {
		StringBuilder sb = new StringBuilder();
		new OperationLabel().appendOperation(sb, operation);
		return sb.toString();
	}
}
