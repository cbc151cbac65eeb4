/*
 * Stand-in for the host application's hyperlinks: the links (files, URLs, diagrams) attached to an
 * element, kept as the details of its "hyperlink" annotation.
 */
package net.dalvavo.model.extension;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.uml2.uml.Element;

public class HyperlinkUtil {

	public static List<String> getHyperlinks(Element element) {
		EAnnotation annotation = element.getEAnnotation("hyperlink");
		return annotation == null ? new ArrayList<>() : new ArrayList<>(annotation.getDetails().values());
	}
}
