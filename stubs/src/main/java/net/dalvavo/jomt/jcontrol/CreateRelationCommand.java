/*
 * Stand-in for the host application's relation creation command: makes a relation between the
 * source and target elements (given, or the elements of the given source and target presentations)
 * and puts the tool's link presentation on the diagram between those presentations.
 */
package net.dalvavo.jomt.jcontrol;

import java.util.function.Function;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.JomtPresentation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Type;

public abstract class CreateRelationCommand extends ModelCreationCommand {
	private Element source;
	private Element target;
	protected JomtPresentation sourcePresentation;
	protected JomtPresentation targetPresentation;
	private final java.util.Map<String, String> lineOptions = new java.util.LinkedHashMap<>();

	public void setSource(Element source) {
		this.source = source;
	}

	public void setTarget(Element target) {
		this.target = target;
	}

	public void setSourcePresentation(JomtPresentation sourcePresentation) {
		this.sourcePresentation = sourcePresentation;
	}

	public void setTargetPresentation(JomtPresentation targetPresentation) {
		this.targetPresentation = targetPresentation;
	}

	/** Whether the line is laid out automatically (its "auto_layout" option). */
	public void setAutoLayout(boolean autoLayout) {
		lineOptions.put("auto_layout", String.valueOf(autoLayout));
	}

	/** The line's style option "line.style"; null leaves the line's own. */
	public void setLineStyle(String style) {
		lineOptions.put("line.style", style);
	}

	/** The line's style option "fill.style"; null leaves the line's own. */
	public void setFillStyle(String style) {
		lineOptions.put("fill.style", style);
	}

	/** The source element: the one given, else the source presentation's. */
	public Element getSource() {
		return source != null ? source : modelOf(sourcePresentation);
	}

	/** The target element: the one given, else the target presentation's. */
	public Element getTarget() {
		return target != null ? target : modelOf(targetPresentation);
	}

	private static Element modelOf(JomtPresentation presentation) {
		return presentation != null && presentation.getModel() instanceof Element ? (Element) presentation.getModel() : null;
	}

	@Override
	protected EObject create(ProjectModel model) {
		return createElement(model);
	}

	/** Makes the relation. */
	public Element createElement(ProjectModel model) {
		return createRelation(model);
	}

	/** Makes the relation between the source and the target; null when it can't. */
	protected abstract Element createRelation(ProjectModel model);

	@Override
	protected void show(EObject element) {
		super.show(element);
		if (presentation instanceof ConnectorPresentation && presentation.getModel() == element) {
			((ConnectorPresentation) presentation).setSourcePresentation(sourcePresentation);
			((ConnectorPresentation) presentation).setTargetPresentation(targetPresentation);
			lineOptions.forEach((key, value) -> {
				if (value != null) {
					presentation.setProperty(key, value);
				}
			});
		}
	}

	/** Of the two ends, the one that is not the interface; a port stands for its type, which typeMaker makes when the port has none. */
	protected Element interfaceClient(Function<Port, Type> typeMaker) {
		Element client = getSource() instanceof Interface ? getTarget() : getSource();
		if (client instanceof Port) {
			Port port = (Port) client;
			if (port.getType() == null) {
				port.setType(typeMaker.apply(port));
			}
			client = port.getType();
		}
		return client;
	}
}
