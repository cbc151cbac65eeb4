/*
 * Acts as the single resource locator for the SysML notation edit providers. The public plugin
 * singleton chains lookups to the listed DC, DG, DI, Ecore, notation, presentation, table and UML
 * edit plugins. The Eclipse-side instance registers itself in a static field when the platform
 * constructs it, and getPluginResourceLocator and getPlugin both return that field.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import net.dalvavo.dd.dc.provider.DCEditPlugin;
import net.dalvavo.dd.dg.provider.DGEditPlugin;
import net.dalvavo.dd.di.provider.DIEditPlugin;
import net.dalvavo.jmodel.provider.PresentationEditPlugin;
import net.dalvavo.notation.provider.NotationEditPlugin;
import net.dalvavo.table.provider.TableEditPlugin;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.provider.EcoreEditPlugin;
import org.eclipse.uml2.uml.edit.UMLEditPlugin;

public final class SysMLNotationEditPlugin extends EMFPlugin {
	/**
	 * Every item provider here returns this instance from getResourceLocator.
	 */
	public final static SysMLNotationEditPlugin plugin = new SysMLNotationEditPlugin();

	/**
	 * Set only by the EclipsePluginImpl constructor and null until that runs, for example when the
	 * code runs outside an Eclipse runtime.
	 */
	private static EclipsePluginImpl eclipsePlugin;

	public SysMLNotationEditPlugin() {
		super
                (new ResourceLocator [] {
                        DCEditPlugin.INSTANCE,
                        DGEditPlugin.INSTANCE,
                        DIEditPlugin.INSTANCE,
                        EcoreEditPlugin.INSTANCE,
                        NotationEditPlugin.INSTANCE,
                        PresentationEditPlugin.INSTANCE,
                        TableEditPlugin.INSTANCE,
                        UMLEditPlugin.INSTANCE,
                });
	}

	public ResourceLocator getPluginResourceLocator() {
		return eclipsePlugin;
	}

	public static EclipsePluginImpl getPlugin() {
		return eclipsePlugin;
	}

	public static class EclipsePluginImpl extends EclipsePlugin {
		public EclipsePluginImpl() {
			// Stores the instance being constructed, so the most recently created
			// EclipsePluginImpl is the one returned.
			eclipsePlugin = this;
		}
	}
}
