/*
 * Computes the layout of a SysML block drawn as a box of compartments, builds the label text of
 * its properties and ports, and sets which compartments show from diagram preferences. The
 * compartments are stacked in a fixed order: header, constraints, operations, flow properties,
 * parts, references, values, ports, proxy ports, full ports. Each "Top" method is the previous top
 * plus the previous compartment's height. getBlockHeight adds up the same heights, and
 * getFeatureBounds walks one compartment item by item, so all three must use the same item lists
 * and label texts. Width methods measure each compartment's title and items and keep the widest;
 * getBlockWidth takes the widest of these. The only shared state is the static lineGap.
 */
package net.dalvavo.jomt.sysml.model;

import app.sysml.support.SysmlPredicates;

import sysml.adapter.DiagramUtils;
import app.sysml.support.StereotypeHelper;
import adapter.MultiplicityFormatter;
import app.sysml.support.PortKind;
import sysml.adapter.PropertyRules;
import sysml.adapter.ConstraintUtil;
import adapter.StereotypeUtil;
import app.support.PreferenceHolder;

import com.google.common.base.Strings;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.golf.model.IStyleMapOwner;
import net.dalvavo.jmodel.ClassPresentationUtil;
import net.dalvavo.jmodel.FramePresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelFormatter;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationStyles;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jutil.FontUtil;
import net.dalvavo.jomt.jutil.FontStyleMap;
import net.dalvavo.jomt.jutil.TextMeasure;
import net.dalvavo.model.extension.HyperlinkUtil;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Actor;
import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.BehavioralFeature;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Constraint;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.StructuralFeature;

/**
 * Every member is static and all state is read from the BlockPresentation passed in, except the
 * shared lineGap. The element lists filter the presentation's model element by stereotype, port
 * kind and per-feature visibility.
 */
public class BlockPresentationUtil extends ClassPresentationUtil {

  /**
   * Public and non-final, so changing it changes the line height of every block at once, including
   * heights and tops already in use for layout.
   */
  public static double lineGap = 1.0f;
  /**
   * Added once under each visible compartment, along with its title line height.
   */
  public static final double compartmentPadding = 5f;

  /**
   * Takes the font style map of the owner, sets it to italic and builds a font from it;
   * compartment titles are measured with this font.
   */
  static public Font getItalicFont(IStyleMapOwner styleMapOwner) {
    FontStyleMap fontStyleMap = PresentationStyles.getFontStyleMap(styleMapOwner);
    fontStyleMap.setFontStyle("ITALIC");
    return FontUtil.createFont(fontStyleMap);
  }

  /**
   * Equals twice the italic font's ascent minus its full height, plus lineGap. For example, ascent
   * 12 and height 15 give 12 - (15 - 12) + 1 = 10. The value is used as the height of a
   * compartment title line.
   */
  static public double getLineHeight(IStyleMapOwner styleMapOwner) {
    return TextMeasure.getMetrics(BlockPresentationUtil.getItalicFont(styleMapOwner)).getAscent()
        - (TextMeasure.getMetrics(BlockPresentationUtil.getItalicFont(styleMapOwner)).getHeight()
        - TextMeasure.getMetrics(BlockPresentationUtil.getItalicFont(styleMapOwner)).getAscent())
        + lineGap;
  }

  /**
   * The constraint must have a specification, or this dereference throws; a null string value
   * becomes "".
   */
  static public String getConstraintText(final Constraint constraint) {
    return Objects.toString(constraint.getSpecification().stringValue(), "");
  }

  /**
   * Wraps the constraint text in braces with one space on each side, so "x > 0" becomes "{ x > 0
   * }" and an empty text gives "{  }". getConstraintsHeight measures this exact string.
   */
  static public String getFormattedConstraint(final Constraint constraint) {
    StringBuilder text = new StringBuilder();
    text.append("{");
    text.append(" ");
    text.append(getConstraintText(constraint));
    text.append(" ");
    text.append("}");
    return text.toString();
  }

  /**
   * Returns "" for null, for non-properties and for properties without an association. It also
   * returns "" when the property is not a composite block property. Otherwise it builds "name :
   * Type [multiplicity]", with the bounds taken from the other association end.
   */
  static public String getCompositePropertyLabel(Object modelElement) {
    if (modelElement != null && modelElement instanceof Property && ((Property) modelElement).getAssociation() != null) {
      final Property property = (Property) modelElement;
      StringBuilder text = new StringBuilder();
      if (BlockPresentationUtil.isCompositeBlockProperty(property)) {
        // An unset name leaves the label starting with " : Type".
        if (property.isSetName()) {
          text.append(property.getName());
        }
        text.append(" : ");
        text.append(property.getType().getName());
        // Only uses the property's type and other end after isCompositeBlockProperty has checked
        // that both exist. If the formatter returns "1", the label reads "engine : Engine [1]".
        final String multiplicity = MultiplicityFormatter.format(property.getOtherEnd().getLowerValue(), property.getOtherEnd().getUpperValue());
        // The brackets are left out when the formatter returns an empty string.
        if (multiplicity.length() > 0) {
          text.append(" [");
          text.append(multiplicity);
          text.append("]");
        }
      }
      return text.toString();
    } else {
      return "";
    }
  }

  /**
   * Same shape as getCompositePropertyLabel, but it is gated by isReferenceBlockProperty, so it
   * labels non-composite, navigable ends between associable blocks.
   */
  static public String getReferencePropertyLabel(Object modelElement) {
    if (modelElement != null && modelElement instanceof Property && ((Property) modelElement).getAssociation() != null) {
      final Property property = (Property) modelElement;
      StringBuilder text = new StringBuilder();
      if (BlockPresentationUtil.isReferenceBlockProperty(property)) {
        if (property.isSetName()) {
          text.append(property.getName());
        }
        text.append(" : ");
        text.append(property.getType().getName());
        final String multiplicity = MultiplicityFormatter.format(property.getOtherEnd().getLowerValue(), property.getOtherEnd().getUpperValue());
        if (multiplicity.length() > 0) {
          text.append(" [");
          text.append(multiplicity);
          text.append("]");
        }
      }
      return text.toString();
    } else {
      return "";
    }
  }

  /**
   * Text comes from the presentation's property formatter, but only for block-owned ports. Other
   * ports and non-ports give "". getPortsHeight uses this text, and getPortsWidth calls
   * buildPortText directly; for the ports getPorts returns, both give the same string.
   */
  static public String getPortLabel(BlockPresentation blockPres, Object modelElement) {
    if (modelElement != null && modelElement instanceof Port) {
      final Port port = (Port) modelElement;
      StringBuilder text = new StringBuilder();
      SysmlPropertyLabel propertyLabelUtil = blockPres.getPropertyFormatter();
      if (PortKind.BLOCK_OWNED.hasKind(port)) {
        text.append(propertyLabelUtil.buildPortText(blockPres, port));
      }
      return text.toString();
    }
    return "";
  }

