/*
 * Chooses the element whose font color changes when the command string names an entry in a SysML
 * compartment of the first selected shape. prepareTarget finds the key the command contains,
 * builds the matching list from the shape's classifier and reads a position with parseIndex. It
 * then stores that list entry as targetElement and the shape as targetOwner. Other cases fall back
 * to the base command, and instance specifications are also accepted as font color targets.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;
import app.support.AttributeFilters;
import app.sysml.support.BlockStereotypes;
import app.sysml.support.StereotypeHelper;
import app.sysml.support.SysmlPredicates;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jcontrol.SetFontColorCommand;
import net.dalvavo.sysml15.sysml.blocks.ValueType;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.util.UMLUtil;

public class SetSysMLFontColorCommand extends SetFontColorCommand {
	/**
	 * Keys are tested in the order of the if chain in prepareTarget, so a command containing two
	 * keys takes the earlier branch.
	 */
	private static final String FLOW_PROPERTY_KEY = "flow_property";
	private static final String BLOCK_PART_KEY = "block_part";
	private static final String BLOCK_REFERENCE_KEY = "block_reference";
	private static final String BLOCK_VALUE_KEY = "block_value";
	private static final String CONSTRAINT_PARAMETER_KEY = "constraint_parameter";
	private static final String VALUETYPE_PROPERTY_KEY = "valuetype_property";
	private static final String VALUETYPE_UNIT_KEY = "valuetype_unit";
	private static final String VALUETYPE_QUANTITYKIND_KEY = "valuetype_quantitykind";

	@Override
	protected boolean isFontColorTarget(Object selected) {
		if (selected instanceof InstanceSpecification) {
			return true;
		}
		return super.isFontColorTarget(selected);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected boolean prepareTarget(String command) {
		Object[] selections = ApplicationContext.instance.getCurrentDiagramView().getSelectedElements();
		if (selections.length == 0) {
			return false;
		}
		// Only the first selected element is used, and it must be a Presentation.
		Presentation presentation = (Presentation) selections[0];
		// Shapes whose model is not a Classifier get the base behaviour unchanged.
		if (!(presentation.getModel() instanceof Classifier)) {
			return super.prepareTarget(command);
		}
		Classifier classifier = (Classifier) presentation.getModel();
		int index = -1;
		List<?> list = null;

		if (command.indexOf(FLOW_PROPERTY_KEY) != -1) {
			index = parseIndex(command, FLOW_PROPERTY_KEY);
			// getAllAttributes includes inherited attributes, so the index counts across the whole
			// hierarchy, whereas getAttributes in the parameter branches counts only owned ones.
			list = classifier.getAllAttributes().stream()
					.filter(StereotypeHelper::isFlowProperty)
					.collect(Collectors.toList());
		} else if (command.indexOf(BLOCK_PART_KEY) != -1) {
			index = parseIndex(command, BLOCK_PART_KEY);
			list = SysmlPredicates.getPartProperties(classifier);
		} else if (command.indexOf(BLOCK_REFERENCE_KEY) != -1) {
			index = parseIndex(command, BLOCK_REFERENCE_KEY);
			list = SysmlPredicates.getReferenceProperties(classifier);
		} else if (command.indexOf(BLOCK_VALUE_KEY) != -1) {
			index = parseIndex(command, BLOCK_VALUE_KEY);
			// Value entries are attributes typed by a value type, minus flow properties, so a flow
			// property typed by a value type is counted only in the flow list.
			list = classifier.getAllAttributes().stream()
					.filter(p -> isDataTypeProperty(p) && !StereotypeHelper.isFlowProperty(p))
					.collect(Collectors.toList());
		} else if (command.indexOf(CONSTRAINT_PARAMETER_KEY) != -1) {
			index = parseIndex(command, CONSTRAINT_PARAMETER_KEY);
			list = classifier.getAttributes().stream()
					.filter(AttributeFilters::isParameter)
					.collect(Collectors.toList());
		} else if (command.indexOf(VALUETYPE_PROPERTY_KEY) != -1) {
			index = parseIndex(command, VALUETYPE_PROPERTY_KEY);
			// This branch uses the same parameter filter as the constraint-parameter branch.
			list = classifier.getAttributes().stream()
					.filter(AttributeFilters::isParameter)
					.collect(Collectors.toList());
		} else {
			// Unit and quantity kind are single values, so they are wrapped in a one-element list
			// at index 0. A classifier without the ValueType stereotype, or a command containing
			// neither key, leaves index at -1.
			ValueType valueType = UMLUtil.getStereotypeApplication(classifier, ValueType.class);
			if (valueType != null) {
				if (command.indexOf(VALUETYPE_UNIT_KEY) != -1) {
					index = 0;
					list = Collections.singletonList(valueType.getUnit());
				} else if (command.indexOf(VALUETYPE_QUANTITYKIND_KEY) != -1) {
					index = 0;
					list = Collections.singletonList(valueType.getQuantityKind());
				}
			}
		}

		// A -1 index, whether no branch matched or parseIndex returned it, hands the command to
		// the base class.
		if (index == -1) {
			return super.prepareTarget(command);
		}

		// list.get throws when the parsed index is past the end of the list, for example index 3
		// when there are two parts.
		targetElement = list.get(index);
		targetOwner = presentation;

		return true;
	}

	/**
	 * True when the property's type is a DataType that BlockStereotypes identifies as a value
	 * type; an untyped property gives false.
	 */
	private boolean isDataTypeProperty(Property property) {
		Type type = property.getType();
		return (type instanceof DataType && BlockStereotypes.isValueType((DataType) type));
	}
}
