/*
 * Lays out value type and enumeration shapes on a diagram: compartment separators, label
 * positions, item bounds, minimum sizes, and which compartments are shown. Heights stack from top
 * to bottom: the block header, then the properties compartment, then enumeration literals, then
 * the «valueType» label with its unit and quantity kind lines. Most methods rebuild this stack
 * from the presentation's current location, font and visibility flags on every call, so their
 * results stay consistent only while those inputs are unchanged. Widths are taken as the widest
 * measured label unless the shape is not auto-resizing, in which case the available width from the
 * base class is used.
 */
package net.dalvavo.jomt.sysml.model;

import app.sysml.support.SysmlPredicates;

import com.google.common.base.Strings;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jmodel.FeatureValueRef;
import net.dalvavo.jmodel.ModelQueries;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jutil.TextMeasure;
import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.EnumerationPresentation;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;

import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Enumeration;
import org.eclipse.uml2.uml.EnumerationLiteral;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.StructuralFeature;
import org.eclipse.uml2.uml.util.UMLUtil;

/**
 * Stateless static helpers; every method reads the presentation and its model each time it is
 * called and keeps nothing between calls.
 */
public class ValueTypeLayout extends BlockPresentationUtil {

	/**
	 * Returns where the "properties" title is drawn: x centres the title's italic width in the
	 * shape, and y is the shape top plus the header height plus one line. For example, width 120
	 * and a title width of 60 give x = location.x + 30.
	 */
	public static Point2D getPropertiesOrigin(ValueTypePresentation diagramElement) {
		Font titleFont = getItalicFont(diagramElement);

		String title = "properties";

		double titleWidth = TextMeasure.measureWidth(titleFont, title);

		Point2D location = diagramElement.getLocation();
		double firstpropy = location.y;
		firstpropy += getBlockHeight(diagramElement);

		firstpropy += getLineHeight(diagramElement);

		double x = location.x + (diagramElement.getWidth() - titleWidth) / 2;

		return new Point2D(x, firstpropy);
	}

	/**
	 * Location of header separator line.
	 */
	public static Point2D[] getHeaderSeparator(ValueTypePresentation diagramElement) {
		// Both endpoints lie on the bottom edge of the header block, spanning the full shape width
		// from left to right.
		Point2D ul = new Point2D(diagramElement.getLocation().x,
				diagramElement.getLocation().y + getBlockHeight(diagramElement));
		Point2D ur = new Point2D(diagramElement.getLocation().x + diagramElement.getWidth(),
				diagramElement.getLocation().y + getBlockHeight(diagramElement));

		return new Point2D[] { ul, ur };
	}

	/**
	 * Width of the properties compartment is the larger of the italic "properties" title and every
	 * property label measured without italics.
	 */
	public static double getPropertiesWidth(ValueTypePresentation diagramElement) {
		// compute title bar width
		Font titleFont = getItalicFont(diagramElement);

		double width = 0;
		String title = "properties";
		width = TextMeasure.measureWidth(titleFont, title);

		// Raw-type cast to reach Property elements; a displayed element of another type would fail
		// in the loop with a ClassCastException.
		List<Property> lst = (List<Property>) (List) ModelQueries.getDisplayedProperties(diagramElement);
		SysmlPropertyLabel dsl = diagramElement.getPropertyFormatter();

		for (Property p : lst) {
			String s = dsl.buildPropertyText(diagramElement, p);

			// inflate based on longest name width, measured without italics
			Font font = diagramElement.getFont();
			// Clears only the italic bit and keeps any other style bits: BOLD|ITALIC (1|2 = 3)
			// stays 3 after the OR, then becomes 1 (BOLD) after the XOR. The OR first makes the
			// XOR safe when italic was not set.
			int style = font.getStyle();
			style |= Font.ITALIC;
			style ^= Font.ITALIC;
			font = font.deriveFont(style);
			double propnamewidth = TextMeasure.measureWidth(font, s);

			if (propnamewidth > width) {
				width = propnamewidth;
			}

		}

		// A shape that is not auto-resizing ignores the measured width and uses the available
		// width from the base class.
		return diagramElement.isAutoResize() ? width : getAvailableWidth(diagramElement, title);
	}