  /**
   * Same as getPortLabel, filtered to proxy ports.
   */
  static public String getProxyPortLabel(BlockPresentation blockPres, Object modelElement) {
    if (modelElement != null && modelElement instanceof Port) {
      final Port port = (Port) modelElement;
      StringBuilder text = new StringBuilder();
      SysmlPropertyLabel propertyLabelUtil = blockPres.getPropertyFormatter();
      if (PortKind.PROXY.hasKind(port)) {
        text.append(propertyLabelUtil.buildPortText(blockPres, port));
      }
      return text.toString();
    }
    return "";
  }

  /**
   * Same as getPortLabel, filtered to full ports.
   */
  static public String getFullPortLabel(BlockPresentation blockPres, Object modelElement) {
    if (modelElement != null && modelElement instanceof Port) {
      final Port port = (Port) modelElement;
      StringBuilder text = new StringBuilder();
      SysmlPropertyLabel propertyLabelUtil = blockPres.getPropertyFormatter();
      if (PortKind.FULL.hasKind(port)) {
        text.append(propertyLabelUtil.buildPortText(blockPres, port));
      }
      return text.toString();
    }
    return "";
  }

  /**
   * Returns the absolute box of one feature inside its compartment, for example to highlight it.
   * The compartment is chosen from the feature's kind. Its top is the compartment top plus one
   * title line, and item heights are added until the feature is reached.
   */
  public static Rect2D getFeatureBounds(BlockPresentation blockPres, Feature feature) {

    final double padding = 10.0;
    // The result is not kept; the tops below read the title height themselves.
    blockPres.getTitleHeight();
    double top = 0.0;

    final List<Feature> visibleFeatures = new ArrayList<Feature>();
    Classifier classifier = (Classifier) blockPres.getModel();
    String title = "";

    // Skips the compartment's title line. For example, a values top of 200 and a line height of 10
    // put the first value item at 210.
    final double labelLineHeight = getLineHeight(blockPres);

    // The checks go in this order: flow property first, then value property, then parameter. A
    // flow property is placed in the flow properties compartment, which matches getValues leaving
    // flow properties out.
    if (feature instanceof StructuralFeature) {
      if (feature instanceof Property && StereotypeHelper.isFlowProperty((Property) feature)) {
        top = getFlowPropertiesTop(blockPres) + labelLineHeight;
        visibleFeatures.addAll(BlockPresentationUtil.getFlowProperties(blockPres));
        title = "flow properties";
      } else if (feature instanceof Property && SysmlPredicates.isValueProperty(feature)) {
        top = getValuesTop(blockPres) + labelLineHeight;
        visibleFeatures.addAll(BlockPresentationUtil.getValues(blockPres));
        title = "values";
      } else if (PropertyRules.isParameterFeature(feature)) {
        top = getOperationsTop(blockPres) + labelLineHeight;
        visibleFeatures.addAll(DiagramUtils.getVisibleProperties(classifier));
        title = "parameters";
      }
    } else if (feature instanceof BehavioralFeature) {
      top = getOperationsTop(blockPres) + labelLineHeight;
      visibleFeatures.addAll((List<Operation>) (List) ClassPresentationUtil.getVisibleOperations(blockPres));
      title = "operations";
    }

    SysmlPropertyLabel propertyLabelUtil = blockPres.getPropertyFormatter();
    LabelFormatter labelUtil = blockPres.getLabelFormatter();

    // The items must be walked in the same order and with the same label text as the height
    // methods, or the returned box drifts from what is drawn. The match is by identity, and a
    // feature that is not found, or of an unhandled kind, yields an empty Rect2D.
    for (Feature f : visibleFeatures) {
      String text = "";
      if (f instanceof Property) {
        text = propertyLabelUtil.buildPropertyText(blockPres, (Property) f);
      } else if (f instanceof Operation) {
        text = labelUtil.formatOperation((Operation) f);
      }
      double height = getItemHeight(blockPres, text, title);
      if (f == feature) {
        // Inset 8 on the left and 16 narrower in total. For example, a block at x 100 and 200 wide
        // gives a box from x 108 that is 184 wide. The top is absolute because the compartment
        // tops start from the block's location.
        return new Rect2D(blockPres.getLocation().x + padding - 2,
            top,
            blockPres.getWidth() - 2 * padding + 4,
            height);
      }
      top += height;
    }
    return new Rect2D();
  }


  /**
   * The absolute y where compartments begin: the block's y plus 4, the stereotype height, the
   * title height and another 4. Tagged value height is not included here, while getHeaderHeight
   * includes it.
   */
  static public double getHeaderBottom(BlockPresentation blockPres) {
    return blockPres.getLocation().y
        + 4 + blockPres.getStereotypeHeight()
        + blockPres.getTitleHeight() + 4;
  }

  /**
   * Constraints sit directly below the header, so operations start after their height.
   */
  static public double getOperationsTop(BlockPresentation blockPres) {
    final double width = blockPres.getTitleHeight();
    return getHeaderBottom(blockPres) + getConstraintsHeight(blockPres, width);
  }

  static public double getFlowPropertiesTop(BlockPresentation blockPres) {
    return getOperationsTop(blockPres) + getOperationsHeight(blockPres, blockPres.getTitleHeight());
  }

  /**
   * Parts follow flow properties. Each top below adds the height of the compartment before it, and
   * a hidden compartment adds 0.
   */
  static public double getPartsTop(BlockPresentation blockPres) {
    return getFlowPropertiesTop(blockPres) + getFlowPropertiesHeight(blockPres, blockPres.getTitleHeight());
  }

  private static double getReferencesTop(BlockPresentation blockPres) {
    return getPartsTop(blockPres) + getPartsHeight(blockPres, blockPres.getTitleHeight());
  }

  /**
   * Values follow references in the stack.
   */
  public static double getValuesTop(BlockPresentation blockPres) {
    return getReferencesTop(blockPres) + getReferencesHeight(blockPres, blockPres.getTitleHeight());
  }

  /**
   * The top of whatever comes after values, that is, the ports compartment.
   */
  static public double getValuesTopOrPorts(BlockPresentation blockPres) {
    return getValuesTop(blockPres) + getValuesHeight(blockPres, blockPres.getTitleHeight());
  }

