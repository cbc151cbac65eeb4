/*
 * Helpers for SysML diagrams. They build the frame title text, name an element's SysML kind, copy
 * visibility preferences into frames and block definition diagrams, and keep a constraint block
 * frame's parameter presentations in step with its constraint value properties. Title building
 * reads string options from a map, so only values that parse as "true" turn a part on. Parameter
 * syncing runs in a fixed order: collect the visible properties, delete parameter presentations
 * whose model is no longer among them, then create, place, attach and bind a presentation for each
 * property that still lacks one. Preferences come from the shared PreferenceHolder instance.
 */
package sysml.adapter;

import adapter.CommandExecutor;
import app.support.PreferenceHolder;

import app.sysml.support.QualifiedNames;
import app.sysml.support.SysmlPredicates;

import com.google.common.base.CaseFormat;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.emf.common.ecore.EObjects;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.FramePresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.sysml.model.SysmlVisibilityUtil;
import net.dalvavo.sysml15.sysml.SysMLUtil;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Profile;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLPackage;

public class DiagramUtils {
	/**
	 * Produces up to three space-separated parts: the bracketed element kind, the context's
	 * qualified name and the bracketed diagram qualified name. A null map turns both optional
	 * parts off. With only the kind option on and no context, the result is "[]".
	 */
	public static String buildFrameTitle(SysMLDiagram sysmlDiagram, Map<String, String> diagramInfo) {
		Objects.requireNonNull(sysmlDiagram, "diagram");
		StringBuilder sb = new StringBuilder();
		boolean needsSpaceDelimiter = false;

		// The context may be null here. The kind part then shows empty brackets, and no qualified
		// name is added.
		Namespace frameContext = EObjects.adapt(Namespace.class, sysmlDiagram.getContextElement());
		// model element type visibility [block]
		if (isOptionEnabled(diagramInfo, "frame.model_element_type_visibility")) {
			sb.append("[");
			sb.append(Strings.nullToEmpty(frameContext != null ? getElementTypeName(frameContext) : null));
			sb.append("]");
			needsSpaceDelimiter = true;
		}

		// qualified name
		if (frameContext != null && frameContext.getNamespace() != null) {
			if (needsSpaceDelimiter) {
				sb.append(" ");
			}
			sb.append(QualifiedNames.getQualifiedName(frameContext));
			needsSpaceDelimiter = true;
		}
		// diagram name
		if (isOptionEnabled(diagramInfo, "frame.diagram_name_visibility")) {
			// needsSpaceDelimiter is not set after this part because nothing follows it.
			if (needsSpaceDelimiter) {
				sb.append(" ");
			}
			sb.append("[");
			sb.append(QualifiedNames.getQualifiedName(sysmlDiagram));
			sb.append("]");
		}

		return sb.toString();
	}

	/**
	 * Returns the kind in lower camel case. The element that is the model for its editing domain
	 * always gives "package". Otherwise the first applied stereotype from the SysML profile wins,
	 * so Block gives "block" and ConstraintBlock gives "constraintBlock". Failing both, the
	 * metaclass name is used, so a plain UML Class gives "class".
	 */
	public static String getElementTypeName(Element element) {
		Objects.requireNonNull(element, "element");

		EditingDomain editingDomain = AdapterFactoryEditingDomain.getEditingDomainFor(element);
		EObject model = SysMLUtil.getModel(editingDomain);
		if (element == model) {
			return CaseFormat.UPPER_CAMEL.to(CaseFormat.LOWER_CAMEL, UMLPackage.Literals.PACKAGE.getName());
		}

		Stereotype stereotype = element
				.getAppliedStereotypes().stream()
				.filter(s -> Optional.ofNullable(s.getProfile())
						.map(Profile::getURI)
						.map("http://www.omg.org/spec/SysML/20161101/SysML"::equals)
						.orElse(false))
				.findFirst()
				.orElse(null);
		if (stereotype != null) {
			// A stereotype with a null name yields an empty string instead of passing null to the
			// case conversion.
			return CaseFormat.UPPER_CAMEL.to(CaseFormat.LOWER_CAMEL, Objects.toString(stereotype.getName(), ""));
		}

		return CaseFormat.UPPER_CAMEL.to(CaseFormat.LOWER_CAMEL, element.eClass().getName());
	}

