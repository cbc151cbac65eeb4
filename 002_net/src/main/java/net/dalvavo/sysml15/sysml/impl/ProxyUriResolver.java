/*
 * Rewrites the URIs of unresolved proxies held in the annotations of a SysML package tree. The
 * tree walk visits named elements and skips the subtree under anything else. Every annotation
 * reference that is a proxy with a fragment starting with "//" and a namespace registered as a
 * package gets a rebuilt fragment. One StringBuilder is shared across all rewrites.
 */
package net.dalvavo.sysml15.sysml.impl;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

class ProxyUriResolver {

	static void resolveAnnotationProxies(SysMLPackageImpl sysml) {
		final StringBuilder uri = new StringBuilder(256);

		// Proper contents only, and false means the iterator does not resolve proxies while
		// walking.
		for (TreeIterator<?> cursor = EcoreUtil.getAllProperContents(sysml, false); cursor
				.hasNext();) {
			Object element = cursor.next();

			if (element instanceof ENamedElement) {
				EList<EAnnotation> annotations = ((ENamedElement) element)
						.getEAnnotations();

				for (Iterator<EAnnotation> i = annotations.iterator(); i
						.hasNext();) {
					resolveProxyUri(i.next(), uri);
				}
			} else {
				// A non-named element's whole subtree is skipped, not just the element.
				cursor.prune();
			}
		}
	}

	private static void resolveProxyUri(EAnnotation annotation, StringBuilder uri) {
		for (EObject referenced : ((InternalEList<EObject>) annotation
				.getReferences()).basicList()) {
			if (referenced.eIsProxy()) {
				InternalEObject proxy = (InternalEObject) referenced;
				URI proxyUri = proxy.eProxyURI();
				String frag = proxyUri.fragment();

				if (frag != null && frag.startsWith("//")) {
					// an element in another model
					String ns = proxyUri.trimFragment().toString();
					// A namespace that is not in the package registry leaves the proxy unchanged.
					EPackage referencedModel = EPackage.Registry.INSTANCE
							.getEPackage(ns);

					// resolve it
					if (referencedModel != null) {
						// Clears the shared buffer before each rewrite.
						uri.setLength(0);
						uri.append(referencedModel.eResource()
								.getURIFragment(referencedModel));
						// Drops the first character of the fragment. For example, package fragment
						// P and fragment "//X" give P followed by "/X".
						uri.append(frag, 1, frag.length());

						// Only the proxy's URI changes. The reference stays a proxy and is
						// resolved later through the new URI.
						proxy.eSetProxyURI(proxyUri.appendFragment(uri
								.toString()));
					}
				}
			}
		}
	}

}