  /**
   * In one notation type on an internal block diagram, the name width is the title width of the
   * first frame presentation found on the diagram. Otherwise the label is measured when the block
   * resizes itself or shows its title, and 0 is returned when it neither resizes nor shows its
   * title.
   */
  static public double getNameWidth(BlockPresentation blockPres) {
    if (blockPres.getNotationType() == 1 && blockPres.getDiagram() instanceof SysMLInternalBlockDiagram) {
      for (Presentation iPresentation : (List<Presentation>) (List) blockPres.getDiagram().getPresentations()) {
        if (iPresentation instanceof FramePresentation) {
          return ((FramePresentation) iPresentation).getTitleWidth();
        }
      }
    }
    if (blockPres.isAutoResize() || !blockPres.isTitleHidden()) {
      return getLabelWidth(blockPres);
    }
    return 0.0;
  }

  /**
   * The measured width of the label in the title font.
   */
  static public double getLabelWidth(BlockPresentation blockPres) {
    String label = blockPres.getLabel();
    return TextMeasure.measureWidth(blockPres.getTitleFont(), label);
  }

  /**
   * The widest italic title among visible compartments, or 0 when none is visible. Only the titles
   * are measured, not the items.
   */
  static public double getMaxCompartmentLabelWidth(BlockPresentation blockPres) {
    //maxWidth
    double maxw = 0.0;

    if (blockPres.isConstraintCompartmentVisible()) {
      final String text = "constraints";
      maxw = Math.max(TextMeasure.measureWidth(BlockPresentationUtil.getItalicFont(blockPres), text),
          maxw);
    }

    if (blockPres.isOperationCompartmentVisible()) {
      final String text = "operations";
      maxw = Math.max(TextMeasure.measureWidth(BlockPresentationUtil.getItalicFont(blockPres), text),
          maxw);
    }

    if (blockPres.isFlowPropertiesVisible()) {
      final String text = "flow properties";
      maxw = Math.max(TextMeasure.measureWidth(BlockPresentationUtil.getItalicFont(blockPres), text),
          maxw);
    }

    if (blockPres.isPartsVisible()) {
      final String text = "parts";
      maxw = Math.max(TextMeasure.measureWidth(BlockPresentationUtil.getItalicFont(blockPres), text),
          maxw);
    }

    if (blockPres.isReferencesVisible()) {
      final String text = "references";
      maxw = Math.max(TextMeasure.measureWidth(BlockPresentationUtil.getItalicFont(blockPres), text),
          maxw);
    }

    if (blockPres.isValuesVisible()) {
      final String text = "values";
      maxw = Math.max(TextMeasure.measureWidth(BlockPresentationUtil.getItalicFont(blockPres), text),
          maxw);
    }

    if (blockPres.isPortsVisible()) {
      final String text = "ports";
      maxw = Math.max(TextMeasure.measureWidth(BlockPresentationUtil.getItalicFont(blockPres), text),
          maxw);
    }

    if (blockPres.isProxyPortsVisible()) {
      final String text = "proxy ports";
      maxw = Math.max(TextMeasure.measureWidth(BlockPresentationUtil.getItalicFont(blockPres), text),
          maxw);
    }

    if (blockPres.isFullPortsVisible()) {
      final String text = "full ports";
      maxw = Math.max(TextMeasure.measureWidth(BlockPresentationUtil.getItalicFont(blockPres), text),
          maxw);
    }

    return maxw;
  }


  /**
   * The widest of the name, stereotype, tagged value and visible compartment widths, plus 10 on
   * each side, and never less than getMinWidth. For example, a widest compartment of 150 gives 170, or 184 for an auto-resized associable block.
   */
  static public double getBlockWidth(BlockPresentation blockPres) {
    double maxWidth = 0.0;
    final double padding = 10.0;
    double blockWidth = 0.0;

    Objects.requireNonNull(blockPres);
    maxWidth = Math.max(getNameWidth(blockPres), maxWidth);
    maxWidth = Math.max(blockPres.getStereotypeWidth(), maxWidth);
    maxWidth = Math.max(blockPres.getTaggedValueWidth(), maxWidth);

    if (blockPres.isConstraintCompartmentVisible()) {
      final double width = getConstraintsTitleWidth(blockPres);
      maxWidth = getAdjustedWidth(blockPres, maxWidth, width);
    }

    if (blockPres.isOperationCompartmentVisible()) {
      final double width = getOperationsWidth(blockPres);
      maxWidth = getAdjustedWidth(blockPres, maxWidth, width);
    }

    if (blockPres.isFlowPropertiesVisible()) {
      final double width = getFlowPropertiesWidth(blockPres);
      maxWidth = getAdjustedWidth(blockPres, maxWidth, width);
    }

    if (blockPres.isPartsVisible()) {
      final double width = getPartsWidth(blockPres);
      maxWidth = getAdjustedWidth(blockPres, maxWidth, width);
    }

    if (blockPres.isReferencesVisible()) {
      final double width = getReferencesWidth(blockPres);
      maxWidth = getAdjustedWidth(blockPres, maxWidth, width);
    }

    if (blockPres.isValuesVisible()) {
      final double width = getValuesWidth(blockPres);
      maxWidth = getAdjustedWidth(blockPres, maxWidth, width);
    }

    if (blockPres.isPortsVisible()) {
      final double width = getPortsWidth(blockPres);
      maxWidth = getAdjustedWidth(blockPres, maxWidth, width);
    }

    if (blockPres.isProxyPortsVisible()) {
      final double width = getProxyPortsWidth(blockPres);
      maxWidth = getAdjustedWidth(blockPres, maxWidth, width);
    }

    if (blockPres.isFullPortsVisible()) {
      final double width = getFullPortsWidth(blockPres);
      maxWidth = getAdjustedWidth(blockPres, maxWidth, width);
    }

    blockWidth += maxWidth + padding * 2;

    // extra space for associable blocks
    final EObject modelElement = blockPres.getModel();
    // Unlike the height's extra 7, the extra 14 of width is only added when the block resizes
    // itself.
    if (modelElement instanceof org.eclipse.uml2.uml.Class
        && isAssociableBlockClass((org.eclipse.uml2.uml.Class) modelElement)
        && blockPres.isAutoResize()) {
      blockWidth += 14.0;
    }


    return Math.max(blockWidth, blockPres.getMinWidth());
  }

  /**
   * Returns the larger of the running width and this compartment's width. When hyperlink icons are
   * shown on an auto-resizing block, 20 is added first. For example, running 90 and compartment
   * 100 give 120 with the icon and 100 without.
   */
  public static double getAdjustedWidth(BlockPresentation blockPres, double width, double compartmentWidth) {
    if (hasDiagramIcon(blockPres) && blockPres.isAutoResize()) {
      compartmentWidth += 20.0;
    }
    return Math.max(compartmentWidth, width);
  }

