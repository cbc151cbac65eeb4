/*
 * Stand-in for the host application's text measurement: sizes of text in a font, measured with
 * java.awt font metrics (an off-screen graphics context, so it runs headless too).
 */
package net.dalvavo.jomt.jutil;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class TextMeasure {

	private static final Graphics2D GRAPHICS = createGraphics();

	private static Graphics2D createGraphics() {
		Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
		g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
		return g;
	}

	public static synchronized FontMetrics getMetrics(Font font) {
		return GRAPHICS.getFontMetrics(font);
	}

	private static String[] lines(String text) {
		return (text == null ? "" : text).split("\n", -1);
	}

	/** The width of the text drawn on one line. */
	public static double measureWidth(Font font, String text) {
		return getMetrics(font).getStringBounds(text == null ? "" : text, GRAPHICS).getWidth();
	}

	/** The width of the text's widest line. */
	public static double measureLineWidth(Font font, String text) {
		double width = 0.0;
		for (String line : lines(text)) {
			width = Math.max(width, measureWidth(font, line));
		}
		return width;
	}

	/** The height of the text's lines. */
	public static double measureHeight(Font font, String text) {
		return lines(text).length * (double) getMetrics(font).getHeight();
	}

	/** The height of the text wrapped at word breaks to the width less the padding on each side. */
	public static double measureWrappedHeight(Font font, String text, double width, double padding) {
		double available = width - 2 * padding;
		List<String> wrapped = new ArrayList<>();
		for (String line : lines(text)) {
			StringBuilder current = new StringBuilder();
			for (String word : line.split(" ")) {
				String candidate = current.length() == 0 ? word : current + " " + word;
				if (current.length() > 0 && measureWidth(font, candidate) > available) {
					wrapped.add(current.toString());
					current = new StringBuilder(word);
				} else {
					current = new StringBuilder(candidate);
				}
			}
			wrapped.add(current.toString());
		}
		return wrapped.size() * (double) getMetrics(font).getHeight();
	}

	/** The distance from the top of the text's first line to its baseline. */
	public static double getBaselineOffset(Font font, String text) {
		return getMetrics(font).getAscent();
	}
}
