/*
 * Stand-in for the host application's diagram helper: opening a diagram hands it to the editor
 * area that the start registers (the stand-in keeps the openers in a list).
 */
package app.sysml.edit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.dalvavo.dd.di.Diagram;

public final class DiagramUtil {
	private static final List<Consumer<? super Diagram>> OPENERS = new CopyOnWriteArrayList<>();

	private DiagramUtil() {
	}

	/** Registers what opens a diagram in an editor (the start's editor area). */
	public static void addOpener(Consumer<? super Diagram> opener) {
		OPENERS.add(opener);
	}

	/** Opens the diagram in an editor. */
	public static void openDiagram(Diagram diagram) {
		for (Consumer<? super Diagram> opener : OPENERS) {
			opener.accept(diagram);
		}
	}
}