  /**
   * @param pres block presentation
   * @return true if diagram icons of hyperlinks are shown and an operation of the block has hyperlinks.
   */
  protected static boolean hasDiagramIcon(BlockPresentation pres) {
    // The global preference is checked first, so no operations are scanned when icons are off. The
    // model element must be a Classifier for the cast below.
    boolean show = PreferenceHolder.instance.getBoolean("hyperlink.diagram_icon_visibility");
    if (!show) {
      return false;
    }

    final Classifier umlClassifier = (Classifier) pres.getModel();
    for (final Operation umlOp : umlClassifier.getOperations()) {
      if (!HyperlinkUtil.getHyperlinks(umlOp).isEmpty()) {
        return true;
      }
    }
    return false;
  }

  private static double getConstraintsTitleWidth(BlockPresentation blockPres) {
    final String text = "constraints";
    return TextMeasure.measureWidth(BlockPresentationUtil.getItalicFont(blockPres), text);
  }

  /**
   * Starts from the italic title width and widens to the longest formatted operation. When the
   * block does not resize itself, the measured value is dropped and the fixed available width for
   * the title is returned.
   */
  static public double getOperationsWidth(BlockPresentation blockPres) {
    Objects.requireNonNull(blockPres);
    double width = TextMeasure.measureWidth(BlockPresentationUtil.getItalicFont(blockPres), "operations");
    final List<Operation> operations = (List<Operation>) (List) ClassPresentationUtil.getVisibleOperations(blockPres);
    for (Operation operation : operations) {
      final String text = blockPres.getLabelFormatter().formatOperation(operation);
      final Font font = blockPres.getFont();
      // measured with the non-italic variant of the font
      final double textWidth = TextMeasure.measureLineWidth(
          font.deriveFont((font.getStyle() | Font.ITALIC) ^ Font.ITALIC), text);
      if (textWidth > width) {
        width = textWidth;
      }
    }
    return !blockPres.isAutoResize() ?
        getAvailableWidth(blockPres, "operations") : width;
  }

  /**
   * Clearing the italic bit keeps any bold: BOLD|ITALIC (3) becomes 3 ^ 2 = 1, and PLAIN (0)
   * becomes 2 ^ 2 = 0. Item text therefore never inherits italic from the presentation font.
   */
  static public double getFlowPropertiesWidth(BlockPresentation blockPres) {
    Objects.requireNonNull(blockPres);
    double width = TextMeasure.measureWidth(BlockPresentationUtil.getItalicFont(blockPres), "flow properties");
    final List<Property> props = getFlowProperties(blockPres);
    final SysmlPropertyLabel propertyLabelUtil = blockPres.getPropertyFormatter();
    for (Property modelElement : props) {
      final String text = propertyLabelUtil.buildPropertyText(blockPres, modelElement);
      final Font font = blockPres.getFont();
      final double textWidth = TextMeasure.measureLineWidth(
          font.deriveFont((font.getStyle() | Font.ITALIC) ^ Font.ITALIC), text);
      if (textWidth > width) {
        width = textWidth;
      }
    }
    return !blockPres.isAutoResize() ?
        getAvailableWidth(blockPres, "flow properties") : width;
  }

  /**
   * Widest of the "parts" title and each part's property text, with the same fixed-width rule as
   * the other compartments.
   */
  static public double getPartsWidth(BlockPresentation blockPres) {
    Objects.requireNonNull(blockPres);
    double width = TextMeasure.measureWidth(BlockPresentationUtil.getItalicFont(blockPres), "parts");
    final SysmlPropertyLabel propertyLabelUtil = blockPres.getPropertyFormatter();
    final List<Property> parts = getParts(blockPres);
    for (Property part : parts) {
      final String text = propertyLabelUtil.buildPropertyText(blockPres, part);
      final Font font = blockPres.getFont();
      final double textWidth = TextMeasure.measureLineWidth(
          font.deriveFont((font.getStyle() | Font.ITALIC) ^ Font.ITALIC), text);
      if (textWidth > width) {
        width = textWidth;
      }
    }
    return !blockPres.isAutoResize() ?
        getAvailableWidth(blockPres, "parts") : width;
  }

  /**
   * Widest of the "references" title and each reference's text.
   */
  static public double getReferencesWidth(BlockPresentation blockPres) {
    Objects.requireNonNull(blockPres);
    double width = TextMeasure.measureWidth(BlockPresentationUtil.getItalicFont(blockPres), "references");
    final SysmlPropertyLabel propertyLabelUtil = blockPres.getPropertyFormatter();
    final List<Property> props = getReferences(blockPres);
    for (Property modelElement : props) {
      final String text = propertyLabelUtil.buildPropertyText(blockPres, modelElement);
      final Font font = blockPres.getFont();
      final double textWidth = TextMeasure.measureLineWidth(
          font.deriveFont((font.getStyle() | Font.ITALIC) ^ Font.ITALIC), text);
      if (textWidth > width) {
        width = textWidth;
      }
    }
    return !blockPres.isAutoResize() ?
        getAvailableWidth(blockPres, "references") : width;
  }

  /**
   * Widest of the "values" title and each value property's text.
   */
  static public double getValuesWidth(BlockPresentation blockPres) {
    Objects.requireNonNull(blockPres);
    double width = TextMeasure.measureWidth(BlockPresentationUtil.getItalicFont(blockPres), "values");
    final List<Property> props = getValues(blockPres);
    for (Property modelElement : props) {
      final String text = blockPres.getPropertyFormatter().buildPropertyText(blockPres, modelElement);
      final Font font = blockPres.getFont();
      final double textWidth = TextMeasure.measureLineWidth(
          font.deriveFont((font.getStyle() | Font.ITALIC) ^ Font.ITALIC), text);
      if (textWidth > width) {
        width = textWidth;
      }
    }
    return !blockPres.isAutoResize() ?
        getAvailableWidth(blockPres, "values") : width;
  }

  /**
   * Widest of the "ports" title and each block-owned port's text.
   */
  static public double getPortsWidth(BlockPresentation blockPres) {
    Objects.requireNonNull(blockPres);
    double width = TextMeasure.measureWidth(BlockPresentationUtil.getItalicFont(blockPres), "ports");
    final List<Port> ports = getPorts(blockPres);
    for (Port port : ports) {
      final String text = blockPres.getPropertyFormatter().buildPortText(blockPres, port);
      final Font font = blockPres.getFont();
      final double textWidth = TextMeasure.measureLineWidth(
          font.deriveFont((font.getStyle() | Font.ITALIC) ^ Font.ITALIC), text);
      if (textWidth > width) {
        width = textWidth;
      }
    }
    return !blockPres.isAutoResize() ?
        getAvailableWidth(blockPres, "ports") : width;
  }