	/**
	 * Location of properties separator line.
	 */
	public static Point2D[] getPropertiesSeparator(ValueTypePresentation diagramElement) {

		// Drawn at the bottom of all compartments, below the properties and, for enumerations,
		// below the literals.
		Point2D ul = new Point2D(diagramElement.getLocation().x, getCompartmentsBottom(diagramElement));
		Point2D ur = new Point2D(diagramElement.getLocation().x + diagramElement.getWidth(),
				getCompartmentsBottom(diagramElement));

		return new Point2D[] { ul, ur };
	}

	/**
	 * Bottom of the properties compartment only, without literals; element bounds use it as the
	 * starting top for the literal list.
	 */
	public static double getPropertiesBottom(EnumerationPresentation diagramElement) {
		double py = diagramElement.getLocation().y;
		py += getBlockHeight(diagramElement);

		double pheight = measurePropertiesHeight(diagramElement, diagramElement.getPropertyHeight());

		py += pheight;
		return py;
	}

	/**
	 * Sums the header, the properties height and, for enumerations, the literals height, then
	 * offsets by location.y. A hidden compartment adds 0.
	 */
	public static double getCompartmentsBottom(ValueTypePresentation diagramElement) {

		double py = 0;
		py += getBlockHeight(diagramElement);

		double pheight = measurePropertiesHeight(diagramElement, diagramElement.getPropertyHeight());
		py += pheight;

		if (diagramElement instanceof EnumerationPresentation) {
			EnumerationPresentation enums = (EnumerationPresentation) diagramElement;
			double lheight = measureLiteralsHeight(enums);
			py += lheight;
		}

		return diagramElement.getLocation().y + py;
	}

	/**
	 * Returns 0 when the attribute compartment is hidden. Otherwise it adds each label's item
	 * height, one line for the title and 5 of padding. Three 14-high properties with a 14-high
	 * line give 42 + 14 + 5 = 61.
	 */
	private static double measurePropertiesHeight(ValueTypePresentation diagramElement, double propheight) {
		double total = 0;

		boolean vp = diagramElement.isAttributeCompartmentVisible();
		if (vp) {
			double height = 0.0;
			SysmlPropertyLabel dsl = diagramElement.getPropertyFormatter();

			List<Property> lst = (List<Property>) (List) ModelQueries.getDisplayedProperties(diagramElement);

			for (Property p : lst) {
				String s = dsl.getPropertyLabel(p);

				double h = getItemHeight(diagramElement, s, "properties");
				height += h;
			}
			total += height;

			double pheaderheight = 0.0;
			pheaderheight += getLineHeight(diagramElement);
			pheaderheight += 5;

			total += pheaderheight;
		}

		return total;

	}

	/**
	 * The «valueType» label is centred horizontally and placed one line below the bottom of the
	 * compartments.
	 */
	public static Point2D getValueTypeLabelPosition(ValueTypePresentation v) {
		Font italicfont = getItalicFont(v);

		double x = (double) v.getLocation().x;

		double width = (double) v.getWidth();

		String vt = "«valueType»";

		double ewidth = TextMeasure.measureWidth(italicfont, vt);
		double eleft = x + (width - ewidth) / 2;

		double etop = getCompartmentsBottom(v);
		etop += BlockPresentationUtil.getLineHeight(v);

		return new Point2D(eleft, etop);
	}

	public static boolean hasUnit(ValueTypePresentation v) {
		return getUnitInstance(v) != null;
	}

	/**
	 * Yields null when the model is not a value type, so callers can treat "no unit" and "not a
	 * value type" the same.
	 */
	private static InstanceSpecification getUnitInstance(ValueTypePresentation v) {
		ValueType vt = getValueType(v);
		if (vt == null) {
			return null;
		}

		return vt.getUnit();
	}

	public static boolean hasQuantityKind(ValueTypePresentation v) {
		return getQuantityKindInstance(v) != null;
	}

	private static InstanceSpecification getQuantityKindInstance(ValueTypePresentation v) {
		ValueType vt = getValueType(v);
		if (vt == null) {
			return null;
		}

		return vt.getQuantityKind();
	}

	/**
	 * Casts the model to DataType, so a model of another kind throws a ClassCastException. A
	 * missing model or a data type without the value type stereotype gives null.
	 */
	private static ValueType getValueType(ValueTypePresentation v) {
		DataType dt = (DataType) v.getModel();
		if (dt == null) {
			return null;
		}
		if (SysmlPredicates.isValueType(dt)) {
			return UMLUtil.getStereotypeApplication(dt, ValueType.class);
		}
		return null;
	}