	/**
	 * Boolean.valueOf accepts "true" in any letter case. A missing key, a null map or any other
	 * text all mean off.
	 */
	private static boolean isOptionEnabled(Map<String, String> diagramInfo, String optionName) {
		return Boolean.valueOf(getOption(diagramInfo, optionName));
	}

	private static String getOption(Map<String, String> diagramInfo, String optionName) {
		return diagramInfo != null ? diagramInfo.get(optionName) : null;
	}
	/**
	 * Copies the frame visibility preferences onto the diagram's frame. A diagram without a frame
	 * is left untouched. The option keys are the same ones buildFrameTitle reads through
	 * isOptionEnabled, and they are stored as the preference strings.
	 */
	public static void initFrameVisibility(Diagram diagram) {
		Objects.requireNonNull(diagram, "diagram");
		FramePresentation framePresentation = FrameLookup.findFrame(diagram);
		if (framePresentation != null) {
			framePresentation.setVisible(PreferenceHolder.instance.getBoolean("sysml.frame.visibility"));
			framePresentation.setProperty("frame.model_element_type_visibility", PreferenceHolder.instance.getString("sysml.frame.model_element_type_visibility"));
			framePresentation.setProperty("frame.diagram_name_visibility", PreferenceHolder.instance.getString("sysml.frame.diagram_name_visibility"));
		}
	}

	/**
	 * Does nothing unless the context is a constraint block.
	 */
	public static void syncConstraintParameters(final PresentationContainer frameOwner,
			final org.eclipse.uml2.uml.Class frameContext) {
		final boolean constraintBlock = SysmlPredicates.isConstraintBlock(frameContext);
		if (!constraintBlock) {
			return;
		}
		// Counts new parameters only. Existing ones are skipped without using a slot, so the k-th
		// newly created parameter goes k times 14 units below the owner's top.
		int offset = 1;
		// collect available targets
		final List<Property> targets = getVisibleProperties(frameContext);
		// delete existing parameter presentation if it doesn't belong to
		// targets
		removeStaleParameters(frameOwner, targets);
		// now frameOwner has just valid parameters.
		UMLDiagram diagram = frameOwner.getDiagram();
		// New parameters are created in the order getAllAttributes returns the context's
		// properties.
		for (final Property p : targets) {
			// skip if parameter already exists
			if (hasParameterFor(frameOwner, p) == true) {
				continue;
			}
			double width, height;
			{
				width = 14.0;
				height = 14.0;
			}
			// The presentation is fully configured, including its container, before attach.
			// Binding to the property comes only after attaching.
			ConstraintParameterPresentation cp = SysMLNotationFactory.eINSTANCE.createConstraintParameterPresentation();
			SysmlVisibilityUtil.applyConstraintParameterVisibility(cp, diagram);
			cp.initialize();
			// default size
			cp.setWidth(width);
			cp.setHeight(height);
			// align to frameOwner
			double x = frameOwner.getLocation().getX();
			// Example: an owner at (10,20) with a label 16 high puts the first new parameter at
			// (10,50) and the second at (10,64).
			double y = frameOwner.getLocation().getY() + height * offset;
			if (frameOwner instanceof LabelPresentation) {
				y += ((LabelPresentation) frameOwner).getLabelHeight();
			}
			cp.setLocation(new Point2D(x, y));

			cp.setDepth(frameOwner.getDepth() - 1);

			cp.setContainer(frameOwner);
			cp.attach();

			// Links the property to the new presentation within this diagram.
			PropertyPresentationMapper.bind(p, cp, diagram);

			offset++;
		}
	}