  /**
   * Widest of the "proxy ports" title and each proxy port's text.
   */
  static public double getProxyPortsWidth(BlockPresentation blockPres) {
    Objects.requireNonNull(blockPres);
    double width = TextMeasure.measureWidth(BlockPresentationUtil.getItalicFont(blockPres), "proxy ports");
    final List<Port> ports = getProxyPorts(blockPres);
    for (Port port : ports) {
      final String text = blockPres.getPropertyFormatter().buildPortText(blockPres, port);
      final Font font = blockPres.getFont();
      final double textWidth = TextMeasure.measureLineWidth(
          font.deriveFont((font.getStyle() | Font.ITALIC) ^ Font.ITALIC), text);
      if (textWidth > width) {
        width = textWidth;
      }
    }
    return !blockPres.isAutoResize() ?
        getAvailableWidth(blockPres, "proxy ports") : width;
  }

  /**
   * Widest of the "full ports" title and each full port's text.
   */
  static public double getFullPortsWidth(BlockPresentation blockPres) {
    Objects.requireNonNull(blockPres);
    double width = TextMeasure.measureWidth(BlockPresentationUtil.getItalicFont(blockPres), "full ports");
    final List<Port> ports = getFullPorts(blockPres);
    for (Port port : ports) {
      final String text = blockPres.getPropertyFormatter().buildPortText(blockPres, port);
      final Font font = blockPres.getFont();
      final double textWidth = TextMeasure.measureLineWidth(
          font.deriveFont((font.getStyle() | Font.ITALIC) ^ Font.ITALIC), text);
      if (textWidth > width) {
        width = textWidth;
      }
    }
    return !blockPres.isAutoResize() ?
        getAvailableWidth(blockPres, "full ports") : width;
  }

  /**
   * Header height plus every compartment height, with hidden compartments counting 0. Associable
   * blocks get 7 more, and the result is never below the minimum height. The second argument
   * passed to each height method is the title height.
   */
  static public double getBlockHeight(BlockPresentation blockPres) {

    double maxh = 0.0;
    final double width = blockPres.getTitleHeight();
    final double constraintsHeight = getConstraintsHeight(blockPres, width);
    final double operationsHeight = getOperationsHeight(blockPres, width);
    final double flowPropertiesHeight = getFlowPropertiesHeight(blockPres, width);
    final double partsHeight = getPartsHeight(blockPres, width);
    final double referencesHeight = getReferencesHeight(blockPres, width);
    final double valuesHeight = getValuesHeight(blockPres, width);
    final double portsHeight = getPortsHeight(blockPres, width);
    final double proxyPortsHeight = getProxyPortsHeight(blockPres, width);
    final double fullPortsHeight = getFullPortsHeight(blockPres, width);

    maxh = getHeaderHeight(blockPres)
        + constraintsHeight
        + operationsHeight
        + flowPropertiesHeight
        + partsHeight
        + referencesHeight
        + valuesHeight
        + portsHeight
        + proxyPortsHeight
        + fullPortsHeight;


    // extra space for associable blocks
    final EObject modelElement = blockPres.getModel();
    // The 7 is added whether or not the block resizes itself.
    if (modelElement instanceof org.eclipse.uml2.uml.Class &&
        isAssociableBlockClass((org.eclipse.uml2.uml.Class) modelElement)) {
      maxh += 7.0;
    }

    return Math.max(maxh, blockPres.getMinHeight());
  }

  /**
   * 4 above and 4 below the title, stereotype and tagged value heights.
   */
  public static double getHeaderHeight(BlockPresentation blockPres) {
    return 4
        + blockPres.getTitleHeight()
        + blockPres.getStereotypeHeight()
        + blockPres.getTaggedValueHeight()
        + 4;
  }

  /**
   * Each constraint's braced text is wrapped to the content width. A visible compartment always
   * adds one title line plus compartmentPadding, so with no constraints it is still 10 + 5 = 15
   * tall for a line height of 10.
   */
  static public double getConstraintsHeight(final BlockPresentation blockPres, final double width) {
    double height = 0.0;
    if (blockPres.isConstraintCompartmentVisible()) {
      for (Constraint constraint : getConstraints(blockPres)) {
        height += getFeatureHeightText(blockPres,
            getFormattedConstraint(constraint));
      }
      height += getLineHeight(blockPres) + compartmentPadding;
    }
    return height;
  }

  /**
   * Wraps to the content width, not getAvailableWidth, so the title width never widens the wrap.
   */
  public static double getFeatureHeightText(final BlockPresentation blockPres, final String constraint) {
    Objects.requireNonNull(blockPres);
    return TextMeasure.measureWrappedHeight(blockPres.getFont(), constraint, getContentWidth(blockPres), 0.0);
  }


  /**
   * Each operation's height comes from getItemHeight with the "operations" title, as in
   * getFeatureBounds.
   */
  static public double getOperationsHeight(final BlockPresentation blockPres, final double width) {
    double height = 0.0;
    if (blockPres.isOperationCompartmentVisible()) {
      for (Operation operation : (List<Operation>) (List) ClassPresentationUtil.getVisibleOperations(blockPres)) {
        height += getItemHeight(blockPres,
            blockPres.getLabelFormatter().formatOperation(operation), "operations");
      }
      height += getLineHeight(blockPres) + compartmentPadding;
    }
    return height;
  }


  /**
   * Uses the same list and text as getFlowPropertiesWidth and getFeatureBounds, so heights and
   * item tops agree.
   */
  static public double getFlowPropertiesHeight(final BlockPresentation blockPres, final double width) {
    double height = 0.0;
    SysmlPropertyLabel propertyLabelUtil = blockPres.getPropertyFormatter();
    if (blockPres.isFlowPropertiesVisible()) {
      for (Property modelElement : getFlowProperties(blockPres)) {
        height += getItemHeight(blockPres,
            propertyLabelUtil.buildPropertyText(blockPres, modelElement),
            "flow properties");
      }
      height += getLineHeight(blockPres) + compartmentPadding;
    }
    return height;
  }

  /**
   * Each part's height comes from its property text under the "parts" title.
   */
  static public double getPartsHeight(final BlockPresentation blockPres, final double width) {
    double height = 0.0;
    SysmlPropertyLabel propertyLabelUtil = blockPres.getPropertyFormatter();
    if (blockPres.isPartsVisible()) {
      for (Property modelElement : getParts(blockPres)) {
        height += getItemHeight(blockPres,
            propertyLabelUtil.buildPropertyText(blockPres, modelElement),
            "parts");
      }
      height += getLineHeight(blockPres) + compartmentPadding;
    }
    return height;
  }

  /**
   * Each reference's height comes from its property text under the "references" title.
   */
  static public double getReferencesHeight(final BlockPresentation blockPres, final double width) {
    double height = 0.0;
    SysmlPropertyLabel propertyLabelUtil = blockPres.getPropertyFormatter();
    if (blockPres.isReferencesVisible()) {
      for (Property modelElement : getReferences(blockPres)) {
        height += getItemHeight(blockPres,
            propertyLabelUtil.buildPropertyText(blockPres, modelElement),
            "references");
      }
      height += getLineHeight(blockPres) + compartmentPadding;
    }
    return height;
  }