	/**
	 * Returns an empty string when there is no unit, and also uses "" in place of a null unit
	 * name, so "unit = " then appears with nothing after it.
	 */
	public static String getUnitText(ValueTypePresentation v) {
		if (hasUnit(v)) {
			return "unit = " + Objects.toString(getValueType(v).getUnit().getName(), "");
		}
		return "";
	}

	public static String getUnitName(ValueTypePresentation v) {
		if (hasUnit(v)) {
			return Objects.toString(getValueType(v).getUnit().getName(), "");
		}
		return "";
	}

	/**
	 * The unit line starts at the same y as the «valueType» label, inset 10 from the left edge.
	 * Its height is measured with no compartment style.
	 */
	public static Rect2D getUnitBounds(ValueTypePresentation v) {
		Rect2D bounds = new Rect2D();

		double ewidth = getUnitWidth(v);
		Point2D fe = getValueTypeLabelPosition(v);

		bounds.x = v.getLocation().x + 10.0;
		bounds.y = fe.y;
		bounds.height = getItemHeight(v, getUnitText(v), null);
		bounds.width = ewidth;

		return bounds;
	}

	/**
	 * Starts from the italic «valueType» width and grows to the non-italic unit text width when
	 * that is wider. The result is therefore never narrower than the stereotype label while
	 * auto-resizing.
	 */
	public static double getUnitWidth(ValueTypePresentation v) {

		Objects.requireNonNull(v);

		Font italicfont = getItalicFont(v);
		double ewidth = TextMeasure.measureWidth(italicfont, "«valueType»");

		Font font = v.getFont();
		int style = font.getStyle();
		style |= Font.ITALIC;
		style ^= Font.ITALIC;
		font = font.deriveFont(style);

		String s = getUnitText(v);
		if (!Strings.isNullOrEmpty(s)) {
			double subwidth = TextMeasure.measureWidth(font, s);
			if (subwidth > ewidth) {
				ewidth = subwidth;
			}

		}

		return v.isAutoResize() ? ewidth : getAvailableWidth(v, "«valueType»");
	}

	public static String getQuantityKindText(ValueTypePresentation v) {
		if (hasQuantityKind(v)) {
			return "quantityKind = " + Objects.toString(getValueType(v).getQuantityKind().getName(), "");
		}
		return "";
	}

	public static String getQuantityKindName(ValueTypePresentation v) {
		if (hasQuantityKind(v)) {
			return Objects.toString(getValueType(v).getQuantityKind().getName(), "");
		}
		return "";
	}

	/**
	 * The quantity kind line sits below the unit line when a unit exists; otherwise it takes the
	 * unit line's y.
	 */
	public static Rect2D getQuantityKindBounds(ValueTypePresentation v) {
		Rect2D bounds = new Rect2D();

		double ewidth = getQuantityKindWidth(v);
		Rect2D ue = getUnitBounds(v);

		bounds.x = v.getLocation().x + 10.0;
		bounds.y = ue.y + (hasUnit(v) ? ue.height : 0);
		bounds.height = getItemHeight(v, getQuantityKindText(v), null);
		bounds.width = ewidth;

		return bounds;
	}

	/**
	 * Same width rule as getUnitWidth, applied to the quantity kind text.
	 */
	public static double getQuantityKindWidth(ValueTypePresentation v) {
		Objects.requireNonNull(v);
		Font italicfont = getItalicFont(v);
		double ewidth = TextMeasure.measureWidth(italicfont, "«valueType»");

		Font font = v.getFont();
		int style = font.getStyle();
		style |= Font.ITALIC;
		style ^= Font.ITALIC;
		font = font.deriveFont(style);

		String s = getQuantityKindText(v);
		if (!Strings.isNullOrEmpty(s)) {
			double subwidth = TextMeasure.measureWidth(font, s);
			if (subwidth > ewidth) {
				ewidth = subwidth;
			}

		}

		return v.isAutoResize() ? ewidth : getAvailableWidth(v, "«valueType»");
	}