	/**
	 * Selects parameter children whose model is not in targets, which includes those with a null
	 * model. They are removed with one DeleteCommand on the owner's transactional editing domain.
	 * No command is built when nothing is stale.
	 */
	private static void removeStaleParameters(final PresentationContainer frameOwner, final List<Property> targets) {
		final List<ConstraintParameterPresentation> toBeDeleted = Streams
				.ofType(frameOwner.getChildren(), ConstraintParameterPresentation.class)
				.filter(el -> {
					EObject maybeProperty = el.getModel();
					return targets.contains(maybeProperty) == false;
				})
				.collect(
						Collectors.toList());
		if (toBeDeleted.isEmpty() == false) {
			Command cmd = DeleteCommand.create(TransactionUtil.getEditingDomain(frameOwner), toBeDeleted);
			CommandExecutor.execute(cmd);
		}
	}

	/*
	 * Get subject properties.
	 */
	public static List<Property> getVisibleProperties(final EObject frameContext) {
		final List<Property> properties = new ArrayList<>();
		// Only a UML Class context yields properties. Anything else, including null, gives an
		// empty list.
		final boolean block = frameContext instanceof org.eclipse.uml2.uml.Class;
		if (block) {
			// getAllAttributes includes inherited attributes, so constraint parameters declared on
			// general classes also become targets.
			List<Property> allAttributes = ((org.eclipse.uml2.uml.Class) frameContext)
					.getAllAttributes();
			for (Property property : allAttributes) {
				if (SysmlPredicates.isConstraintValueProperty(property) && PropertyRules.isExcluded(property) == false) {
					properties.add(property);
				}
			}
		}
		// The returned list is read-only; a caller that must change it has to copy it first.
		return Collections.unmodifiableList(properties);
	}

	/*
	 * Check if a target exists on a given frameOwner
	 */
	private static boolean hasParameterFor(final PresentationContainer frameOwner, final Property property) {
		// Matches by identity of a parameter's model against the property. A property shown twice
		// still counts once as present.
		return frameOwner.getChildren().stream()
				.filter(el -> el instanceof ConstraintParameterPresentation)
				.map(cp -> ((ConstraintParameterPresentation) cp).getModel())
				.anyMatch(e -> e == property);
	}