  /**
   * Each value property's height comes from its property text under the "values" title.
   */
  static public double getValuesHeight(final BlockPresentation blockPres, final double width) {
    double height = 0.0;
    SysmlPropertyLabel propertyLabelUtil = blockPres.getPropertyFormatter();
    if (blockPres.isValuesVisible()) {
      for (Property modelElement : getValues(blockPres)) {
        height += getItemHeight(blockPres,
            propertyLabelUtil.buildPropertyText(blockPres, modelElement),
            "values");
      }
      height += getLineHeight(blockPres) + compartmentPadding;
    }
    return height;
  }

  /**
   * The text for each port comes from getPortLabel, which gives "" for any other port kind.
   * getPorts only returns block-owned ports, so every row has text.
   */
  static public double getPortsHeight(final BlockPresentation blockPres, final double width) {
    double height = 0.0;
    if (blockPres.isPortsVisible()) {
      for (Property modelElement : getPorts(blockPres)) {
        height += getItemHeight(blockPres,
            BlockPresentationUtil.getPortLabel(blockPres, modelElement),
            "ports");
      }
      height += getLineHeight(blockPres) + compartmentPadding;
    }
    return height;
  }

  /**
   * Each proxy port's height comes from getProxyPortLabel under the "proxy ports" title.
   */
  static public double getProxyPortsHeight(final BlockPresentation blockPres, final double width) {
    double height = 0.0;
    if (blockPres.isProxyPortsVisible()) {
      for (Property modelElement : getProxyPorts(blockPres)) {
        height += getItemHeight(blockPres,
            BlockPresentationUtil.getProxyPortLabel(blockPres, modelElement),
            "proxy ports");
      }
      height += getLineHeight(blockPres) + compartmentPadding;
    }
    return height;
  }

  /**
   * Each full port's height comes from getFullPortLabel under the "full ports" title.
   */
  static private double getFullPortsHeight(final BlockPresentation blockPres, final double width) {
    double height = 0.0;
    if (blockPres.isFullPortsVisible()) {
      for (Property modelElement : getFullPorts(blockPres)) {
        height += getItemHeight(blockPres,
            BlockPresentationUtil.getFullPortLabel(blockPres, modelElement),
            "full ports");
      }
      height += getLineHeight(blockPres) + compartmentPadding;
    }
    return height;
  }

  /**
   * An auto-resizing block measures the text unwrapped. A fixed-size block wraps it to the
   * available width for the compartment title. The padding is 0, so the added padding terms
   * contribute nothing.
   */
  static public double getItemHeight(final BlockPresentation blockPres,
                                     final String text, final String id) {
    double h = 0.0;
    Objects.requireNonNull(blockPres);
    final double padding = 0.0;
    final double width = getAvailableWidth(blockPres, id);
    Font f = blockPres.getFont();
    if (blockPres.isAutoResize()) {
      h += TextMeasure.measureHeight(f, text) + padding * 2;
    } else {
      h += TextMeasure.measureWrappedHeight(f, text, width, padding) + padding * 2;
    }

    return h;
  }

  /**
   * The block width minus 10 per side, but never narrower than the title text in the
   * presentation's regular font. For example, width 100 and a title measuring 90 give max(80, 90)
   * = 90. A null or empty id skips the title check.
   */
  static public double getAvailableWidth(BlockPresentation blockPres, final String id) {
    Objects.requireNonNull(blockPres);
    double width = blockPres.getWidth() - 20.0;
    if (!Strings.isNullOrEmpty(id)) {
      width = Math.max(width, TextMeasure.measureWidth(blockPres.getFont(), id));
    }
    return width;
  }

  /**
   * Width minus 20 with no floor, so a block under 20 wide gives a negative width.
   */
  public static double getContentWidth(BlockPresentation blockPres) {
    Objects.requireNonNull(blockPres);
    return blockPres.getWidth() - 20.0;
  }

  /**
   * isConstraintVisible accepts every constraint, so this keeps all constraints from
   * ConstraintUtil. Unlike the other getters, it returns a modifiable list.
   */
  static public List<Constraint> getConstraints(final BlockPresentation blockPres) {
    Objects.requireNonNull(blockPres);
    final List<Constraint> visibleConstraints = new ArrayList<Constraint>();
    for (Constraint c : (List<Constraint>) (List) ConstraintUtil.getConstraints((Element) blockPres.getModel())) {
      if (isConstraintVisible(blockPres, c)) {
        visibleConstraints.add(c);
      }
    }
    return visibleConstraints;
  }

  private static boolean isConstraintVisible(final BlockPresentation blockPres,
                                             final Constraint c) {
    return true;
  }

  /**
   * Attributes of the model classifier that are flow properties and visible on this presentation,
   * in attribute order, as an unmodifiable list.
   */
  static public List<Property> getFlowProperties(final BlockPresentation blockPres) {
    Objects.requireNonNull(blockPres);
    final List<Property> visibleProperties = new ArrayList<Property>();
    for (Property property : ((Classifier) blockPres.getModel()).getAttributes()) {
      if (StereotypeHelper.isFlowProperty(property) && isFeatureVisible(blockPres, property)) {
        visibleProperties.add(property);
      }
    }
    return Collections.unmodifiableList(visibleProperties);
  }

  /**
   * Composite attributes typed by an Actor, or meeting isCompositeBlockProperty, that are visible
   * on this presentation.
   */
  static public List<Property> getParts(final BlockPresentation blockPres) {
    Objects.requireNonNull(blockPres);
    final List<Property> visibleProperties = new ArrayList<Property>();
    for (Property property : ((Classifier) blockPres.getModel()).getAttributes()) {
      if (property.isComposite()
          && (property.getType() instanceof Actor || isCompositeBlockProperty(property))
          && isFeatureVisible(blockPres, property)) {
        visibleProperties.add(property);
      }
    }
    return Collections.unmodifiableList(visibleProperties);
  }

  /**
   * The non-composite counterpart of getParts: Actor-typed or reference block attributes that are
   * visible.
   */
  static public List<Property> getReferences(final BlockPresentation blockPres) {
    Objects.requireNonNull(blockPres);
    final List<Property> visibleProperties = new ArrayList<Property>();
    for (Property property : ((Classifier) blockPres.getModel()).getAttributes()) {
      if (!property.isComposite()
          && (property.getType() instanceof Actor || isReferenceBlockProperty(property))
          && isFeatureVisible(blockPres, property)) {
        visibleProperties.add(property);
      }
    }
    return Collections.unmodifiableList(visibleProperties);
  }

