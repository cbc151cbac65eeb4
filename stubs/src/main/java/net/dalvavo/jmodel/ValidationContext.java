/*
 * Stand-in for the host application's validation context: collects the problems that presentation
 * checks report.
 */
package net.dalvavo.jmodel;

public interface ValidationContext {

	void addError(Presentation presentation, String message);
}