	/**
	 * Returns a read-only snapshot of the model's attributes that pass the value property
	 * predicate. The model must be set, since its attributes are read without a null check.
	 */
	public static List<Property> getOwnedValueProperties(ValueTypePresentation v) {
		List<Property> result = new ArrayList<>();
		DataType dt = (DataType) v.getModel();

		for (Property prop : dt.getAttributes()) {
			if (SysmlPredicates.isValueProperty(prop)) {
				result.add(prop);
			}
		}

		return Collections.unmodifiableList(result);
	}

	/**
	 * Wraps the unit together with its owning presentation and the unit feature. It returns null
	 * when there is no value type or no unit.
	 */
	public static FeatureValueRef getUnitPresentation(ValueTypePresentation v) {
		ValueType vt = getValueType(v);
		if (vt == null) {
			return null;
		}

		FeatureValueRef pp = null;
		InstanceSpecification u = vt.getUnit();

		if (u != null) {
			pp = new FeatureValueRef(u, v, BlocksPackage.Literals.VALUE_TYPE__UNIT);
		}
		return pp;
	}

	/**
	 * Same as getUnitPresentation, but for the quantity kind feature.
	 */
	public static FeatureValueRef getQuantityKindPresentation(ValueTypePresentation v) {
		ValueType vt = getValueType(v);
		if (vt == null) {
			return null;
		}

		FeatureValueRef pp = null;
		InstanceSpecification u = vt.getQuantityKind();

		if (u != null) {
			pp = new FeatureValueRef(u, v, BlocksPackage.Literals.VALUE_TYPE__QUANTITY_KIND);
		}
		return pp;
	}

	/**
	 * Takes the widest visible content, adds 10 on each side, and floors the result at the base
	 * block width. A widest content of 80 gives 100 unless the block width is larger.
	 */
	public static double getMinimumWidth(ValueTypePresentation diagramElement) {
		double width = 0;
		double left = 10;
		double right = 10;

		if (diagramElement.isAttributeCompartmentVisible()) {

			width = getAdjustedWidth(diagramElement, width, getPropertiesWidth(diagramElement));
		}

		if (diagramElement instanceof EnumerationPresentation) {
			EnumerationPresentation enu = (EnumerationPresentation) diagramElement;
			if (enu.isLiteralsVisible()) {
				// Literals widen the shape only when they are wider than the properties
				// compartment.
				width = Math.max(getLiteralsWidth(enu), width);
			}
		}

		if (diagramElement.isValueTypeVisible()) {

			Font ifont = getItalicFont(diagramElement);

			String vt = "«valueType»";
			double vtw = TextMeasure.measureWidth(ifont, vt);

			width = Math.max(width, vtw);

			// Unit and quantity kind lines count only while the value type section is visible,
			// which matches how measureValueTypeLabels adds their heights.
			if (hasUnit(diagramElement)) {
				double euwidth = getUnitWidth(diagramElement);
				width = Math.max(width, euwidth);
			}

			if (hasQuantityKind(diagramElement)) {
				double eqkwidth = getQuantityKindWidth(diagramElement);
				width = Math.max(width, eqkwidth);
			}
		}

		double pw = left + width + right;
		// The result is never below getBlockWidth for this element.
		return Math.max(pw, getBlockWidth(diagramElement));
	}

	/**
	 * Builds the same top-down stack as getCompartmentsBottom, adds the value type section, and
	 * never returns less than the default height.
	 */
	public static double getMinimumHeight(ValueTypePresentation diagramElement) {
		double py = 0;

		py += getBlockHeight(diagramElement);

		double pheight = measurePropertiesHeight(diagramElement, diagramElement.getPropertyHeight());

		py += pheight;

		if (diagramElement instanceof EnumerationPresentation) {
			EnumerationPresentation enums = (EnumerationPresentation) diagramElement;
			double lheight = measureLiteralsHeight(enums);
			py += lheight;
		}

		// add value type height
		double vtheight = measureValueTypeLabels(diagramElement);
		py += vtheight;

		return Math.max(py, diagramElement.getDefaultHeight());
	}