	/**
	 * Copies each block definition diagram visibility preference into a diagram property, grouped
	 * by element kind. Keys and preference names are not always spelled alike; for example, block
	 * flows come from the flow properties preference.
	 */
	public static void initBlockDiagramVisibility(SysMLBlockDefinitionDiagram diagram) {
		// block
		diagram.setProperty("attribute.unit.visibility", PreferenceHolder.instance.getString("sysml.attribute_unit_visibility"));
		diagram.setProperty("block.stereotype.visibility", PreferenceHolder.instance.getString("sysml.block.stereotype.visibility"));
		diagram.setProperty("block.taggedvalue.visibility", PreferenceHolder.instance.getString("sysml.block.taggedvalue.visibility"));
		diagram.setProperty("block.constraints.visibility", PreferenceHolder.instance.getString("sysml.block.constraints.visibility"));
		diagram.setProperty("block.operations.visibility", PreferenceHolder.instance.getString("sysml.block.operations.visibility"));
		diagram.setProperty("block.parts.visibility", PreferenceHolder.instance.getString("sysml.block.parts.visibility"));
		diagram.setProperty("block.references.visibility", PreferenceHolder.instance.getString("sysml.block.references.visibility"));
		diagram.setProperty("block.values.visibility", PreferenceHolder.instance.getString("sysml.block.values.visibility"));
		diagram.setProperty("block.ports.visibility", PreferenceHolder.instance.getString("sysml.block.ports.visibility"));
		diagram.setProperty("block.full.ports.visibility", PreferenceHolder.instance.getString("sysml.block.full_ports.visibility"));
		diagram.setProperty("block.proxy.ports.visibility", PreferenceHolder.instance.getString("sysml.block.proxy_ports.visibility"));
		diagram.setProperty("block.flows.visibility", PreferenceHolder.instance.getString("sysml.block.flow_properties.visibility"));
		// interface block
		diagram.setProperty("interfaceblock.stereotype.visibility", PreferenceHolder.instance.getString("sysml.interface_block.stereotype.visibility"));
		diagram.setProperty("interfaceblock.taggedvalue.visibility", PreferenceHolder.instance.getString("sysml.interface_block.taggedvalue.visibility"));
		diagram.setProperty("interfaceblock.constraints.visibility", PreferenceHolder.instance.getString("sysml.interface_block.constraints.visibility"));
		diagram.setProperty("interfaceblock.operations.visibility", PreferenceHolder.instance.getString("sysml.interface_block.operations.visibility"));
		diagram.setProperty("interfaceblock.flows.visibility", PreferenceHolder.instance.getString("sysml.interface_block.flows.visibility"));
		diagram.setProperty("interfaceblock.references.visibility", PreferenceHolder.instance.getString("sysml.interface_block.references.visibility"));
		diagram.setProperty("interfaceblock.ports.visibility", PreferenceHolder.instance.getString("sysml.interface_block.ports.visibility"));
		diagram.setProperty("interfaceblock.proxy.ports.visibility", PreferenceHolder.instance.getString("sysml.interface_block.proxy_ports.visibility"));
		diagram.setProperty("interfaceblock.full.ports.visibility", PreferenceHolder.instance.getString("sysml.interface_block.full_ports.visibility"));
		// value type
		diagram.setProperty("valuetype.stereotype.visibility", PreferenceHolder.instance.getString("sysml.value_type.stereotype.visibility"));
		diagram.setProperty("valuetype.taggedvalue.visibility", PreferenceHolder.instance.getString("sysml.value_type.taggedvalue.visibility"));
		diagram.setProperty("valuetype.operations.visibility", PreferenceHolder.instance.getString("sysml.value_type.operations.visibility"));
		diagram.setProperty("block.properties.visibility", PreferenceHolder.instance.getString("sysml.value_type.properties.visibility"));
		diagram.setProperty("block.valuetype.visibility", PreferenceHolder.instance.getString("sysml.value_type.value_type.visibility"));
		// enumeration
		diagram.setProperty("enumeration.stereotype.visibility", PreferenceHolder.instance.getString("sysml.enumeration.stereotype.visibility"));
		diagram.setProperty("enumeration.taggedvalue.visibility", PreferenceHolder.instance.getString("sysml.enumeration.taggedvalue.visibility"));
		diagram.setProperty("enumeration.literals.visibility", PreferenceHolder.instance.getString("sysml.enumeration.literals.visibility"));
		diagram.setProperty("enumeration.operations.visibility", PreferenceHolder.instance.getString("sysml.enumeration.operations.visibility"));
		diagram.setProperty("enumeration.properties.visibility", PreferenceHolder.instance.getString("sysml.enumeration.properties.visibility"));
		diagram.setProperty("enumeration.valuetype.visibility", PreferenceHolder.instance.getString("sysml.enumeration.value_type.visibility"));
		// constraint block
		diagram.setProperty("constraintblock.stereotype.visibility", PreferenceHolder.instance.getString("sysml.constraint_block.stereotype.visibility"));
		diagram.setProperty("constraintblock.constraints.visibility", PreferenceHolder.instance.getString("sysml.constraint_block.constraints.visibility"));
		diagram.setProperty("constraintblock.parameters.visibility", PreferenceHolder.instance.getString("sysml.constraint_block.parameters.visibility"));
		// port
		diagram.setProperty("port.stereotype.visibility", PreferenceHolder.instance.getString("sysml.port.stereotype.visibility"));
		diagram.setProperty("port.name.visibility", PreferenceHolder.instance.getString("sysml.port.name.visibility"));
		diagram.setProperty("port.type.visibility", PreferenceHolder.instance.getString("sysml.port.type.visibility"));
		diagram.setProperty("port.multiplicity.visibility", PreferenceHolder.instance.getString("sysml.port.multiplicity.visibility"));

		// Association end visibility kind is always set to hidden here, whatever the preferences
		// say.
		diagram.setProperty("association_end.visibility_kind.visibility", "false");
	}

}