  /**
   * Empty unless the model element is a UML Class. Flow properties are left out even if they are
   * value properties, so no attribute lands in both lists.
   */
  static public List<Property> getValues(final BlockPresentation blockPres) {
    Objects.requireNonNull(blockPres);
    final List<Property> visibleProperties = new ArrayList<Property>();
    for (Property property : ((Classifier) blockPres.getModel()).getAttributes()) {
      if (blockPres.getModel() instanceof org.eclipse.uml2.uml.Class) {
        if (SysmlPredicates.isValueProperty(property)
            && !StereotypeHelper.isFlowProperty(property)
            && isFeatureVisible(blockPres, property)) {
          visibleProperties.add(property);
        }
      }
    }
    return Collections.unmodifiableList(visibleProperties);
  }

  /**
   * Delegates the per-feature hidden or shown state to the presentation.
   */
  protected static boolean isFeatureVisible(final BlockPresentation blockPres,
                                            final Feature f) {
    return blockPres.isVisible(f);
  }

  /**
   * Only a UML Class owns ports here; any other model element yields an empty list. Ports are kept
   * when they are block-owned and visible.
   */
  static public List<Port> getPorts(final BlockPresentation blockPres) {
    Objects.requireNonNull(blockPres);
    final List<Port> visiblePorts = new ArrayList<Port>();
    final EObject modelElement = blockPres.getModel();
    if (modelElement instanceof org.eclipse.uml2.uml.Class) {
      org.eclipse.uml2.uml.Class umlClass = (org.eclipse.uml2.uml.Class) modelElement;
      for (Port port : umlClass.getOwnedPorts()) {
        if (PortKind.BLOCK_OWNED.hasKind(port)) {
          if (isFeatureVisible(blockPres, port)) {
            visiblePorts.add(port);
          }
        }
      }
    }
    return Collections.unmodifiableList(visiblePorts);
  }

  /**
   * Same as getPorts, filtered to proxy ports.
   */
  static public List<Port> getProxyPorts(final BlockPresentation blockPres) {
    Objects.requireNonNull(blockPres);
    final List<Port> visiblePorts = new ArrayList<Port>();
    final EObject modelElement = blockPres.getModel();
    if (modelElement instanceof org.eclipse.uml2.uml.Class) {
      org.eclipse.uml2.uml.Class umlClass = (org.eclipse.uml2.uml.Class) modelElement;
      for (Port port : umlClass.getOwnedPorts()) {
        if (PortKind.PROXY.hasKind(port)) {
          if (isFeatureVisible(blockPres, port)) {
            visiblePorts.add(port);
          }
        }
      }
    }
    return Collections.unmodifiableList(visiblePorts);
  }

  /**
   * Same as getPorts, filtered to full ports.
   */
  static public List<Port> getFullPorts(final BlockPresentation blockPres) {
    Objects.requireNonNull(blockPres);
    final List<Port> visiblePorts = new ArrayList<Port>();
    final EObject modelElement = blockPres.getModel();
    if (modelElement instanceof org.eclipse.uml2.uml.Class) {
      org.eclipse.uml2.uml.Class umlClass = (org.eclipse.uml2.uml.Class) modelElement;
      for (Port port : umlClass.getOwnedPorts()) {
        if (PortKind.FULL.hasKind(port)) {
          if (isFeatureVisible(blockPres, port)) {
            visiblePorts.add(port);
          }
        }
      }
    }
    return Collections.unmodifiableList(visiblePorts);
  }

  /**
   * True when a composite end is typed by a block and the other end exists and is also typed by a
   * block. A property with no other end gives false.
   */
  static public boolean isCompositeBlockProperty(Property property) {
    return property != null
        && property.isComposite()
        && property.getType() instanceof org.eclipse.uml2.uml.Class
        && isBlockClass((org.eclipse.uml2.uml.Class) property.getType())
        && property.getOtherEnd() != null
        && property.getOtherEnd().getType() instanceof org.eclipse.uml2.uml.Class
        && isBlockClass((org.eclipse.uml2.uml.Class) property.getOtherEnd().getType());
  }

  /**
   * A block here has the Block stereotype and has neither the InterfaceBlock nor the
   * ConstraintBlock stereotype.
   */
  private static boolean isBlockClass(final org.eclipse.uml2.uml.Class c) {
    return StereotypeUtil.hasStereotype(c, Block.class)
        && !StereotypeUtil.hasStereotype(c, InterfaceBlock.class)
        && !StereotypeUtil.hasStereotype(c, ConstraintBlock.class);
  }

  /**
   * A non-composite, navigable end between associable blocks, whose other end has no aggregation.
   * Interface blocks count as associable here, though they do not count for composite properties.
   */
  public static boolean isReferenceBlockProperty(Property property) {
    return property != null
        && !property.isComposite()
        && property.isNavigable()
        && property.getType() instanceof org.eclipse.uml2.uml.Class
        && isAssociableBlockClass((org.eclipse.uml2.uml.Class) property.getType())
        && property.getOtherEnd() != null
        && AggregationKind.NONE_LITERAL.equals(property.getOtherEnd().getAggregation())
        && property.getOtherEnd().getType() instanceof org.eclipse.uml2.uml.Class
        && isAssociableBlockClass((org.eclipse.uml2.uml.Class) property.getOtherEnd().getType());
  }

  /**
   * Block-stereotyped and not a constraint block; interface blocks pass.
   */
  private static boolean isAssociableBlockClass(org.eclipse.uml2.uml.Class c) {
    return StereotypeUtil.hasStereotype(c, Block.class)
        && !StereotypeUtil.hasStereotype(c, ConstraintBlock.class);
  }


  /**
   * A null diagram leaves the presentation unchanged.
   */
  public static void applyBlockVisibility(final BlockPresentation presentation, UMLDiagram diagram) {
    if (diagram != null) {
      applyBlockVisibility(presentation, diagram.getProperties());
    }
  }