	/**
	 * Returns 0 when literals are hidden. Otherwise it sums the item height of each literal name
	 * and adds one line plus 5 for the compartment title.
	 */
	private static double measureLiteralsHeight(EnumerationPresentation lv) {
		double total = 0;

		boolean vp = lv.isLiteralsVisible();
		if (vp) {
			double height = 0.0;

			Enumeration enu = (Enumeration) lv.getModel();
			List<EnumerationLiteral> lst = enu.getOwnedLiterals();

			for (EnumerationLiteral p : lst) {
				String s = p.getName();

				double h = getItemHeight(lv, s, null);
				height += h;
			}
			total += height;

			double pheaderheight = 0.0;
			pheaderheight += getLineHeight(lv);
			pheaderheight += 5;

			total += pheaderheight;
		}

		return total;

	}

	/**
	 * When the section is visible, it adds one line and 5 of padding even if there is neither a
	 * unit nor a quantity kind.
	 */
	private static double measureValueTypeLabels(ValueTypePresentation diagramElement) {
		double vtheight = 0;
		boolean vtvisible = diagramElement.isValueTypeVisible();
		if (vtvisible) {

			// unit
			if (hasUnit(diagramElement)) {
				double ubheight = getItemHeight(diagramElement, getUnitText(diagramElement), null);
				vtheight += ubheight;
			}

			// quantity kind
			if (hasQuantityKind(diagramElement)) {
				double qkheight = getItemHeight(diagramElement, getQuantityKindText(diagramElement), null);
				vtheight += qkheight;
			}

			vtheight += getLineHeight(diagramElement);
			vtheight += 5;
		}
		return vtheight;
	}

	/**
	 * A null diagram leaves all visibility flags as they are.
	 */
	public static void applyDiagramStyle(ValueTypePresentation p, UMLDiagram diagram) {
		if (diagram != null) {
			applyVisibility(p, diagram.getProperties());
		}
	}

	/**
	 * Each flag is resolved from the style map value, which is null when the key is absent,
	 * together with a second key. Enumerations read "enumeration." keys. Other value types read
	 * "valuetype." keys, except for the properties and value type flags, which read "block." keys.
	 */
	public static void applyVisibility(ValueTypePresentation p, Map<String, String> styleConfig) {
		if (p instanceof EnumerationPresentation) {
			p.setStereotypeVisible(SysmlVisibilityUtil.resolveVisibility(
					styleConfig.get("enumeration.stereotype.visibility"),
					"sysml.enumeration.stereotype.visibility"));
			p.setTaggedValueVisible(SysmlVisibilityUtil.resolveVisibility(
					styleConfig.get("enumeration.taggedvalue.visibility"),
					"sysml.enumeration.taggedvalue.visibility"));
			p.setOperationCompartmentVisible(SysmlVisibilityUtil.resolveVisibility(
					styleConfig.get("enumeration.operations.visibility"),
					"sysml.enumeration.operations.visibility"));
			p.setAttributeCompartmentVisible(SysmlVisibilityUtil.resolveVisibility(
					styleConfig.get("enumeration.properties.visibility"),
					"sysml.enumeration.properties.visibility"));
			p.setValueTypeVisible(
					SysmlVisibilityUtil.resolveVisibility(styleConfig.get("enumeration.valuetype.visibility"),
							"sysml.enumeration.value_type.visibility"));
			((EnumerationPresentation) p)
					.setLiteralsVisible(SysmlVisibilityUtil.resolveVisibility(
							styleConfig.get("enumeration.literals.visibility"),
							"sysml.enumeration.literals.visibility"));
		} else {
			p.setStereotypeVisible(SysmlVisibilityUtil.resolveVisibility(
					styleConfig.get("valuetype.stereotype.visibility"),
					"sysml.value_type.stereotype.visibility"));
			p.setTaggedValueVisible(SysmlVisibilityUtil.resolveVisibility(
					styleConfig.get("valuetype.taggedvalue.visibility"),
					"sysml.value_type.taggedvalue.visibility"));
			p.setOperationCompartmentVisible(SysmlVisibilityUtil.resolveVisibility(
					styleConfig.get("valuetype.operations.visibility"),
					"sysml.value_type.operations.visibility"));
			p.setAttributeCompartmentVisible(SysmlVisibilityUtil.resolveVisibility(
					styleConfig.get("block.properties.visibility"),
					"sysml.value_type.properties.visibility"));
			p.setValueTypeVisible(SysmlVisibilityUtil.resolveVisibility(styleConfig.get("block.valuetype.visibility"),
					"sysml.value_type.value_type.visibility"));
		}
		// Block-only compartments are switched off for both branches, whatever the style map says.
		p.setDetailsVisible(false);
		p.setFlowPropertiesVisible(false);
		p.setPartsVisible(false);
		p.setPortsVisible(false);
		p.setProxyPortsVisible(false);
		p.setFullPortsVisible(false);
		p.setValuesVisible(false);
		p.setReferencesVisible(false);

		// Applied last, so any flag the common step sets overrides the values chosen above.
		BlockPresentationUtil.applyCommonVisibility(p, styleConfig);
	}

