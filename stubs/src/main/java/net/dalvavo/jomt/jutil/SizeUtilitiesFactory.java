/*
 * Stand-in for the host application's size-utility factory: gives the default-size rules for a
 * presentation, those of the loaded plug-in when the start has registered them.
 */
package net.dalvavo.jomt.jutil;

import java.util.function.Function;

import net.dalvavo.jmodel.Presentation;

public final class SizeUtilitiesFactory {
	private static Function<Presentation, ? extends JomtDefaultSizeUtilities> factory = JomtDefaultSizeUtilities::new;

	private SizeUtilitiesFactory() {
	}

	/** Registers the plug-in's size rules. */
	public static void register(Function<Presentation, ? extends JomtDefaultSizeUtilities> sizeUtilities) {
		factory = sizeUtilities;
	}

	public static JomtDefaultSizeUtilities create(Presentation presentation) {
		return factory.apply(presentation);
	}
}