  /**
   * Each flag is resolved from the diagram's entry (null when absent) together with a second
   * preference key. The Block stereotype is always hidden by name, and the common settings are
   * applied last.
   */
  public static void applyBlockVisibility(final BlockPresentation presentation, Map<String, String> preferences) {
    presentation.setStereotypeVisible(
        SysmlVisibilityUtil.resolveVisibility(preferences.get("block.stereotype.visibility"),
            "sysml.block.stereotype.visibility"));
    presentation.setStereotypeVisibility("SysML.Block", false);

    presentation.setTaggedValueVisible(
        SysmlVisibilityUtil.resolveVisibility(preferences.get("block.taggedvalue.visibility"),
            "sysml.block.taggedvalue.visibility"));
    presentation.setConstraintCompartmentVisible(
        SysmlVisibilityUtil.resolveVisibility(preferences.get("block.constraints.visibility"),
            "sysml.block.constraints.visibility"));

    presentation.setOperationCompartmentVisible(SysmlVisibilityUtil.resolveVisibility(
        preferences.get("block.operations.visibility"),
        "sysml.block.operations.visibility"));
    presentation.setPartsVisible(SysmlVisibilityUtil.resolveVisibility(
        preferences.get("block.parts.visibility"),
        "sysml.block.parts.visibility"));
    presentation.setReferencesVisible(SysmlVisibilityUtil.resolveVisibility(
        preferences.get("block.references.visibility"),
        "sysml.block.references.visibility"));
    presentation.setValuesVisible(SysmlVisibilityUtil.resolveVisibility(
        preferences.get("block.values.visibility"),
        "sysml.block.values.visibility"));
    presentation.setPortsVisible(SysmlVisibilityUtil.resolveVisibility(
        preferences.get("block.ports.visibility"),
        "sysml.block.ports.visibility"));
    presentation.setFullPortsVisible(SysmlVisibilityUtil.resolveVisibility(
        preferences.get("block.full.ports.visibility"),
        "sysml.block.full_ports.visibility"));
    presentation.setProxyPortsVisible(SysmlVisibilityUtil.resolveVisibility(
        preferences.get("block.proxy.ports.visibility"),
        "sysml.block.proxy_ports.visibility"));
    presentation.setFlowPropertiesVisible(SysmlVisibilityUtil.resolveVisibility(
        preferences.get("block.flows.visibility"),
        "sysml.block.flow_properties.visibility"));
    applyCommonVisibility(presentation, preferences);
  }

  /**
   * A null diagram leaves the presentation unchanged.
   */
  public static void applyInterfaceBlockVisibility(final BlockPresentation presentation, UMLDiagram diagram) {
    if (diagram != null) {
      applyInterfaceBlockVisibility(presentation, diagram.getProperties());
    }
  }

  /**
   * Same pattern as for blocks, with interface block keys. Parts and values are always hidden, and
   * the Block stereotype is not hidden by name here.
   */
  public static void applyInterfaceBlockVisibility(final BlockPresentation presentation, Map<String, String> preferences) {
    presentation.setStereotypeVisible(
        SysmlVisibilityUtil.resolveVisibility(preferences.get("interfaceblock.stereotype.visibility"),
            "sysml.interface_block.stereotype.visibility"));
    presentation.setTaggedValueVisible(
        SysmlVisibilityUtil.resolveVisibility(preferences.get("interfaceblock.taggedvalue.visibility"),
            "sysml.interface_block.taggedvalue.visibility"));
    presentation.setConstraintCompartmentVisible(
        SysmlVisibilityUtil.resolveVisibility(preferences.get("interfaceblock.constraints.visibility"),
            "sysml.interface_block.constraints.visibility"));
    presentation.setOperationCompartmentVisible(SysmlVisibilityUtil.resolveVisibility(
        preferences.get("interfaceblock.operations.visibility"),
        "sysml.interface_block.operations.visibility"));

    presentation.setReferencesVisible(SysmlVisibilityUtil.resolveVisibility(
        preferences.get("interfaceblock.references.visibility"),
        "sysml.interface_block.references.visibility"));
    presentation.setPortsVisible(SysmlVisibilityUtil.resolveVisibility(
        preferences.get("interfaceblock.ports.visibility"),
        "sysml.interface_block.ports.visibility"));
    presentation.setFullPortsVisible(SysmlVisibilityUtil.resolveVisibility(
        preferences.get("interfaceblock.full.ports.visibility"),
        "sysml.interface_block.full_ports.visibility"));
    presentation.setProxyPortsVisible(SysmlVisibilityUtil.resolveVisibility(
        preferences.get("interfaceblock.proxy.ports.visibility"),
        "sysml.interface_block.proxy_ports.visibility"));
    presentation.setFlowPropertiesVisible(SysmlVisibilityUtil.resolveVisibility(
        preferences.get("interfaceblock.flows.visibility"),
        "sysml.interface_block.flow_properties.visibility"));
    presentation.setPartsVisible(false);
    presentation.setValuesVisible(false);

    applyCommonVisibility(presentation, preferences);
  }

  /**
   * A null diagram leaves the presentation unchanged.
   */
  public static void applyConstraintBlockVisibility(final BlockPresentation presentation, UMLDiagram diagram) {
    if (diagram != null) {
      applyConstraintBlockVisibility(presentation, diagram.getProperties());
    }
  }

  /**
   * The values compartment is driven by the parameters preference. All other item compartments
   * except constraints are switched off.
   */
  public static void applyConstraintBlockVisibility(final BlockPresentation presentation, final Map<String, String> preferences) {
    presentation.setStereotypeVisible(
        SysmlVisibilityUtil.resolveVisibility(preferences.get("constraintblock.stereotype.visibility"),
            "sysml.constraint_block.stereotype.visibility"));
    presentation.setTaggedValueVisible(
        SysmlVisibilityUtil.resolveVisibility(preferences.get("constraintblock.taggedvalue.visibility"),
            "sysml.constraint_block.taggedvalue.visibility"));
    presentation.setConstraintCompartmentVisible(
        SysmlVisibilityUtil.resolveVisibility(preferences.get("constraintblock.constraints.visibility"),
            "sysml.constraint_block.constraints.visibility"));


    presentation.setValuesVisible(SysmlVisibilityUtil.resolveVisibility(
        preferences.get("constraintblock.parameters.visibility"),
        "sysml.constraint_block.parameters.visibility"));
    presentation.setOperationCompartmentVisible(false);
    presentation.setFlowPropertiesVisible(false);
    presentation.setPartsVisible(false);
    presentation.setReferencesVisible(false);
    presentation.setPortsVisible(false);
    presentation.setProxyPortsVisible(false);
    presentation.setFullPortsVisible(false);
    applyCommonVisibility(presentation, preferences);
  }

  /**
   * Class-level visibility is applied first, then attribute unit visibility from its own key.
   */
  public static void applyCommonVisibility(final BlockPresentation presentation, Map<String, String> preferences) {
    ClassPresentationUtil.applyClassVisibility(presentation, preferences);
    presentation.setAttributeUnitVisible(SysmlVisibilityUtil.resolveVisibility(
        preferences.get("attribute.unit.visibility"), "sysml.attribute_unit_visibility"));
  }

  /**
   * True only for a block presentation on an internal block diagram whose context element is this
   * presentation's model element, compared by identity.
   */
  public static boolean isInternalBlockPresentation(final JomtPresentation presentation) {
    if (presentation instanceof BlockPresentation) {
      final UMLDiagram diagram = presentation.getDiagram();
      if ((diagram instanceof SysMLInternalBlockDiagram &&
          (diagram.getContextElement() == presentation.getModel()))) {
        return true;
      }
    }

    return false;
  }

}