	/**
	 * Finds the row of a property, literal, unit or quantity kind by walking its sibling list from
	 * the compartment top and adding each row's height until it reaches the element itself.
	 * Returns an empty Rect2D when the element is not in that list.
	 */
	public static Rect2D getElementBounds(ValueTypePresentation presentation, Element element) {
		presentation.getPropertyHeight();
		double top = 0.0;
		String elementLabelStyle = "";
		List<Element> siblings = new ArrayList<>();

		if (element instanceof StructuralFeature) {
			top = getPropertiesOrigin(presentation).y;
			siblings.addAll(getOwnedValueProperties(presentation));
			elementLabelStyle = "properties";
		}

		else if (element instanceof EnumerationLiteral && presentation instanceof EnumerationPresentation) {
			// Literals start 4 below the bottom of the properties compartment.
			top = getPropertiesBottom((EnumerationPresentation) presentation) + 4.0;
			siblings.addAll(((Enumeration) presentation.getModel()).getOwnedLiterals());
		} else if (element instanceof InstanceSpecification) {
			InstanceSpecification unit = getUnitInstance(presentation);
			if (unit != null) {
				top = getUnitBounds(presentation).getY();
				siblings.add(unit);
			}
			InstanceSpecification qKind = getQuantityKindInstance(presentation);
			if (qKind != null) {
				// Unit and quantity kind are both measured from the unit line's y, with the unit
				// first in the list, so the quantity kind row falls below the unit row.
				top = getUnitBounds(presentation).getY();
				siblings.add(qKind);
			}
		}

		SysmlPropertyLabel geometry = presentation.getPropertyFormatter();
		for (Element ownedElement : siblings) {
			// Siblings that are neither properties nor literals, such as instance specifications,
			// are measured with an empty label.
			String elementLabel = "";
			double height = 0.0;
			if (ownedElement instanceof Property) {
				Property property = (Property) ownedElement;
				elementLabel = geometry.buildPropertyText(presentation, property);
			}

			else if (ownedElement instanceof EnumerationLiteral && presentation instanceof EnumerationPresentation) {
				String literalName = ((EnumerationLiteral) ownedElement).getName();
				elementLabel = literalName;
			}
			height = getItemHeight(presentation, elementLabel, elementLabelStyle);
			// Matches by identity, not equals. The row is widened by 2 on each side of the 10
			// inset: for width 120 that is left = x + 8 and width 104.
			if (ownedElement == element) {
				double left = presentation.getLocation().x + 10.0 - 2.0;
				double width = presentation.getWidth() - 20.0 + 4.0;
				return new Rect2D(left, top, width, height);
			}
			top += height;
		}

		return new Rect2D();
	}

	/**
	 * Uses the italic "properties" title width as the floor and grows it to the widest literal
	 * name measured without italics.
	 */
	public static double getLiteralsWidth(EnumerationPresentation enu) {
		double width = 0;
		String title = "properties";

		// compute title width
		Font font = getItalicFont(enu);
		width = TextMeasure.measureWidth(font, title);

		Enumeration obj = (Enumeration) enu.getModel();
		List<EnumerationLiteral> lst = obj.getOwnedLiterals();

		// take the widest literal name
		for (EnumerationLiteral l : lst) {
			String s = l.getName();

			// inflate based on longest name width, measured without italics
			Font pfont = enu.getFont();
			int style = pfont.getStyle();
			style |= Font.ITALIC;
			style ^= Font.ITALIC;
			pfont = pfont.deriveFont(style);
			double propnamewidth = TextMeasure.measureWidth(pfont, s);
			if (propnamewidth > width) {
				width = propnamewidth;
			}
		}

		// In the non-auto-resize case, a null title is passed to the base class width computation.
		return enu.isAutoResize() ? width : getAvailableWidth((BlockPresentation) enu, (String) null);
	}
}
