/*
 * Stand-in for the host application's table model: a fixed text (a column heading).
 */
package net.dalvavo.table;

public class TextLiteral {

	private final String text;

	public TextLiteral(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
