/*
 * Declares the metadata of an EMF notation package: its name, namespace URI and prefix, one shared
 * package object, integer IDs for features, operations and classifiers, and accessors that return
 * the metaobjects themselves. eINSTANCE is built by SysMLNotationPackageImpl.init() when the
 * interface is first initialized. Each metaobject field of the nested Literals interface is read
 * from eINSTANCE, so touching any such literal forces that initialization first. The feature and
 * operation IDs are offsets counted on from the feature and operation counts that NotationPackage
 * and JmodelPackage publish, so their values follow those host packages. The GROUP_n constants
 * form separate zero-based tables whose values repeat from one table to the next.
 */
package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.notation.NotationPackage;

import org.eclipse.emf.ecore.EPackage;

public interface SysMLNotationPackage extends EPackage {

    /**
     * Short package name as EMF reports it through the package object. It is distinct from
     * NS_PREFIX, which is the prefix EMF writes before namespace-qualified names when it
     * serializes models of this package.
     */
    String NAME = "notation";

    /**
     * EMF looks a package up by this string when it loads a resource, so a model file that names a
     * different URI does not resolve to this package. Any change to the string therefore has to be
     * matched in every file and in every registration that uses it.
     */
    String NS_URI = "http://dalvavo.net/SysML/1.0.0/SysMLNotation";

    /**
     * Prefix bound to NS_URI in serialized models. Only the URI identifies the package, so the
     * prefix can be any name, but it must stay a valid XML namespace prefix.
     */
    String NS_PREFIX = "sysmln";

    /**
     * As a field of an interface this is implicitly public static final. Its initializer is a
     * method call, not a constant, so it runs when the interface is first initialized, for example
     * on the first read of eINSTANCE or of any metaobject field in Literals. An int constant below
     * that has a plain literal initializer is a compile-time constant, and reading it does not
     * trigger init().
     */
    SysMLNotationPackage eINSTANCE = net.dalvavo.sysml15.sysml.notation.impl.SysMLNotationPackageImpl.init();

    // Feature and operation IDs that the implementations switch on. As the EMF generator writes
    // them, they count on from the host supertype's feature and operation counts.

    int SYS_ML_REQUIREMENT_TABLE__OWNER = NotationPackage.DIAGRAM_FEATURE_COUNT + 0;
    /**
     * The table's five feature IDs run from DIAGRAM_FEATURE_COUNT + 0 to + 4. If
     * DIAGRAM_FEATURE_COUNT were 10, the owner would be 10, this flag 11, the sub-package flag 12,
     * the maximum depth 13 and the columns 14. A new table feature would take + 5, and the offsets
     * must stay distinct within the class because each one picks one case in the implementation's
     * switch.
     */
    int SYS_ML_REQUIREMENT_TABLE__OWNER_VISIBLE = NotationPackage.DIAGRAM_FEATURE_COUNT + 1;
    /**
     * This flag and OWNER_VISIBLE belong to the table itself, not to its columns. The column class
     * keeps its own zero-based IDs a few lines below, so the two numberings never mix.
     */
    int SYS_ML_REQUIREMENT_TABLE__SUB_PACKAGE_VISIBLE = NotationPackage.DIAGRAM_FEATURE_COUNT + 2;
    /**
     * The ID only fixes the slot that the value occupies. The attribute's type and default come
     * from the EAttribute returned by getSysMLRequirementTableMaximumDepth(), not from this
     * number.
     */
    int SYS_ML_REQUIREMENT_TABLE__MAXIMUM_DEPTH = NotationPackage.DIAGRAM_FEATURE_COUNT + 3;
    /**
     * Last of the table's five offsets. Its reference metaobject is
     * getSysMLRequirementTableColumns(). The column objects it holds carry their own ID block,
     * which starts at 0 just below.
     */
    int SYS_ML_REQUIREMENT_TABLE__COLUMNS = NotationPackage.DIAGRAM_FEATURE_COUNT + 4;
    /**
     * Column IDs start at plain 0 instead of after a host count, so nothing is counted ahead of
     * them. Owner 0 through sort priority 4 give the column class five IDs, and a sixth column
     * feature would take 5.
     */
    int SYS_ML_REQUIREMENT_TABLE_COLUMN__OWNER = 0;
    /**
     * Literal-valued IDs such as this one are compile-time constants, so Java copies the value
     * into each class that reads it. Renumbering a column feature therefore means recompiling
     * every class that uses the constant, not only this interface.
     */
    int SYS_ML_REQUIREMENT_TABLE_COLUMN__NAME = 1;
    /**
     * Distinct from SYS_ML_REQUIREMENT_TABLE__OWNER_VISIBLE. That one is a table feature offset
     * from DIAGRAM_FEATURE_COUNT, while this is a column feature numbered from 0, so similar names
     * in the two classes never share a numbering.
     */
    int SYS_ML_REQUIREMENT_TABLE_COLUMN__VISIBLE = 2;
    /**
     * Sort order and sort priority are two separate column attributes with IDs 3 and 4. Their
     * metaobjects come from getSysMLRequirementTableColumnSortOrder() and
     * getSysMLRequirementTableColumnSortPriority().
     */
    int SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_ORDER = 3;
    /**
     * Highest column ID, one below the column class's feature total of five.
     */
    int SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_PRIORITY = 4;
    /**
     * Structure-diagram IDs count on from JmodelPackage.STRUCTURE_DIAGRAM_FEATURE_COUNT, not from
     * NotationPackage.DIAGRAM_FEATURE_COUNT. They therefore sit after whatever the host
     * structure-diagram class already numbers, with the two frame flags at + 0 and + 1.
     */
    int SYS_ML_STRUCTURE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME = JmodelPackage.STRUCTURE_DIAGRAM_FEATURE_COUNT + 0;
    /**
     * The matching attribute object is getStructureDiagramDiagramNameVisibleInFrame(), which is
     * cached as the Literals field of this same name.
     */
    int SYS_ML_STRUCTURE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME = JmodelPackage.STRUCTURE_DIAGRAM_FEATURE_COUNT + 1;
    /**
     * Carries the same two frame flags as the structure diagram, but counted from
     * USE_CASE_DIAGRAM_FEATURE_COUNT. A flag with the same name therefore gets a different ID in
     * each diagram kind whenever the host counts differ.
     */
    int SYS_ML_USE_CASE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME = JmodelPackage.USE_CASE_DIAGRAM_FEATURE_COUNT + 0;
    /**
     * Its attribute object is getUseCaseDiagramDiagramNameVisibleInFrame(). The int here and the
     * EAttribute in Literals share one name but are separate members.
     */
    int SYS_ML_USE_CASE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME = JmodelPackage.USE_CASE_DIAGRAM_FEATURE_COUNT + 1;
    /**
     * Package-diagram frame flags count on from JmodelPackage.PACKAGE_DIAGRAM_FEATURE_COUNT. With
     * a host count of 12, for example, the type flag would be 12 and the name flag 13.
     */
    int SYS_ML_PACKAGE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME = JmodelPackage.PACKAGE_DIAGRAM_FEATURE_COUNT + 0;
    int SYS_ML_PACKAGE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME = JmodelPackage.PACKAGE_DIAGRAM_FEATURE_COUNT + 1;
    /**
     * Requirement-diagram frame flags are based on CLASS_DIAGRAM_FEATURE_COUNT, the same base the
     * block-definition diagram uses below.
     */
    int SYS_ML_REQUIREMENT_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME = JmodelPackage.CLASS_DIAGRAM_FEATURE_COUNT + 0;
    int SYS_ML_REQUIREMENT_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME = JmodelPackage.CLASS_DIAGRAM_FEATURE_COUNT + 1;
    /**
     * Uses the same base as the requirement diagram, so both pairs get the same numbers. If
     * CLASS_DIAGRAM_FEATURE_COUNT were 7, both classes would number the type flag 7 and the name
     * flag 8. An ID means something only against its own class, so this overlap is expected.
     */
    int SYS_ML_BLOCK_DEFINITION_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME = JmodelPackage.CLASS_DIAGRAM_FEATURE_COUNT + 0;
    int SYS_ML_BLOCK_DEFINITION_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME = JmodelPackage.CLASS_DIAGRAM_FEATURE_COUNT + 1;
    /**
     * The requirement presentation's nine features run from CLASSIFIER_PRESENTATION_FEATURE_COUNT
     * + 0 to + 8. If that count were 20, they would be 20 through 28. The block presentation below
     * starts from the same base, so both classes reuse these numbers.
     */
    int REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_ID_BLOCK_VISIBILITY = JmodelPackage.CLASSIFIER_PRESENTATION_FEATURE_COUNT + 0;
    /**
     * The text and ID visibilities are separate attributes, reached through
     * getRequirementTextVisibility() and getRequirementIdVisibility(). The combined block flag
     * above has its own slot at + 0.
     */
    int REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_VISIBILITY = JmodelPackage.CLASSIFIER_PRESENTATION_FEATURE_COUNT + 1;
    /**
     * Offset + 2. The EAttribute comes from getRequirementIdVisibility().
     */
    int REQUIREMENT_PRESENTATION__REQUIREMENT_ID_VISIBILITY = JmodelPackage.CLASSIFIER_PRESENTATION_FEATURE_COUNT + 2;
    /**
     * The up and down minimum heights are two attributes at + 3 and + 4. Their metaobjects are
     * getMinAlignSizeUpHeight() and getMinAlignSizeDownHeight().
     */
    int REQUIREMENT_PRESENTATION__MIN_ALIGN_SIZE_UP_HEIGHT = JmodelPackage.CLASSIFIER_PRESENTATION_FEATURE_COUNT + 3;
    int REQUIREMENT_PRESENTATION__MIN_ALIGN_SIZE_DOWN_HEIGHT = JmodelPackage.CLASSIFIER_PRESENTATION_FEATURE_COUNT + 4;
    /**
     * Its attribute object is returned by getRequirementIdWrapWidth() and cached as the Literals
     * field of this same name.
     */
    int REQUIREMENT_PRESENTATION__REQUIREMENT_ID_WRAP_WIDHT = JmodelPackage.CLASSIFIER_PRESENTATION_FEATURE_COUNT + 5;
    /**
     * Its attribute object is returned by getRequirementTextWrapWidth(). Offset + 6 follows the ID
     * wrap width at + 5.
     */
    int REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_WRAP_WIDHT = JmodelPackage.CLASSIFIER_PRESENTATION_FEATURE_COUNT + 6;
    /**
     * The ID and text heights take + 7 and + 8. Their metaobjects are getRequirementIdHeight() and
     * getRequirementTextHeight().
     */
    int REQUIREMENT_PRESENTATION__REQUIREMENT_ID_HEIGHT = JmodelPackage.CLASSIFIER_PRESENTATION_FEATURE_COUNT + 7;
    /**
     * Highest requirement-presentation offset. A new feature for this class would take + 9.
     */
    int REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_HEIGHT = JmodelPackage.CLASSIFIER_PRESENTATION_FEATURE_COUNT + 8;
    /**
     * Block presentation features also count from CLASSIFIER_PRESENTATION_FEATURE_COUNT, with
     * eight visibility attributes at + 0 through + 7. The numbers overlap those of the requirement
     * presentation but refer to a different class.
     */
    int BLOCK_PRESENTATION__BLOCK_FLOW_PROPERTIES_VISIBILITY = JmodelPackage.CLASSIFIER_PRESENTATION_FEATURE_COUNT + 0;
    /**
     * Offset + 1. The EAttribute comes from getBlockPartsVisibility().
     */
    int BLOCK_PRESENTATION__BLOCK_PARTS_VISIBILITY = JmodelPackage.CLASSIFIER_PRESENTATION_FEATURE_COUNT + 1;
    /**
     * Offset + 2. The EAttribute comes from getBlockReferencesVisibility().
     */
    int BLOCK_PRESENTATION__BLOCK_REFERENCES_VISIBILITY = JmodelPackage.CLASSIFIER_PRESENTATION_FEATURE_COUNT + 2;
    /**
     * Offset + 3. The EAttribute comes from getBlockValuesVisibility().
     */
    int BLOCK_PRESENTATION__BLOCK_VALUES_VISIBILITY = JmodelPackage.CLASSIFIER_PRESENTATION_FEATURE_COUNT + 3;
    /**
     * The general port flag at + 4 is separate from the proxy-port and full-port flags at + 5 and
     * + 6, and each one has its own getter.
     */
    int BLOCK_PRESENTATION__BLOCK_PORTS_VISIBILITY = JmodelPackage.CLASSIFIER_PRESENTATION_FEATURE_COUNT + 4;
    int BLOCK_PRESENTATION__BLOCK_PROXY_PORTS_VISIBILITY = JmodelPackage.CLASSIFIER_PRESENTATION_FEATURE_COUNT + 5;
    /**
     * Offset + 6. The EAttribute comes from getBlockFullPortsVisibility().
     */
    int BLOCK_PRESENTATION__BLOCK_FULL_PORTS_VISIBILITY = JmodelPackage.CLASSIFIER_PRESENTATION_FEATURE_COUNT + 6;
    /**
     * The last block feature at + 7. It sits one below BLOCK_PRESENTATION_FEATURE_COUNT.
     */
    int BLOCK_PRESENTATION__BLOCK_ATTRIBUTE_UNIT_VISIBILITY = JmodelPackage.CLASSIFIER_PRESENTATION_FEATURE_COUNT + 7;
    /**
     * One past the last block feature, so it equals the number of structural features a block
     * presentation numbers. The value-type and enumeration IDs below build on it. If the base were
     * 20, block features would be 20 to 27, this count 28, the value-type flag 28, the value-type
     * count 29 and the enumeration literal flag 29.
     */
    int BLOCK_PRESENTATION_FEATURE_COUNT = JmodelPackage.CLASSIFIER_PRESENTATION_FEATURE_COUNT + 8;
    /**
     * Operation IDs form their own sequence from CLASSIFIER_PRESENTATION_OPERATION_COUNT, apart
     * from feature IDs, so an operation and a feature may share a number. The suffix after the
     * double underscore follows the generator's habit of naming parameter types.
     */
    int BLOCK_PRESENTATION___GET_FLOW_PROPERTIES_OFFSET__INTEGER = JmodelPackage.CLASSIFIER_PRESENTATION_OPERATION_COUNT + 0;
    /**
     * The second block operation at + 1. Its EOperation is getValuePropertiesOffset().
     */
    int BLOCK_PRESENTATION___GET_VALUE_PROPERTIES_OFFSET__INTEGER = JmodelPackage.CLASSIFIER_PRESENTATION_OPERATION_COUNT + 1;
    /**
     * Has no suffix after the double underscore, following the same naming habit as the two
     * operations above. Its EOperation is getPropertyFormatter().
     */
    int BLOCK_PRESENTATION___GET_PROPERTY_FORMATTER = JmodelPackage.CLASSIFIER_PRESENTATION_OPERATION_COUNT + 2;
    /**
     * Counts on from BLOCK_PRESENTATION_FEATURE_COUNT rather than from the classifier base. A
     * value-type presentation therefore keeps the eight block visibility IDs unchanged and adds
     * this one flag after them.
     */
    int VALUE_TYPE_PRESENTATION__VALUE_TYPE_VISIBILITY = BLOCK_PRESENTATION_FEATURE_COUNT + 0;
    /**
     * One past the value-type flag. Anything numbered after value-type presentation features
     * starts here.
     */
    int VALUE_TYPE_PRESENTATION_FEATURE_COUNT = BLOCK_PRESENTATION_FEATURE_COUNT + 1;
    /**
     * Counts on from VALUE_TYPE_PRESENTATION_FEATURE_COUNT, so the enumeration presentation keeps
     * the block and value-type IDs and adds the literal flag next. With a base of 20 the flag
     * would be 29.
     */
    int ENUMERATION_PRESENTATION__ENUMERATION_LITERAL_VISIBILITY = VALUE_TYPE_PRESENTATION_FEATURE_COUNT + 0;
    /**
     * Item-flow IDs count on from JmodelPackage.LINK_PRESENTATION_FEATURE_COUNT. Its one reference
     * takes + 0, and getItemFlowPresentationDirectionNamePresentations() returns that reference's
     * metaobject.
     */
    int ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS = JmodelPackage.LINK_PRESENTATION_FEATURE_COUNT + 0;
    /**
     * Its operation ID counts from LINK_PRESENTATION_OPERATION_COUNT, a base separate from the
     * feature base above. Its EOperation is getDefaultDirectionRatio().
     */
    int ITEM_FLOW_PRESENTATION___GET_DEFAULT_DIRECTION_RATIO__INTEGER = JmodelPackage.LINK_PRESENTATION_OPERATION_COUNT + 0;
    /**
     * Constraint-parameter features count on from JmodelPackage.LABEL_PRESENTATION_FEATURE_COUNT,
     * with one reference at + 0 and three visibility flags at + 1 through + 3.
     */
    int CONSTRAINT_PARAMETER_PRESENTATION__NAME_PRESENTATION = JmodelPackage.LABEL_PRESENTATION_FEATURE_COUNT + 0;
    /**
     * Offset + 1. The EAttribute comes from getConstraintParameterTypeVisibility().
     */
    int CONSTRAINT_PARAMETER_PRESENTATION__TYPE_VISIBILITY = JmodelPackage.LABEL_PRESENTATION_FEATURE_COUNT + 1;
    /**
     * Offset + 2. This is the name-visibility flag, a different member from the name reference at
     * + 0.
     */
    int CONSTRAINT_PARAMETER_PRESENTATION__NAME_VISIBILITY = JmodelPackage.LABEL_PRESENTATION_FEATURE_COUNT + 2;
    /**
     * Offset + 3. The EAttribute comes from getConstraintParameterMultiplicityVisibility().
     */
    int CONSTRAINT_PARAMETER_PRESENTATION__MULTIPLICITY_VISIBILITY = JmodelPackage.LABEL_PRESENTATION_FEATURE_COUNT + 3;
    /**
     * Operations count from LABEL_PRESENTATION_OPERATION_COUNT. The suffix lists two parameters of
     * the same type, and the EOperation comes from adjustLocation().
     */
    int CONSTRAINT_PARAMETER_PRESENTATION___ADJUST_LOCATION__RECT2D_RECT2D = JmodelPackage.LABEL_PRESENTATION_OPERATION_COUNT + 0;
    /**
     * The three validation operations take + 1 through + 3, and each suffix names a diagnostic
     * chain and a map as parameters. Their EOperations are validateMustHaveContainer(),
     * validateContainerIsSuitable() and validateAttachedToFrame().
     */
    int CONSTRAINT_PARAMETER_PRESENTATION___VALIDATE_MUST_HAVE_CONTAINER__DIAGNOSTICCHAIN_MAP = JmodelPackage.LABEL_PRESENTATION_OPERATION_COUNT + 1;
    int CONSTRAINT_PARAMETER_PRESENTATION___VALIDATE_CONTAINER_IS_SUITABLE__DIAGNOSTICCHAIN_MAP = JmodelPackage.LABEL_PRESENTATION_OPERATION_COUNT + 2;
    /**
     * The last of the constraint-parameter operations. A new operation would take
     * LABEL_PRESENTATION_OPERATION_COUNT + 4.
     */
    int CONSTRAINT_PARAMETER_PRESENTATION___VALIDATE_ATTACHED_TO_FRAME__DIAGNOSTICCHAIN_MAP = JmodelPackage.LABEL_PRESENTATION_OPERATION_COUNT + 3;
    /**
     * Counts on from JmodelPackage.PART_PRESENTATION_FEATURE_COUNT, the count of a host class of
     * the same name, so the property path sits after that class's own features.
     */
    int PART_PRESENTATION__PROPERTY_PATH = JmodelPackage.PART_PRESENTATION_FEATURE_COUNT + 0;
    /**
     * The only part-presentation operation, at the host operation count + 0. Its EOperation comes
     * from validatePropertyPathIsReachable().
     */
    int PART_PRESENTATION___VALIDATE_PROPERTY_PATH_IS_REACHABLE__DIAGNOSTICCHAIN_MAP = JmodelPackage.PART_PRESENTATION_OPERATION_COUNT + 0;

    // Classifier IDs and the index tables of the notation model; each GROUP_n table counts from 0.
    int CLASSIFIER_ID_2 = 2;

    /**
     * Classifier IDs are declared out of numeric order. Together with CLASSIFIER_ID_20, _23, _24
     * and _25 further down, they cover each value from 0 to 25 once, 26 in all, so the source
     * order of these lines carries no meaning.
     */
    int CLASSIFIER_ID_6 = 6;

    /**
     * Compare a classifier ID only with other classifier IDs of this package. The GROUP tables
     * reuse the same small numbers for unrelated entries.
     */
    int CLASSIFIER_ID_10 = 10;

    /**
     * As a literal-valued constant, this is copied into each class that reads it at compile time,
     * so changing it requires recompiling those classes.
     */
    int CLASSIFIER_ID_9 = 9;

    int CLASSIFIER_ID_7 = 7;

    int CLASSIFIER_ID_8 = 8;

    /**
     * Values 0 to 19 all appear in this first run of classifier IDs. The later ones are 20 through
     * 25.
     */
    int CLASSIFIER_ID_4 = 4;

    int CLASSIFIER_ID_3 = 3;

    int CLASSIFIER_ID_11 = 11;

    int CLASSIFIER_ID_5 = 5;

    int CLASSIFIER_ID_12 = 12;

    int CLASSIFIER_ID_13 = 13;

    int CLASSIFIER_ID_16 = 16;

    /**
     * The lowest classifier ID. The numbering starts at 0, with no offset from another package.
     */
    int CLASSIFIER_ID_0 = 0;

    int CLASSIFIER_ID_18 = 18;

    int CLASSIFIER_ID_14 = 14;

    int CLASSIFIER_ID_19 = 19;

    int CLASSIFIER_ID_17 = 17;

    /**
     * Together with CLASSIFIER_ID_0 above, this is one of the two lowest values, declared far
     * apart in the source.
     */
    int CLASSIFIER_ID_1 = 1;

    /**
     * 21 and 22 appear in this first run, while 20 is declared later among the group tables.
     */
    int CLASSIFIER_ID_21 = 21;

    int CLASSIFIER_ID_22 = 22;

    /**
     * Last classifier ID in the first run. The group tables follow, each starting again at 0.
     */
    int CLASSIFIER_ID_15 = 15;

    /**
     * GROUP_1 runs from 0 through 15, sixteen entries. GROUP_2 starts again at 0, so equal values
     * from different tables are unrelated.
     */
    int GROUP_1_ID_0 = 0;

    int GROUP_1_ID_1 = 1;

    int GROUP_1_ID_2 = 2;

    int GROUP_1_ID_3 = 3;

    int GROUP_1_ID_4 = 4;

    int GROUP_1_ID_5 = 5;

    int GROUP_1_ID_6 = 6;

    int GROUP_1_ID_7 = 7;

    int GROUP_1_ID_8 = 8;

    int GROUP_1_ID_9 = 9;

    int GROUP_1_ID_10 = 10;

    int GROUP_1_ID_11 = 11;

    int GROUP_1_ID_12 = 12;

    int GROUP_1_ID_13 = 13;

    int GROUP_1_ID_14 = 14;

    /**
     * Highest GROUP_1 value.
     */
    int GROUP_1_ID_15 = 15;

    /**
     * GROUP_2 holds only 0 and 1.
     */
    int GROUP_2_ID_0 = 0;

    int GROUP_2_ID_1 = 1;

    /**
     * GROUP_3 runs from 0 through 5, six entries.
     */
    int GROUP_3_ID_0 = 0;

    int GROUP_3_ID_1 = 1;

    int GROUP_3_ID_2 = 2;

    int GROUP_3_ID_3 = 3;

    int GROUP_3_ID_4 = 4;

    int GROUP_3_ID_5 = 5;

    /**
     * GROUP_4 has a single entry, 0.
     */
    int GROUP_4_ID_0 = 0;

    /**
     * GROUP_5 runs from 0 through 19, twenty entries. GROUP_6, _7 and _8 have the same range.
     */
    int GROUP_5_ID_0 = 0;

    int GROUP_5_ID_1 = 1;

    int GROUP_5_ID_2 = 2;

    int GROUP_5_ID_3 = 3;

    int GROUP_5_ID_4 = 4;

    int GROUP_5_ID_5 = 5;

    int GROUP_5_ID_6 = 6;

    int GROUP_5_ID_7 = 7;

    int GROUP_5_ID_8 = 8;

    int GROUP_5_ID_9 = 9;

    int GROUP_5_ID_10 = 10;

    int GROUP_5_ID_11 = 11;

    int GROUP_5_ID_12 = 12;

    int GROUP_5_ID_13 = 13;

    int GROUP_5_ID_14 = 14;

    int GROUP_5_ID_15 = 15;

    int GROUP_5_ID_16 = 16;

    int GROUP_5_ID_17 = 17;

    int GROUP_5_ID_18 = 18;

    int GROUP_5_ID_19 = 19;

    /**
     * GROUP_6 runs from 0 through 19. It matches GROUP_5's range, but each table's entries are
     * separate.
     */
    int GROUP_6_ID_0 = 0;

    int GROUP_6_ID_1 = 1;

    int GROUP_6_ID_2 = 2;

    int GROUP_6_ID_3 = 3;

    int GROUP_6_ID_4 = 4;

    int GROUP_6_ID_5 = 5;

    int GROUP_6_ID_6 = 6;

    int GROUP_6_ID_7 = 7;

    int GROUP_6_ID_8 = 8;

    int GROUP_6_ID_9 = 9;

    int GROUP_6_ID_10 = 10;

    int GROUP_6_ID_11 = 11;

    int GROUP_6_ID_12 = 12;

    int GROUP_6_ID_13 = 13;

    int GROUP_6_ID_14 = 14;

    int GROUP_6_ID_15 = 15;

    int GROUP_6_ID_16 = 16;

    int GROUP_6_ID_17 = 17;

    int GROUP_6_ID_18 = 18;

    int GROUP_6_ID_19 = 19;

    /**
     * GROUP_7 runs from 0 through 19.
     */
    int GROUP_7_ID_0 = 0;

    int GROUP_7_ID_1 = 1;

    int GROUP_7_ID_2 = 2;

    int GROUP_7_ID_3 = 3;

    int GROUP_7_ID_4 = 4;

    int GROUP_7_ID_5 = 5;

    int GROUP_7_ID_6 = 6;

    int GROUP_7_ID_7 = 7;

    int GROUP_7_ID_8 = 8;

    int GROUP_7_ID_9 = 9;

    int GROUP_7_ID_10 = 10;

    int GROUP_7_ID_11 = 11;

    int GROUP_7_ID_12 = 12;

    int GROUP_7_ID_13 = 13;

    int GROUP_7_ID_14 = 14;

    int GROUP_7_ID_15 = 15;

    int GROUP_7_ID_16 = 16;

    int GROUP_7_ID_17 = 17;

    int GROUP_7_ID_18 = 18;

    int GROUP_7_ID_19 = 19;

    /**
     * GROUP_8 runs from 0 through 19.
     */
    int GROUP_8_ID_0 = 0;

    int GROUP_8_ID_1 = 1;

    int GROUP_8_ID_2 = 2;

    int GROUP_8_ID_3 = 3;

    int GROUP_8_ID_4 = 4;

    int GROUP_8_ID_5 = 5;

    int GROUP_8_ID_6 = 6;

    int GROUP_8_ID_7 = 7;

    int GROUP_8_ID_8 = 8;

    int GROUP_8_ID_9 = 9;

    int GROUP_8_ID_10 = 10;

    int GROUP_8_ID_11 = 11;

    int GROUP_8_ID_12 = 12;

    int GROUP_8_ID_13 = 13;

    int GROUP_8_ID_14 = 14;

    int GROUP_8_ID_15 = 15;

    int GROUP_8_ID_16 = 16;

    int GROUP_8_ID_17 = 17;

    int GROUP_8_ID_18 = 18;

    int GROUP_8_ID_19 = 19;

    /**
     * GROUP_9 runs from 0 through 21, two more entries than the tables before it.
     */
    int GROUP_9_ID_0 = 0;

    int GROUP_9_ID_1 = 1;

    int GROUP_9_ID_2 = 2;

    int GROUP_9_ID_3 = 3;

    int GROUP_9_ID_4 = 4;

    int GROUP_9_ID_5 = 5;

    int GROUP_9_ID_6 = 6;

    int GROUP_9_ID_7 = 7;

    int GROUP_9_ID_8 = 8;

    int GROUP_9_ID_9 = 9;

    int GROUP_9_ID_10 = 10;

    int GROUP_9_ID_11 = 11;

    int GROUP_9_ID_12 = 12;

    int GROUP_9_ID_13 = 13;

    int GROUP_9_ID_14 = 14;

    int GROUP_9_ID_15 = 15;

    int GROUP_9_ID_16 = 16;

    int GROUP_9_ID_17 = 17;

    int GROUP_9_ID_18 = 18;

    int GROUP_9_ID_19 = 19;

    int GROUP_9_ID_20 = 20;

    int GROUP_9_ID_21 = 21;

    /**
     * GROUP_10 runs from 0 through 19.
     */
    int GROUP_10_ID_0 = 0;

    int GROUP_10_ID_1 = 1;

    int GROUP_10_ID_2 = 2;

    int GROUP_10_ID_3 = 3;

    int GROUP_10_ID_4 = 4;

    int GROUP_10_ID_5 = 5;

    int GROUP_10_ID_6 = 6;

    int GROUP_10_ID_7 = 7;

    int GROUP_10_ID_8 = 8;

    int GROUP_10_ID_9 = 9;

    int GROUP_10_ID_10 = 10;

    int GROUP_10_ID_11 = 11;

    int GROUP_10_ID_12 = 12;

    int GROUP_10_ID_13 = 13;

    int GROUP_10_ID_14 = 14;

    int GROUP_10_ID_15 = 15;

    int GROUP_10_ID_16 = 16;

    int GROUP_10_ID_17 = 17;

    int GROUP_10_ID_18 = 18;

    int GROUP_10_ID_19 = 19;

    /**
     * GROUP_11 runs from 0 through 25, twenty-six entries, the longest of the first dozen tables.
     */
    int GROUP_11_ID_0 = 0;

    int GROUP_11_ID_1 = 1;

    int GROUP_11_ID_2 = 2;

    int GROUP_11_ID_3 = 3;

    int GROUP_11_ID_4 = 4;

    int GROUP_11_ID_5 = 5;

    int GROUP_11_ID_6 = 6;

    int GROUP_11_ID_7 = 7;

    int GROUP_11_ID_8 = 8;

    int GROUP_11_ID_9 = 9;

    int GROUP_11_ID_10 = 10;

    int GROUP_11_ID_11 = 11;

    int GROUP_11_ID_12 = 12;

    int GROUP_11_ID_13 = 13;

    int GROUP_11_ID_14 = 14;

    int GROUP_11_ID_15 = 15;

    int GROUP_11_ID_16 = 16;

    int GROUP_11_ID_17 = 17;

    int GROUP_11_ID_18 = 18;

    int GROUP_11_ID_19 = 19;

    int GROUP_11_ID_20 = 20;

    int GROUP_11_ID_21 = 21;

    int GROUP_11_ID_22 = 22;

    int GROUP_11_ID_23 = 23;

    int GROUP_11_ID_24 = 24;

    int GROUP_11_ID_25 = 25;

    /**
     * GROUP_12 runs from 0 through 20, twenty-one entries.
     */
    int GROUP_12_ID_0 = 0;

    int GROUP_12_ID_1 = 1;

    int GROUP_12_ID_2 = 2;

    int GROUP_12_ID_3 = 3;

    int GROUP_12_ID_4 = 4;

    int GROUP_12_ID_5 = 5;

    int GROUP_12_ID_6 = 6;

    int GROUP_12_ID_7 = 7;

    int GROUP_12_ID_8 = 8;

    int GROUP_12_ID_9 = 9;

    int GROUP_12_ID_10 = 10;

    int GROUP_12_ID_11 = 11;

    int GROUP_12_ID_12 = 12;

    int GROUP_12_ID_13 = 13;

    int GROUP_12_ID_14 = 14;

    int GROUP_12_ID_15 = 15;

    int GROUP_12_ID_16 = 16;

    int GROUP_12_ID_17 = 17;

    int GROUP_12_ID_18 = 18;

    int GROUP_12_ID_19 = 19;

    int GROUP_12_ID_20 = 20;

    /**
     * GROUP_13 runs from 0 through 19.
     */
    int GROUP_13_ID_0 = 0;

    int GROUP_13_ID_1 = 1;

    int GROUP_13_ID_2 = 2;

    int GROUP_13_ID_3 = 3;

    int GROUP_13_ID_4 = 4;

    int GROUP_13_ID_5 = 5;

    int GROUP_13_ID_6 = 6;

    int GROUP_13_ID_7 = 7;

    int GROUP_13_ID_8 = 8;

    int GROUP_13_ID_9 = 9;

    int GROUP_13_ID_10 = 10;

    int GROUP_13_ID_11 = 11;

    int GROUP_13_ID_12 = 12;

    int GROUP_13_ID_13 = 13;

    int GROUP_13_ID_14 = 14;

    int GROUP_13_ID_15 = 15;

    int GROUP_13_ID_16 = 16;

    int GROUP_13_ID_17 = 17;

    int GROUP_13_ID_18 = 18;

    int GROUP_13_ID_19 = 19;

    /**
     * GROUP_14 runs from 0 through 19.
     */
    int GROUP_14_ID_0 = 0;

    int GROUP_14_ID_1 = 1;

    int GROUP_14_ID_2 = 2;

    int GROUP_14_ID_3 = 3;

    int GROUP_14_ID_4 = 4;

    int GROUP_14_ID_5 = 5;

    int GROUP_14_ID_6 = 6;

    int GROUP_14_ID_7 = 7;

    int GROUP_14_ID_8 = 8;

    int GROUP_14_ID_9 = 9;

    int GROUP_14_ID_10 = 10;

    int GROUP_14_ID_11 = 11;

    int GROUP_14_ID_12 = 12;

    int GROUP_14_ID_13 = 13;

    int GROUP_14_ID_14 = 14;

    int GROUP_14_ID_15 = 15;

    int GROUP_14_ID_16 = 16;

    int GROUP_14_ID_17 = 17;

    int GROUP_14_ID_18 = 18;

    int GROUP_14_ID_19 = 19;

    /**
     * GROUP_15 runs from 0 through 21.
     */
    int GROUP_15_ID_0 = 0;

    int GROUP_15_ID_1 = 1;

    int GROUP_15_ID_2 = 2;

    int GROUP_15_ID_3 = 3;

    int GROUP_15_ID_4 = 4;

    int GROUP_15_ID_5 = 5;

    int GROUP_15_ID_6 = 6;

    int GROUP_15_ID_7 = 7;

    int GROUP_15_ID_8 = 8;

    int GROUP_15_ID_9 = 9;

    int GROUP_15_ID_10 = 10;

    int GROUP_15_ID_11 = 11;

    int GROUP_15_ID_12 = 12;

    int GROUP_15_ID_13 = 13;

    int GROUP_15_ID_14 = 14;

    int GROUP_15_ID_15 = 15;

    int GROUP_15_ID_16 = 16;

    int GROUP_15_ID_17 = 17;

    int GROUP_15_ID_18 = 18;

    int GROUP_15_ID_19 = 19;

    int GROUP_15_ID_20 = 20;

    int GROUP_15_ID_21 = 21;

    /**
     * GROUP_16 runs from 0 through 19.
     */
    int GROUP_16_ID_0 = 0;

    int GROUP_16_ID_1 = 1;

    int GROUP_16_ID_2 = 2;

    int GROUP_16_ID_3 = 3;

    int GROUP_16_ID_4 = 4;

    int GROUP_16_ID_5 = 5;

    int GROUP_16_ID_6 = 6;

    int GROUP_16_ID_7 = 7;

    int GROUP_16_ID_8 = 8;

    int GROUP_16_ID_9 = 9;

    int GROUP_16_ID_10 = 10;

    int GROUP_16_ID_11 = 11;

    int GROUP_16_ID_12 = 12;

    int GROUP_16_ID_13 = 13;

    int GROUP_16_ID_14 = 14;

    int GROUP_16_ID_15 = 15;

    int GROUP_16_ID_16 = 16;

    int GROUP_16_ID_17 = 17;

    int GROUP_16_ID_18 = 18;

    int GROUP_16_ID_19 = 19;

    /**
     * GROUP_17 runs from 0 through 21.
     */
    int GROUP_17_ID_0 = 0;

    int GROUP_17_ID_1 = 1;

    int GROUP_17_ID_2 = 2;

    int GROUP_17_ID_3 = 3;

    int GROUP_17_ID_4 = 4;

    int GROUP_17_ID_5 = 5;

    int GROUP_17_ID_6 = 6;

    int GROUP_17_ID_7 = 7;

    int GROUP_17_ID_8 = 8;

    int GROUP_17_ID_9 = 9;

    int GROUP_17_ID_10 = 10;

    int GROUP_17_ID_11 = 11;

    int GROUP_17_ID_12 = 12;

    int GROUP_17_ID_13 = 13;

    int GROUP_17_ID_14 = 14;

    int GROUP_17_ID_15 = 15;

    int GROUP_17_ID_16 = 16;

    int GROUP_17_ID_17 = 17;

    int GROUP_17_ID_18 = 18;

    int GROUP_17_ID_19 = 19;

    int GROUP_17_ID_20 = 20;

    int GROUP_17_ID_21 = 21;

    /**
     * GROUP_18 runs from 0 through 19.
     */
    int GROUP_18_ID_0 = 0;

    int GROUP_18_ID_1 = 1;

    int GROUP_18_ID_2 = 2;

    int GROUP_18_ID_3 = 3;

    int GROUP_18_ID_4 = 4;

    int GROUP_18_ID_5 = 5;

    int GROUP_18_ID_6 = 6;

    int GROUP_18_ID_7 = 7;

    int GROUP_18_ID_8 = 8;

    int GROUP_18_ID_9 = 9;

    int GROUP_18_ID_10 = 10;

    int GROUP_18_ID_11 = 11;

    int GROUP_18_ID_12 = 12;

    int GROUP_18_ID_13 = 13;

    int GROUP_18_ID_14 = 14;

    int GROUP_18_ID_15 = 15;

    int GROUP_18_ID_16 = 16;

    int GROUP_18_ID_17 = 17;

    int GROUP_18_ID_18 = 18;

    int GROUP_18_ID_19 = 19;

    /**
     * GROUP_19 runs from 0 through 20.
     */
    int GROUP_19_ID_0 = 0;

    int GROUP_19_ID_1 = 1;

    int GROUP_19_ID_2 = 2;

    int GROUP_19_ID_3 = 3;

    int GROUP_19_ID_4 = 4;

    int GROUP_19_ID_5 = 5;

    int GROUP_19_ID_6 = 6;

    int GROUP_19_ID_7 = 7;

    int GROUP_19_ID_8 = 8;

    int GROUP_19_ID_9 = 9;

    int GROUP_19_ID_10 = 10;

    int GROUP_19_ID_11 = 11;

    int GROUP_19_ID_12 = 12;

    int GROUP_19_ID_13 = 13;

    int GROUP_19_ID_14 = 14;

    int GROUP_19_ID_15 = 15;

    int GROUP_19_ID_16 = 16;

    int GROUP_19_ID_17 = 17;

    int GROUP_19_ID_18 = 18;

    int GROUP_19_ID_19 = 19;

    int GROUP_19_ID_20 = 20;

    /**
     * GROUP_20 runs from 0 through 19.
     */
    int GROUP_20_ID_0 = 0;

    int GROUP_20_ID_1 = 1;

    int GROUP_20_ID_2 = 2;

    int GROUP_20_ID_3 = 3;

    int GROUP_20_ID_4 = 4;

    int GROUP_20_ID_5 = 5;

    int GROUP_20_ID_6 = 6;

    int GROUP_20_ID_7 = 7;

    int GROUP_20_ID_8 = 8;

    int GROUP_20_ID_9 = 9;

    int GROUP_20_ID_10 = 10;

    int GROUP_20_ID_11 = 11;

    int GROUP_20_ID_12 = 12;

    int GROUP_20_ID_13 = 13;

    int GROUP_20_ID_14 = 14;

    int GROUP_20_ID_15 = 15;

    int GROUP_20_ID_16 = 16;

    int GROUP_20_ID_17 = 17;

    int GROUP_20_ID_18 = 18;

    int GROUP_20_ID_19 = 19;

    /**
     * GROUP_21 runs from 0 through 23, twenty-four entries.
     */
    int GROUP_21_ID_0 = 0;

    int GROUP_21_ID_1 = 1;

    int GROUP_21_ID_2 = 2;

    int GROUP_21_ID_3 = 3;

    int GROUP_21_ID_4 = 4;

    int GROUP_21_ID_5 = 5;

    int GROUP_21_ID_6 = 6;

    int GROUP_21_ID_7 = 7;

    int GROUP_21_ID_8 = 8;

    int GROUP_21_ID_9 = 9;

    int GROUP_21_ID_10 = 10;

    int GROUP_21_ID_11 = 11;

    int GROUP_21_ID_12 = 12;

    int GROUP_21_ID_13 = 13;

    int GROUP_21_ID_14 = 14;

    int GROUP_21_ID_15 = 15;

    int GROUP_21_ID_16 = 16;

    int GROUP_21_ID_17 = 17;

    int GROUP_21_ID_18 = 18;

    int GROUP_21_ID_19 = 19;

    int GROUP_21_ID_20 = 20;

    int GROUP_21_ID_21 = 21;

    int GROUP_21_ID_22 = 22;

    int GROUP_21_ID_23 = 23;

    /**
     * GROUP_22 runs from 0 through 19.
     */
    int GROUP_22_ID_0 = 0;

    int GROUP_22_ID_1 = 1;

    int GROUP_22_ID_2 = 2;

    int GROUP_22_ID_3 = 3;

    int GROUP_22_ID_4 = 4;

    int GROUP_22_ID_5 = 5;

    int GROUP_22_ID_6 = 6;

    int GROUP_22_ID_7 = 7;

    int GROUP_22_ID_8 = 8;

    int GROUP_22_ID_9 = 9;

    int GROUP_22_ID_10 = 10;

    int GROUP_22_ID_11 = 11;

    int GROUP_22_ID_12 = 12;

    int GROUP_22_ID_13 = 13;

    int GROUP_22_ID_14 = 14;

    int GROUP_22_ID_15 = 15;

    int GROUP_22_ID_16 = 16;

    int GROUP_22_ID_17 = 17;

    int GROUP_22_ID_18 = 18;

    int GROUP_22_ID_19 = 19;

    /**
     * GROUP_23 runs from 0 through 28, twenty-nine entries, the longest before GROUP_33.
     */
    int GROUP_23_ID_0 = 0;

    int GROUP_23_ID_1 = 1;

    int GROUP_23_ID_2 = 2;

    int GROUP_23_ID_3 = 3;

    int GROUP_23_ID_4 = 4;

    int GROUP_23_ID_5 = 5;

    int GROUP_23_ID_6 = 6;

    int GROUP_23_ID_7 = 7;

    int GROUP_23_ID_8 = 8;

    int GROUP_23_ID_9 = 9;

    int GROUP_23_ID_10 = 10;

    int GROUP_23_ID_11 = 11;

    int GROUP_23_ID_12 = 12;

    int GROUP_23_ID_13 = 13;

    int GROUP_23_ID_14 = 14;

    int GROUP_23_ID_15 = 15;

    int GROUP_23_ID_16 = 16;

    int GROUP_23_ID_17 = 17;

    int GROUP_23_ID_18 = 18;

    int GROUP_23_ID_19 = 19;

    int GROUP_23_ID_20 = 20;

    int GROUP_23_ID_21 = 21;

    int GROUP_23_ID_22 = 22;

    int GROUP_23_ID_23 = 23;

    int GROUP_23_ID_24 = 24;

    int GROUP_23_ID_25 = 25;

    int GROUP_23_ID_26 = 26;

    int GROUP_23_ID_27 = 27;

    int GROUP_23_ID_28 = 28;

    /**
     * GROUP_24 runs from 0 through 21.
     */
    int GROUP_24_ID_0 = 0;

    int GROUP_24_ID_1 = 1;

    int GROUP_24_ID_2 = 2;

    int GROUP_24_ID_3 = 3;

    int GROUP_24_ID_4 = 4;

    int GROUP_24_ID_5 = 5;

    int GROUP_24_ID_6 = 6;

    int GROUP_24_ID_7 = 7;

    int GROUP_24_ID_8 = 8;

    int GROUP_24_ID_9 = 9;

    int GROUP_24_ID_10 = 10;

    int GROUP_24_ID_11 = 11;

    int GROUP_24_ID_12 = 12;

    int GROUP_24_ID_13 = 13;

    int GROUP_24_ID_14 = 14;

    int GROUP_24_ID_15 = 15;

    int GROUP_24_ID_16 = 16;

    int GROUP_24_ID_17 = 17;

    int GROUP_24_ID_18 = 18;

    int GROUP_24_ID_19 = 19;

    int GROUP_24_ID_20 = 20;

    int GROUP_24_ID_21 = 21;

    /**
     * GROUP_25 runs from 0 through 21, the same range as GROUP_24.
     */
    int GROUP_25_ID_0 = 0;

    int GROUP_25_ID_1 = 1;

    int GROUP_25_ID_2 = 2;

    int GROUP_25_ID_3 = 3;

    int GROUP_25_ID_4 = 4;

    int GROUP_25_ID_5 = 5;

    int GROUP_25_ID_6 = 6;

    int GROUP_25_ID_7 = 7;

    int GROUP_25_ID_8 = 8;

    int GROUP_25_ID_9 = 9;

    int GROUP_25_ID_10 = 10;

    int GROUP_25_ID_11 = 11;

    int GROUP_25_ID_12 = 12;

    int GROUP_25_ID_13 = 13;

    int GROUP_25_ID_14 = 14;

    int GROUP_25_ID_15 = 15;

    int GROUP_25_ID_16 = 16;

    int GROUP_25_ID_17 = 17;

    int GROUP_25_ID_18 = 18;

    int GROUP_25_ID_19 = 19;

    int GROUP_25_ID_20 = 20;

    int GROUP_25_ID_21 = 21;

    /**
     * GROUP_26 runs from 0 through 19.
     */
    int GROUP_26_ID_0 = 0;

    int GROUP_26_ID_1 = 1;

    int GROUP_26_ID_2 = 2;

    int GROUP_26_ID_3 = 3;

    int GROUP_26_ID_4 = 4;

    int GROUP_26_ID_5 = 5;

    int GROUP_26_ID_6 = 6;

    int GROUP_26_ID_7 = 7;

    int GROUP_26_ID_8 = 8;

    int GROUP_26_ID_9 = 9;

    int GROUP_26_ID_10 = 10;

    int GROUP_26_ID_11 = 11;

    int GROUP_26_ID_12 = 12;

    int GROUP_26_ID_13 = 13;

    int GROUP_26_ID_14 = 14;

    int GROUP_26_ID_15 = 15;

    int GROUP_26_ID_16 = 16;

    int GROUP_26_ID_17 = 17;

    int GROUP_26_ID_18 = 18;

    int GROUP_26_ID_19 = 19;

    /**
     * GROUP_27 runs from 0 through 21.
     */
    int GROUP_27_ID_0 = 0;

    int GROUP_27_ID_1 = 1;

    int GROUP_27_ID_2 = 2;

    int GROUP_27_ID_3 = 3;

    int GROUP_27_ID_4 = 4;

    int GROUP_27_ID_5 = 5;

    int GROUP_27_ID_6 = 6;

    int GROUP_27_ID_7 = 7;

    int GROUP_27_ID_8 = 8;

    int GROUP_27_ID_9 = 9;

    int GROUP_27_ID_10 = 10;

    int GROUP_27_ID_11 = 11;

    int GROUP_27_ID_12 = 12;

    int GROUP_27_ID_13 = 13;

    int GROUP_27_ID_14 = 14;

    int GROUP_27_ID_15 = 15;

    int GROUP_27_ID_16 = 16;

    int GROUP_27_ID_17 = 17;

    int GROUP_27_ID_18 = 18;

    int GROUP_27_ID_19 = 19;

    int GROUP_27_ID_20 = 20;

    int GROUP_27_ID_21 = 21;

    /**
     * GROUP_28 runs from 0 through 19.
     */
    int GROUP_28_ID_0 = 0;

    int GROUP_28_ID_1 = 1;

    int GROUP_28_ID_2 = 2;

    int GROUP_28_ID_3 = 3;

    int GROUP_28_ID_4 = 4;

    int GROUP_28_ID_5 = 5;

    int GROUP_28_ID_6 = 6;

    int GROUP_28_ID_7 = 7;

    int GROUP_28_ID_8 = 8;

    int GROUP_28_ID_9 = 9;

    int GROUP_28_ID_10 = 10;

    int GROUP_28_ID_11 = 11;

    int GROUP_28_ID_12 = 12;

    int GROUP_28_ID_13 = 13;

    int GROUP_28_ID_14 = 14;

    int GROUP_28_ID_15 = 15;

    int GROUP_28_ID_16 = 16;

    int GROUP_28_ID_17 = 17;

    int GROUP_28_ID_18 = 18;

    int GROUP_28_ID_19 = 19;

    /**
     * GROUP_29 runs from 0 through 21.
     */
    int GROUP_29_ID_0 = 0;

    int GROUP_29_ID_1 = 1;

    int GROUP_29_ID_2 = 2;

    int GROUP_29_ID_3 = 3;

    int GROUP_29_ID_4 = 4;

    int GROUP_29_ID_5 = 5;

    int GROUP_29_ID_6 = 6;

    int GROUP_29_ID_7 = 7;

    int GROUP_29_ID_8 = 8;

    int GROUP_29_ID_9 = 9;

    int GROUP_29_ID_10 = 10;

    int GROUP_29_ID_11 = 11;

    int GROUP_29_ID_12 = 12;

    int GROUP_29_ID_13 = 13;

    int GROUP_29_ID_14 = 14;

    int GROUP_29_ID_15 = 15;

    int GROUP_29_ID_16 = 16;

    int GROUP_29_ID_17 = 17;

    int GROUP_29_ID_18 = 18;

    int GROUP_29_ID_19 = 19;

    int GROUP_29_ID_20 = 20;

    int GROUP_29_ID_21 = 21;

    /**
     * GROUP_30 runs from 0 through 19.
     */
    int GROUP_30_ID_0 = 0;

    int GROUP_30_ID_1 = 1;

    int GROUP_30_ID_2 = 2;

    int GROUP_30_ID_3 = 3;

    int GROUP_30_ID_4 = 4;

    int GROUP_30_ID_5 = 5;

    int GROUP_30_ID_6 = 6;

    int GROUP_30_ID_7 = 7;

    int GROUP_30_ID_8 = 8;

    int GROUP_30_ID_9 = 9;

    int GROUP_30_ID_10 = 10;

    int GROUP_30_ID_11 = 11;

    int GROUP_30_ID_12 = 12;

    int GROUP_30_ID_13 = 13;

    int GROUP_30_ID_14 = 14;

    int GROUP_30_ID_15 = 15;

    int GROUP_30_ID_16 = 16;

    int GROUP_30_ID_17 = 17;

    int GROUP_30_ID_18 = 18;

    int GROUP_30_ID_19 = 19;

    /**
     * GROUP_31 runs from 0 through 21.
     */
    int GROUP_31_ID_0 = 0;

    int GROUP_31_ID_1 = 1;

    int GROUP_31_ID_2 = 2;

    int GROUP_31_ID_3 = 3;

    int GROUP_31_ID_4 = 4;

    int GROUP_31_ID_5 = 5;

    int GROUP_31_ID_6 = 6;

    int GROUP_31_ID_7 = 7;

    int GROUP_31_ID_8 = 8;

    int GROUP_31_ID_9 = 9;

    int GROUP_31_ID_10 = 10;

    int GROUP_31_ID_11 = 11;

    int GROUP_31_ID_12 = 12;

    int GROUP_31_ID_13 = 13;

    int GROUP_31_ID_14 = 14;

    int GROUP_31_ID_15 = 15;

    int GROUP_31_ID_16 = 16;

    int GROUP_31_ID_17 = 17;

    int GROUP_31_ID_18 = 18;

    int GROUP_31_ID_19 = 19;

    int GROUP_31_ID_20 = 20;

    int GROUP_31_ID_21 = 21;

    /**
     * GROUP_32 runs from 0 through 19, the last of the short tables.
     */
    int GROUP_32_ID_0 = 0;

    int GROUP_32_ID_1 = 1;

    int GROUP_32_ID_2 = 2;

    int GROUP_32_ID_3 = 3;

    int GROUP_32_ID_4 = 4;

    int GROUP_32_ID_5 = 5;

    int GROUP_32_ID_6 = 6;

    int GROUP_32_ID_7 = 7;

    int GROUP_32_ID_8 = 8;

    int GROUP_32_ID_9 = 9;

    int GROUP_32_ID_10 = 10;

    int GROUP_32_ID_11 = 11;

    int GROUP_32_ID_12 = 12;

    int GROUP_32_ID_13 = 13;

    int GROUP_32_ID_14 = 14;

    int GROUP_32_ID_15 = 15;

    int GROUP_32_ID_16 = 16;

    int GROUP_32_ID_17 = 17;

    int GROUP_32_ID_18 = 18;

    int GROUP_32_ID_19 = 19;

    /**
     * GROUP_33 runs from 0 through 162, 163 entries. From here the tables grow much longer.
     */
    int GROUP_33_ID_0 = 0;

    int GROUP_33_ID_1 = 1;

    int GROUP_33_ID_2 = 2;

    int GROUP_33_ID_3 = 3;

    int GROUP_33_ID_4 = 4;

    int GROUP_33_ID_5 = 5;

    int GROUP_33_ID_6 = 6;

    int GROUP_33_ID_7 = 7;

    int GROUP_33_ID_8 = 8;

    int GROUP_33_ID_9 = 9;

    int GROUP_33_ID_10 = 10;

    int GROUP_33_ID_11 = 11;

    int GROUP_33_ID_12 = 12;

    int GROUP_33_ID_13 = 13;

    int GROUP_33_ID_14 = 14;

    int GROUP_33_ID_15 = 15;

    int GROUP_33_ID_16 = 16;

    int GROUP_33_ID_17 = 17;

    int GROUP_33_ID_18 = 18;

    int GROUP_33_ID_19 = 19;

    int GROUP_33_ID_20 = 20;

    int GROUP_33_ID_21 = 21;

    int GROUP_33_ID_22 = 22;

    int GROUP_33_ID_23 = 23;

    int GROUP_33_ID_24 = 24;

    int GROUP_33_ID_25 = 25;

    int GROUP_33_ID_26 = 26;

    int GROUP_33_ID_27 = 27;

    int GROUP_33_ID_28 = 28;

    int GROUP_33_ID_29 = 29;

    int GROUP_33_ID_30 = 30;

    int GROUP_33_ID_31 = 31;

    int GROUP_33_ID_32 = 32;

    int GROUP_33_ID_33 = 33;

    int GROUP_33_ID_34 = 34;

    int GROUP_33_ID_35 = 35;

    int GROUP_33_ID_36 = 36;

    int GROUP_33_ID_37 = 37;

    int GROUP_33_ID_38 = 38;

    int GROUP_33_ID_39 = 39;

    int GROUP_33_ID_40 = 40;

    int GROUP_33_ID_41 = 41;

    int GROUP_33_ID_42 = 42;

    int GROUP_33_ID_43 = 43;

    int GROUP_33_ID_44 = 44;

    int GROUP_33_ID_45 = 45;

    int GROUP_33_ID_46 = 46;

    int GROUP_33_ID_47 = 47;

    int GROUP_33_ID_48 = 48;

    int GROUP_33_ID_49 = 49;

    int GROUP_33_ID_50 = 50;

    int GROUP_33_ID_51 = 51;

    int GROUP_33_ID_52 = 52;

    int GROUP_33_ID_53 = 53;

    int GROUP_33_ID_54 = 54;

    int GROUP_33_ID_55 = 55;

    int GROUP_33_ID_56 = 56;

    int GROUP_33_ID_57 = 57;

    int GROUP_33_ID_58 = 58;

    int GROUP_33_ID_59 = 59;

    int GROUP_33_ID_60 = 60;

    int GROUP_33_ID_61 = 61;

    int GROUP_33_ID_62 = 62;

    int GROUP_33_ID_63 = 63;

    int GROUP_33_ID_64 = 64;

    int GROUP_33_ID_65 = 65;

    int GROUP_33_ID_66 = 66;

    int GROUP_33_ID_67 = 67;

    int GROUP_33_ID_68 = 68;

    int GROUP_33_ID_69 = 69;

    int GROUP_33_ID_70 = 70;

    int GROUP_33_ID_71 = 71;

    int GROUP_33_ID_72 = 72;

    int GROUP_33_ID_73 = 73;

    int GROUP_33_ID_74 = 74;

    int GROUP_33_ID_75 = 75;

    int GROUP_33_ID_76 = 76;

    int GROUP_33_ID_77 = 77;

    int GROUP_33_ID_78 = 78;

    int GROUP_33_ID_79 = 79;

    int GROUP_33_ID_80 = 80;

    int GROUP_33_ID_81 = 81;

    int GROUP_33_ID_82 = 82;

    int GROUP_33_ID_83 = 83;

    int GROUP_33_ID_84 = 84;

    int GROUP_33_ID_85 = 85;

    int GROUP_33_ID_86 = 86;

    int GROUP_33_ID_87 = 87;

    int GROUP_33_ID_88 = 88;

    int GROUP_33_ID_89 = 89;

    int GROUP_33_ID_90 = 90;

    int GROUP_33_ID_91 = 91;

    int GROUP_33_ID_92 = 92;

    int GROUP_33_ID_93 = 93;

    int GROUP_33_ID_94 = 94;

    int GROUP_33_ID_95 = 95;

    int GROUP_33_ID_96 = 96;

    int GROUP_33_ID_97 = 97;

    int GROUP_33_ID_98 = 98;

    int GROUP_33_ID_99 = 99;

    int GROUP_33_ID_100 = 100;

    int GROUP_33_ID_101 = 101;

    int GROUP_33_ID_102 = 102;

    int GROUP_33_ID_103 = 103;

    int GROUP_33_ID_104 = 104;

    int GROUP_33_ID_105 = 105;

    int GROUP_33_ID_106 = 106;

    int GROUP_33_ID_107 = 107;

    int GROUP_33_ID_108 = 108;

    int GROUP_33_ID_109 = 109;

    int GROUP_33_ID_110 = 110;

    int GROUP_33_ID_111 = 111;

    int GROUP_33_ID_112 = 112;

    int GROUP_33_ID_113 = 113;

    int GROUP_33_ID_114 = 114;

    int GROUP_33_ID_115 = 115;

    int GROUP_33_ID_116 = 116;

    int GROUP_33_ID_117 = 117;

    int GROUP_33_ID_118 = 118;

    int GROUP_33_ID_119 = 119;

    int GROUP_33_ID_120 = 120;

    int GROUP_33_ID_121 = 121;

    int GROUP_33_ID_122 = 122;

    int GROUP_33_ID_123 = 123;

    int GROUP_33_ID_124 = 124;

    int GROUP_33_ID_125 = 125;

    int GROUP_33_ID_126 = 126;

    int GROUP_33_ID_127 = 127;

    int GROUP_33_ID_128 = 128;

    int GROUP_33_ID_129 = 129;

    int GROUP_33_ID_130 = 130;

    int GROUP_33_ID_131 = 131;

    int GROUP_33_ID_132 = 132;

    int GROUP_33_ID_133 = 133;

    int GROUP_33_ID_134 = 134;

    int GROUP_33_ID_135 = 135;

    int GROUP_33_ID_136 = 136;

    int GROUP_33_ID_137 = 137;

    int GROUP_33_ID_138 = 138;

    int GROUP_33_ID_139 = 139;

    int GROUP_33_ID_140 = 140;

    int GROUP_33_ID_141 = 141;

    int GROUP_33_ID_142 = 142;

    int GROUP_33_ID_143 = 143;

    int GROUP_33_ID_144 = 144;

    int GROUP_33_ID_145 = 145;

    int GROUP_33_ID_146 = 146;

    int GROUP_33_ID_147 = 147;

    int GROUP_33_ID_148 = 148;

    int GROUP_33_ID_149 = 149;

    int GROUP_33_ID_150 = 150;

    int GROUP_33_ID_151 = 151;

    int GROUP_33_ID_152 = 152;

    int GROUP_33_ID_153 = 153;

    int GROUP_33_ID_154 = 154;

    int GROUP_33_ID_155 = 155;

    int GROUP_33_ID_156 = 156;

    int GROUP_33_ID_157 = 157;

    int GROUP_33_ID_158 = 158;

    int GROUP_33_ID_159 = 159;

    int GROUP_33_ID_160 = 160;

    int GROUP_33_ID_161 = 161;

    /**
     * Highest GROUP_33 value. GROUP_34 starts again at 0 on the next line.
     */
    int GROUP_33_ID_162 = 162;

    /**
     * GROUP_34 runs from 0 through 99, a hundred entries.
     */
    int GROUP_34_ID_0 = 0;

    int GROUP_34_ID_1 = 1;

    int GROUP_34_ID_2 = 2;

    int GROUP_34_ID_3 = 3;

    int GROUP_34_ID_4 = 4;

    int GROUP_34_ID_5 = 5;

    int GROUP_34_ID_6 = 6;

    int GROUP_34_ID_7 = 7;

    int GROUP_34_ID_8 = 8;

    int GROUP_34_ID_9 = 9;

    int GROUP_34_ID_10 = 10;

    int GROUP_34_ID_11 = 11;

    int GROUP_34_ID_12 = 12;

    int GROUP_34_ID_13 = 13;

    int GROUP_34_ID_14 = 14;

    int GROUP_34_ID_15 = 15;

    int GROUP_34_ID_16 = 16;

    int GROUP_34_ID_17 = 17;

    int GROUP_34_ID_18 = 18;

    int GROUP_34_ID_19 = 19;

    int GROUP_34_ID_20 = 20;

    int GROUP_34_ID_21 = 21;

    int GROUP_34_ID_22 = 22;

    int GROUP_34_ID_23 = 23;

    int GROUP_34_ID_24 = 24;

    int GROUP_34_ID_25 = 25;

    int GROUP_34_ID_26 = 26;

    int GROUP_34_ID_27 = 27;

    int GROUP_34_ID_28 = 28;

    int GROUP_34_ID_29 = 29;

    int GROUP_34_ID_30 = 30;

    int GROUP_34_ID_31 = 31;

    int GROUP_34_ID_32 = 32;

    int GROUP_34_ID_33 = 33;

    int GROUP_34_ID_34 = 34;

    int GROUP_34_ID_35 = 35;

    int GROUP_34_ID_36 = 36;

    int GROUP_34_ID_37 = 37;

    int GROUP_34_ID_38 = 38;

    int GROUP_34_ID_39 = 39;

    int GROUP_34_ID_40 = 40;

    int GROUP_34_ID_41 = 41;

    int GROUP_34_ID_42 = 42;

    int GROUP_34_ID_43 = 43;

    int GROUP_34_ID_44 = 44;

    int GROUP_34_ID_45 = 45;

    int GROUP_34_ID_46 = 46;

    int GROUP_34_ID_47 = 47;

    int GROUP_34_ID_48 = 48;

    int GROUP_34_ID_49 = 49;

    int GROUP_34_ID_50 = 50;

    int GROUP_34_ID_51 = 51;

    int GROUP_34_ID_52 = 52;

    int GROUP_34_ID_53 = 53;

    int GROUP_34_ID_54 = 54;

    int GROUP_34_ID_55 = 55;

    int GROUP_34_ID_56 = 56;

    int GROUP_34_ID_57 = 57;

    int GROUP_34_ID_58 = 58;

    int GROUP_34_ID_59 = 59;

    int GROUP_34_ID_60 = 60;

    int GROUP_34_ID_61 = 61;

    int GROUP_34_ID_62 = 62;

    int GROUP_34_ID_63 = 63;

    int GROUP_34_ID_64 = 64;

    int GROUP_34_ID_65 = 65;

    int GROUP_34_ID_66 = 66;

    int GROUP_34_ID_67 = 67;

    int GROUP_34_ID_68 = 68;

    int GROUP_34_ID_69 = 69;

    int GROUP_34_ID_70 = 70;

    int GROUP_34_ID_71 = 71;

    int GROUP_34_ID_72 = 72;

    int GROUP_34_ID_73 = 73;

    int GROUP_34_ID_74 = 74;

    int GROUP_34_ID_75 = 75;

    int GROUP_34_ID_76 = 76;

    int GROUP_34_ID_77 = 77;

    int GROUP_34_ID_78 = 78;

    int GROUP_34_ID_79 = 79;

    int GROUP_34_ID_80 = 80;

    int GROUP_34_ID_81 = 81;

    int GROUP_34_ID_82 = 82;

    int GROUP_34_ID_83 = 83;

    int GROUP_34_ID_84 = 84;

    int GROUP_34_ID_85 = 85;

    int GROUP_34_ID_86 = 86;

    int GROUP_34_ID_87 = 87;

    int GROUP_34_ID_88 = 88;

    int GROUP_34_ID_89 = 89;

    int GROUP_34_ID_90 = 90;

    int GROUP_34_ID_91 = 91;

    int GROUP_34_ID_92 = 92;

    int GROUP_34_ID_93 = 93;

    int GROUP_34_ID_94 = 94;

    int GROUP_34_ID_95 = 95;

    int GROUP_34_ID_96 = 96;

    int GROUP_34_ID_97 = 97;

    int GROUP_34_ID_98 = 98;

    int GROUP_34_ID_99 = 99;

    /**
     * GROUP_35 runs from 0 through 153, 154 entries.
     */
    int GROUP_35_ID_0 = 0;

    int GROUP_35_ID_1 = 1;

    int GROUP_35_ID_2 = 2;

    int GROUP_35_ID_3 = 3;

    int GROUP_35_ID_4 = 4;

    int GROUP_35_ID_5 = 5;

    int GROUP_35_ID_6 = 6;

    int GROUP_35_ID_7 = 7;

    int GROUP_35_ID_8 = 8;

    int GROUP_35_ID_9 = 9;

    int GROUP_35_ID_10 = 10;

    int GROUP_35_ID_11 = 11;

    int GROUP_35_ID_12 = 12;

    int GROUP_35_ID_13 = 13;

    int GROUP_35_ID_14 = 14;

    int GROUP_35_ID_15 = 15;

    int GROUP_35_ID_16 = 16;

    int GROUP_35_ID_17 = 17;

    int GROUP_35_ID_18 = 18;

    int GROUP_35_ID_19 = 19;

    int GROUP_35_ID_20 = 20;

    int GROUP_35_ID_21 = 21;

    int GROUP_35_ID_22 = 22;

    int GROUP_35_ID_23 = 23;

    int GROUP_35_ID_24 = 24;

    int GROUP_35_ID_25 = 25;

    int GROUP_35_ID_26 = 26;

    int GROUP_35_ID_27 = 27;

    int GROUP_35_ID_28 = 28;

    int GROUP_35_ID_29 = 29;

    int GROUP_35_ID_30 = 30;

    int GROUP_35_ID_31 = 31;

    int GROUP_35_ID_32 = 32;

    int GROUP_35_ID_33 = 33;

    int GROUP_35_ID_34 = 34;

    int GROUP_35_ID_35 = 35;

    int GROUP_35_ID_36 = 36;

    int GROUP_35_ID_37 = 37;

    int GROUP_35_ID_38 = 38;

    int GROUP_35_ID_39 = 39;

    int GROUP_35_ID_40 = 40;

    int GROUP_35_ID_41 = 41;

    int GROUP_35_ID_42 = 42;

    int GROUP_35_ID_43 = 43;

    int GROUP_35_ID_44 = 44;

    int GROUP_35_ID_45 = 45;

    int GROUP_35_ID_46 = 46;

    int GROUP_35_ID_47 = 47;

    int GROUP_35_ID_48 = 48;

    int GROUP_35_ID_49 = 49;

    int GROUP_35_ID_50 = 50;

    int GROUP_35_ID_51 = 51;

    int GROUP_35_ID_52 = 52;

    int GROUP_35_ID_53 = 53;

    int GROUP_35_ID_54 = 54;

    int GROUP_35_ID_55 = 55;

    int GROUP_35_ID_56 = 56;

    int GROUP_35_ID_57 = 57;

    int GROUP_35_ID_58 = 58;

    int GROUP_35_ID_59 = 59;

    int GROUP_35_ID_60 = 60;

    int GROUP_35_ID_61 = 61;

    int GROUP_35_ID_62 = 62;

    int GROUP_35_ID_63 = 63;

    int GROUP_35_ID_64 = 64;

    int GROUP_35_ID_65 = 65;

    int GROUP_35_ID_66 = 66;

    int GROUP_35_ID_67 = 67;

    int GROUP_35_ID_68 = 68;

    int GROUP_35_ID_69 = 69;

    int GROUP_35_ID_70 = 70;

    int GROUP_35_ID_71 = 71;

    int GROUP_35_ID_72 = 72;

    int GROUP_35_ID_73 = 73;

    int GROUP_35_ID_74 = 74;

    int GROUP_35_ID_75 = 75;

    int GROUP_35_ID_76 = 76;

    int GROUP_35_ID_77 = 77;

    int GROUP_35_ID_78 = 78;

    int GROUP_35_ID_79 = 79;

    int GROUP_35_ID_80 = 80;

    int GROUP_35_ID_81 = 81;

    int GROUP_35_ID_82 = 82;

    int GROUP_35_ID_83 = 83;

    int GROUP_35_ID_84 = 84;

    int GROUP_35_ID_85 = 85;

    int GROUP_35_ID_86 = 86;

    int GROUP_35_ID_87 = 87;

    int GROUP_35_ID_88 = 88;

    int GROUP_35_ID_89 = 89;

    int GROUP_35_ID_90 = 90;

    int GROUP_35_ID_91 = 91;

    int GROUP_35_ID_92 = 92;

    int GROUP_35_ID_93 = 93;

    int GROUP_35_ID_94 = 94;

    int GROUP_35_ID_95 = 95;

    int GROUP_35_ID_96 = 96;

    int GROUP_35_ID_97 = 97;

    int GROUP_35_ID_98 = 98;

    int GROUP_35_ID_99 = 99;

    int GROUP_35_ID_100 = 100;

    int GROUP_35_ID_101 = 101;

    int GROUP_35_ID_102 = 102;

    int GROUP_35_ID_103 = 103;

    int GROUP_35_ID_104 = 104;

    int GROUP_35_ID_105 = 105;

    int GROUP_35_ID_106 = 106;

    int GROUP_35_ID_107 = 107;

    int GROUP_35_ID_108 = 108;

    int GROUP_35_ID_109 = 109;

    int GROUP_35_ID_110 = 110;

    int GROUP_35_ID_111 = 111;

    int GROUP_35_ID_112 = 112;

    int GROUP_35_ID_113 = 113;

    int GROUP_35_ID_114 = 114;

    int GROUP_35_ID_115 = 115;

    int GROUP_35_ID_116 = 116;

    int GROUP_35_ID_117 = 117;

    int GROUP_35_ID_118 = 118;

    int GROUP_35_ID_119 = 119;

    int GROUP_35_ID_120 = 120;

    int GROUP_35_ID_121 = 121;

    int GROUP_35_ID_122 = 122;

    int GROUP_35_ID_123 = 123;

    int GROUP_35_ID_124 = 124;

    int GROUP_35_ID_125 = 125;

    int GROUP_35_ID_126 = 126;

    int GROUP_35_ID_127 = 127;

    int GROUP_35_ID_128 = 128;

    int GROUP_35_ID_129 = 129;

    int GROUP_35_ID_130 = 130;

    int GROUP_35_ID_131 = 131;

    int GROUP_35_ID_132 = 132;

    int GROUP_35_ID_133 = 133;

    int GROUP_35_ID_134 = 134;

    int GROUP_35_ID_135 = 135;

    int GROUP_35_ID_136 = 136;

    int GROUP_35_ID_137 = 137;

    int GROUP_35_ID_138 = 138;

    int GROUP_35_ID_139 = 139;

    int GROUP_35_ID_140 = 140;

    int GROUP_35_ID_141 = 141;

    int GROUP_35_ID_142 = 142;

    int GROUP_35_ID_143 = 143;

    int GROUP_35_ID_144 = 144;

    int GROUP_35_ID_145 = 145;

    int GROUP_35_ID_146 = 146;

    int GROUP_35_ID_147 = 147;

    int GROUP_35_ID_148 = 148;

    int GROUP_35_ID_149 = 149;

    int GROUP_35_ID_150 = 150;

    int GROUP_35_ID_151 = 151;

    int GROUP_35_ID_152 = 152;

    int GROUP_35_ID_153 = 153;

    /**
     * GROUP_36 runs from 0 through 99, like GROUP_34.
     */
    int GROUP_36_ID_0 = 0;

    int GROUP_36_ID_1 = 1;

    int GROUP_36_ID_2 = 2;

    int GROUP_36_ID_3 = 3;

    int GROUP_36_ID_4 = 4;

    int GROUP_36_ID_5 = 5;

    int GROUP_36_ID_6 = 6;

    int GROUP_36_ID_7 = 7;

    int GROUP_36_ID_8 = 8;

    int GROUP_36_ID_9 = 9;

    int GROUP_36_ID_10 = 10;

    int GROUP_36_ID_11 = 11;

    int GROUP_36_ID_12 = 12;

    int GROUP_36_ID_13 = 13;

    int GROUP_36_ID_14 = 14;

    int GROUP_36_ID_15 = 15;

    int GROUP_36_ID_16 = 16;

    int GROUP_36_ID_17 = 17;

    int GROUP_36_ID_18 = 18;

    int GROUP_36_ID_19 = 19;

    int GROUP_36_ID_20 = 20;

    int GROUP_36_ID_21 = 21;

    int GROUP_36_ID_22 = 22;

    int GROUP_36_ID_23 = 23;

    int GROUP_36_ID_24 = 24;

    int GROUP_36_ID_25 = 25;

    int GROUP_36_ID_26 = 26;

    int GROUP_36_ID_27 = 27;

    int GROUP_36_ID_28 = 28;

    int GROUP_36_ID_29 = 29;

    int GROUP_36_ID_30 = 30;

    int GROUP_36_ID_31 = 31;

    int GROUP_36_ID_32 = 32;

    int GROUP_36_ID_33 = 33;

    int GROUP_36_ID_34 = 34;

    int GROUP_36_ID_35 = 35;

    int GROUP_36_ID_36 = 36;

    int GROUP_36_ID_37 = 37;

    int GROUP_36_ID_38 = 38;

    int GROUP_36_ID_39 = 39;

    int GROUP_36_ID_40 = 40;

    int GROUP_36_ID_41 = 41;

    int GROUP_36_ID_42 = 42;

    int GROUP_36_ID_43 = 43;

    int GROUP_36_ID_44 = 44;

    int GROUP_36_ID_45 = 45;

    int GROUP_36_ID_46 = 46;

    int GROUP_36_ID_47 = 47;

    int GROUP_36_ID_48 = 48;

    int GROUP_36_ID_49 = 49;

    int GROUP_36_ID_50 = 50;

    int GROUP_36_ID_51 = 51;

    int GROUP_36_ID_52 = 52;

    int GROUP_36_ID_53 = 53;

    int GROUP_36_ID_54 = 54;

    int GROUP_36_ID_55 = 55;

    int GROUP_36_ID_56 = 56;

    int GROUP_36_ID_57 = 57;

    int GROUP_36_ID_58 = 58;

    int GROUP_36_ID_59 = 59;

    int GROUP_36_ID_60 = 60;

    int GROUP_36_ID_61 = 61;

    int GROUP_36_ID_62 = 62;

    int GROUP_36_ID_63 = 63;

    int GROUP_36_ID_64 = 64;

    int GROUP_36_ID_65 = 65;

    int GROUP_36_ID_66 = 66;

    int GROUP_36_ID_67 = 67;

    int GROUP_36_ID_68 = 68;

    int GROUP_36_ID_69 = 69;

    int GROUP_36_ID_70 = 70;

    int GROUP_36_ID_71 = 71;

    int GROUP_36_ID_72 = 72;

    int GROUP_36_ID_73 = 73;

    int GROUP_36_ID_74 = 74;

    int GROUP_36_ID_75 = 75;

    int GROUP_36_ID_76 = 76;

    int GROUP_36_ID_77 = 77;

    int GROUP_36_ID_78 = 78;

    int GROUP_36_ID_79 = 79;

    int GROUP_36_ID_80 = 80;

    int GROUP_36_ID_81 = 81;

    int GROUP_36_ID_82 = 82;

    int GROUP_36_ID_83 = 83;

    int GROUP_36_ID_84 = 84;

    int GROUP_36_ID_85 = 85;

    int GROUP_36_ID_86 = 86;

    int GROUP_36_ID_87 = 87;

    int GROUP_36_ID_88 = 88;

    int GROUP_36_ID_89 = 89;

    int GROUP_36_ID_90 = 90;

    int GROUP_36_ID_91 = 91;

    int GROUP_36_ID_92 = 92;

    int GROUP_36_ID_93 = 93;

    int GROUP_36_ID_94 = 94;

    int GROUP_36_ID_95 = 95;

    int GROUP_36_ID_96 = 96;

    int GROUP_36_ID_97 = 97;

    int GROUP_36_ID_98 = 98;

    int GROUP_36_ID_99 = 99;

    /**
     * GROUP_37 runs from 0 through 161, 162 entries.
     */
    int GROUP_37_ID_0 = 0;

    int GROUP_37_ID_1 = 1;

    int GROUP_37_ID_2 = 2;

    int GROUP_37_ID_3 = 3;

    int GROUP_37_ID_4 = 4;

    int GROUP_37_ID_5 = 5;

    int GROUP_37_ID_6 = 6;

    int GROUP_37_ID_7 = 7;

    int GROUP_37_ID_8 = 8;

    int GROUP_37_ID_9 = 9;

    int GROUP_37_ID_10 = 10;

    int GROUP_37_ID_11 = 11;

    int GROUP_37_ID_12 = 12;

    int GROUP_37_ID_13 = 13;

    int GROUP_37_ID_14 = 14;

    int GROUP_37_ID_15 = 15;

    int GROUP_37_ID_16 = 16;

    int GROUP_37_ID_17 = 17;

    int GROUP_37_ID_18 = 18;

    int GROUP_37_ID_19 = 19;

    int GROUP_37_ID_20 = 20;

    int GROUP_37_ID_21 = 21;

    int GROUP_37_ID_22 = 22;

    int GROUP_37_ID_23 = 23;

    int GROUP_37_ID_24 = 24;

    int GROUP_37_ID_25 = 25;

    int GROUP_37_ID_26 = 26;

    int GROUP_37_ID_27 = 27;

    int GROUP_37_ID_28 = 28;

    int GROUP_37_ID_29 = 29;

    int GROUP_37_ID_30 = 30;

    int GROUP_37_ID_31 = 31;

    int GROUP_37_ID_32 = 32;

    int GROUP_37_ID_33 = 33;

    int GROUP_37_ID_34 = 34;

    int GROUP_37_ID_35 = 35;

    int GROUP_37_ID_36 = 36;

    int GROUP_37_ID_37 = 37;

    int GROUP_37_ID_38 = 38;

    int GROUP_37_ID_39 = 39;

    int GROUP_37_ID_40 = 40;

    int GROUP_37_ID_41 = 41;

    int GROUP_37_ID_42 = 42;

    int GROUP_37_ID_43 = 43;

    int GROUP_37_ID_44 = 44;

    int GROUP_37_ID_45 = 45;

    int GROUP_37_ID_46 = 46;

    int GROUP_37_ID_47 = 47;

    int GROUP_37_ID_48 = 48;

    int GROUP_37_ID_49 = 49;

    int GROUP_37_ID_50 = 50;

    int GROUP_37_ID_51 = 51;

    int GROUP_37_ID_52 = 52;

    int GROUP_37_ID_53 = 53;

    int GROUP_37_ID_54 = 54;

    int GROUP_37_ID_55 = 55;

    int GROUP_37_ID_56 = 56;

    int GROUP_37_ID_57 = 57;

    int GROUP_37_ID_58 = 58;

    int GROUP_37_ID_59 = 59;

    int GROUP_37_ID_60 = 60;

    int GROUP_37_ID_61 = 61;

    int GROUP_37_ID_62 = 62;

    int GROUP_37_ID_63 = 63;

    int GROUP_37_ID_64 = 64;

    int GROUP_37_ID_65 = 65;

    int GROUP_37_ID_66 = 66;

    int GROUP_37_ID_67 = 67;

    int GROUP_37_ID_68 = 68;

    int GROUP_37_ID_69 = 69;

    int GROUP_37_ID_70 = 70;

    int GROUP_37_ID_71 = 71;

    int GROUP_37_ID_72 = 72;

    int GROUP_37_ID_73 = 73;

    int GROUP_37_ID_74 = 74;

    int GROUP_37_ID_75 = 75;

    int GROUP_37_ID_76 = 76;

    int GROUP_37_ID_77 = 77;

    int GROUP_37_ID_78 = 78;

    int GROUP_37_ID_79 = 79;

    int GROUP_37_ID_80 = 80;

    int GROUP_37_ID_81 = 81;

    int GROUP_37_ID_82 = 82;

    int GROUP_37_ID_83 = 83;

    int GROUP_37_ID_84 = 84;

    int GROUP_37_ID_85 = 85;

    int GROUP_37_ID_86 = 86;

    int GROUP_37_ID_87 = 87;

    int GROUP_37_ID_88 = 88;

    int GROUP_37_ID_89 = 89;

    int GROUP_37_ID_90 = 90;

    int GROUP_37_ID_91 = 91;

    int GROUP_37_ID_92 = 92;

    int GROUP_37_ID_93 = 93;

    int GROUP_37_ID_94 = 94;

    int GROUP_37_ID_95 = 95;

    int GROUP_37_ID_96 = 96;

    int GROUP_37_ID_97 = 97;

    int GROUP_37_ID_98 = 98;

    int GROUP_37_ID_99 = 99;

    int GROUP_37_ID_100 = 100;

    int GROUP_37_ID_101 = 101;

    int GROUP_37_ID_102 = 102;

    int GROUP_37_ID_103 = 103;

    int GROUP_37_ID_104 = 104;

    int GROUP_37_ID_105 = 105;

    int GROUP_37_ID_106 = 106;

    int GROUP_37_ID_107 = 107;

    int GROUP_37_ID_108 = 108;

    int GROUP_37_ID_109 = 109;

    int GROUP_37_ID_110 = 110;

    int GROUP_37_ID_111 = 111;

    int GROUP_37_ID_112 = 112;

    int GROUP_37_ID_113 = 113;

    int GROUP_37_ID_114 = 114;

    int GROUP_37_ID_115 = 115;

    int GROUP_37_ID_116 = 116;

    int GROUP_37_ID_117 = 117;

    int GROUP_37_ID_118 = 118;

    int GROUP_37_ID_119 = 119;

    int GROUP_37_ID_120 = 120;

    int GROUP_37_ID_121 = 121;

    int GROUP_37_ID_122 = 122;

    int GROUP_37_ID_123 = 123;

    int GROUP_37_ID_124 = 124;

    int GROUP_37_ID_125 = 125;

    int GROUP_37_ID_126 = 126;

    int GROUP_37_ID_127 = 127;

    int GROUP_37_ID_128 = 128;

    int GROUP_37_ID_129 = 129;

    int GROUP_37_ID_130 = 130;

    int GROUP_37_ID_131 = 131;

    int GROUP_37_ID_132 = 132;

    int GROUP_37_ID_133 = 133;

    int GROUP_37_ID_134 = 134;

    int GROUP_37_ID_135 = 135;

    int GROUP_37_ID_136 = 136;

    int GROUP_37_ID_137 = 137;

    int GROUP_37_ID_138 = 138;

    int GROUP_37_ID_139 = 139;

    int GROUP_37_ID_140 = 140;

    int GROUP_37_ID_141 = 141;

    int GROUP_37_ID_142 = 142;

    int GROUP_37_ID_143 = 143;

    int GROUP_37_ID_144 = 144;

    int GROUP_37_ID_145 = 145;

    int GROUP_37_ID_146 = 146;

    int GROUP_37_ID_147 = 147;

    int GROUP_37_ID_148 = 148;

    int GROUP_37_ID_149 = 149;

    int GROUP_37_ID_150 = 150;

    int GROUP_37_ID_151 = 151;

    int GROUP_37_ID_152 = 152;

    int GROUP_37_ID_153 = 153;

    int GROUP_37_ID_154 = 154;

    int GROUP_37_ID_155 = 155;

    int GROUP_37_ID_156 = 156;

    int GROUP_37_ID_157 = 157;

    int GROUP_37_ID_158 = 158;

    int GROUP_37_ID_159 = 159;

    int GROUP_37_ID_160 = 160;

    int GROUP_37_ID_161 = 161;

    /**
     * GROUP_38 starts at 0, and its highest value is 102.
     */
    int GROUP_38_ID_0 = 0;

    int GROUP_38_ID_1 = 1;

    int GROUP_38_ID_2 = 2;

    int GROUP_38_ID_3 = 3;

    int GROUP_38_ID_4 = 4;

    int GROUP_38_ID_5 = 5;

    int GROUP_38_ID_6 = 6;

    int GROUP_38_ID_7 = 7;

    int GROUP_38_ID_8 = 8;

    int GROUP_38_ID_9 = 9;

    int GROUP_38_ID_10 = 10;

    int GROUP_38_ID_11 = 11;

    int GROUP_38_ID_12 = 12;

    int GROUP_38_ID_13 = 13;

    int GROUP_38_ID_14 = 14;

    int GROUP_38_ID_15 = 15;

    int GROUP_38_ID_16 = 16;

    int GROUP_38_ID_17 = 17;

    int GROUP_38_ID_18 = 18;

    int GROUP_38_ID_19 = 19;

    int GROUP_38_ID_20 = 20;

    int GROUP_38_ID_21 = 21;

    int GROUP_38_ID_22 = 22;

    int GROUP_38_ID_23 = 23;

    int GROUP_38_ID_24 = 24;

    int GROUP_38_ID_25 = 25;

    int GROUP_38_ID_26 = 26;

    int GROUP_38_ID_27 = 27;

    int GROUP_38_ID_28 = 28;

    int GROUP_38_ID_29 = 29;

    int GROUP_38_ID_30 = 30;

    int GROUP_38_ID_31 = 31;

    int GROUP_38_ID_32 = 32;

    int GROUP_38_ID_33 = 33;

    int GROUP_38_ID_34 = 34;

    int GROUP_38_ID_35 = 35;

    int GROUP_38_ID_36 = 36;

    int GROUP_38_ID_37 = 37;

    int GROUP_38_ID_38 = 38;

    int GROUP_38_ID_39 = 39;

    int GROUP_38_ID_40 = 40;

    int GROUP_38_ID_41 = 41;

    int GROUP_38_ID_42 = 42;

    int GROUP_38_ID_43 = 43;

    int GROUP_38_ID_44 = 44;

    int GROUP_38_ID_45 = 45;

    int GROUP_38_ID_46 = 46;

    int GROUP_38_ID_47 = 47;

    int GROUP_38_ID_48 = 48;

    int GROUP_38_ID_49 = 49;

    int GROUP_38_ID_50 = 50;

    int GROUP_38_ID_51 = 51;

    int GROUP_38_ID_52 = 52;

    int GROUP_38_ID_53 = 53;

    int GROUP_38_ID_54 = 54;

    int GROUP_38_ID_55 = 55;

    int GROUP_38_ID_56 = 56;

    int GROUP_38_ID_57 = 57;

    int GROUP_38_ID_58 = 58;

    int GROUP_38_ID_59 = 59;

    int GROUP_38_ID_60 = 60;

    int GROUP_38_ID_61 = 61;

    int GROUP_38_ID_62 = 62;

    int GROUP_38_ID_63 = 63;

    int GROUP_38_ID_64 = 64;

    int GROUP_38_ID_65 = 65;

    int GROUP_38_ID_66 = 66;

    int GROUP_38_ID_67 = 67;

    int GROUP_38_ID_68 = 68;

    int GROUP_38_ID_69 = 69;

    int GROUP_38_ID_70 = 70;

    int GROUP_38_ID_71 = 71;

    int GROUP_38_ID_72 = 72;

    int GROUP_38_ID_73 = 73;

    int GROUP_38_ID_74 = 74;

    int GROUP_38_ID_75 = 75;

    int GROUP_38_ID_76 = 76;

    int GROUP_38_ID_77 = 77;

    int GROUP_38_ID_78 = 78;

    int GROUP_38_ID_79 = 79;

    int GROUP_38_ID_80 = 80;

    int GROUP_38_ID_81 = 81;

    int GROUP_38_ID_82 = 82;

    int GROUP_38_ID_83 = 83;

    int GROUP_38_ID_84 = 84;

    int GROUP_38_ID_85 = 85;

    int GROUP_38_ID_86 = 86;

    int GROUP_38_ID_87 = 87;

    int GROUP_38_ID_88 = 88;

    int GROUP_38_ID_89 = 89;

    int GROUP_38_ID_90 = 90;

    int GROUP_38_ID_91 = 91;

    int GROUP_38_ID_92 = 92;

    int GROUP_38_ID_93 = 93;

    int GROUP_38_ID_94 = 94;

    int GROUP_38_ID_95 = 95;

    int GROUP_38_ID_96 = 96;

    int GROUP_38_ID_98 = 98;

    int GROUP_38_ID_99 = 99;

    int GROUP_38_ID_100 = 100;

    int GROUP_38_ID_101 = 101;

    int GROUP_38_ID_102 = 102;

    /**
     * GROUP_39 runs from 0 through 162, the same range as GROUP_33.
     */
    int GROUP_39_ID_0 = 0;

    int GROUP_39_ID_1 = 1;

    int GROUP_39_ID_2 = 2;

    int GROUP_39_ID_3 = 3;

    int GROUP_39_ID_4 = 4;

    int GROUP_39_ID_5 = 5;

    int GROUP_39_ID_6 = 6;

    int GROUP_39_ID_7 = 7;

    int GROUP_39_ID_8 = 8;

    int GROUP_39_ID_9 = 9;

    int GROUP_39_ID_10 = 10;

    int GROUP_39_ID_11 = 11;

    int GROUP_39_ID_12 = 12;

    int GROUP_39_ID_13 = 13;

    int GROUP_39_ID_14 = 14;

    int GROUP_39_ID_15 = 15;

    int GROUP_39_ID_16 = 16;

    int GROUP_39_ID_17 = 17;

    int GROUP_39_ID_18 = 18;

    int GROUP_39_ID_19 = 19;

    int GROUP_39_ID_20 = 20;

    int GROUP_39_ID_21 = 21;

    int GROUP_39_ID_22 = 22;

    int GROUP_39_ID_23 = 23;

    int GROUP_39_ID_24 = 24;

    int GROUP_39_ID_25 = 25;

    int GROUP_39_ID_26 = 26;

    int GROUP_39_ID_27 = 27;

    int GROUP_39_ID_28 = 28;

    int GROUP_39_ID_29 = 29;

    int GROUP_39_ID_30 = 30;

    int GROUP_39_ID_31 = 31;

    int GROUP_39_ID_32 = 32;

    int GROUP_39_ID_33 = 33;

    int GROUP_39_ID_34 = 34;

    int GROUP_39_ID_35 = 35;

    int GROUP_39_ID_36 = 36;

    int GROUP_39_ID_37 = 37;

    int GROUP_39_ID_38 = 38;

    int GROUP_39_ID_39 = 39;

    int GROUP_39_ID_40 = 40;

    int GROUP_39_ID_41 = 41;

    int GROUP_39_ID_42 = 42;

    int GROUP_39_ID_43 = 43;

    int GROUP_39_ID_44 = 44;

    int GROUP_39_ID_45 = 45;

    int GROUP_39_ID_46 = 46;

    int GROUP_39_ID_47 = 47;

    int GROUP_39_ID_48 = 48;

    int GROUP_39_ID_49 = 49;

    int GROUP_39_ID_50 = 50;

    int GROUP_39_ID_51 = 51;

    int GROUP_39_ID_52 = 52;

    int GROUP_39_ID_53 = 53;

    int GROUP_39_ID_54 = 54;

    int GROUP_39_ID_55 = 55;

    int GROUP_39_ID_56 = 56;

    int GROUP_39_ID_57 = 57;

    int GROUP_39_ID_58 = 58;

    int GROUP_39_ID_59 = 59;

    int GROUP_39_ID_60 = 60;

    int GROUP_39_ID_61 = 61;

    int GROUP_39_ID_62 = 62;

    int GROUP_39_ID_63 = 63;

    int GROUP_39_ID_64 = 64;

    int GROUP_39_ID_65 = 65;

    int GROUP_39_ID_66 = 66;

    int GROUP_39_ID_67 = 67;

    int GROUP_39_ID_68 = 68;

    int GROUP_39_ID_69 = 69;

    int GROUP_39_ID_70 = 70;

    int GROUP_39_ID_71 = 71;

    int GROUP_39_ID_72 = 72;

    int GROUP_39_ID_73 = 73;

    int GROUP_39_ID_74 = 74;

    int GROUP_39_ID_75 = 75;

    int GROUP_39_ID_76 = 76;

    int GROUP_39_ID_77 = 77;

    int GROUP_39_ID_78 = 78;

    int GROUP_39_ID_79 = 79;

    int GROUP_39_ID_80 = 80;

    int GROUP_39_ID_81 = 81;

    int GROUP_39_ID_82 = 82;

    int GROUP_39_ID_83 = 83;

    int GROUP_39_ID_84 = 84;

    int GROUP_39_ID_85 = 85;

    int GROUP_39_ID_86 = 86;

    int GROUP_39_ID_87 = 87;

    int GROUP_39_ID_88 = 88;

    int GROUP_39_ID_89 = 89;

    int GROUP_39_ID_90 = 90;

    int GROUP_39_ID_91 = 91;

    int GROUP_39_ID_92 = 92;

    int GROUP_39_ID_93 = 93;

    int GROUP_39_ID_94 = 94;

    int GROUP_39_ID_95 = 95;

    int GROUP_39_ID_96 = 96;

    int GROUP_39_ID_97 = 97;

    int GROUP_39_ID_98 = 98;

    int GROUP_39_ID_99 = 99;

    int GROUP_39_ID_100 = 100;

    int GROUP_39_ID_101 = 101;

    int GROUP_39_ID_102 = 102;

    int GROUP_39_ID_103 = 103;

    int GROUP_39_ID_104 = 104;

    int GROUP_39_ID_105 = 105;

    int GROUP_39_ID_106 = 106;

    int GROUP_39_ID_107 = 107;

    int GROUP_39_ID_108 = 108;

    int GROUP_39_ID_109 = 109;

    int GROUP_39_ID_110 = 110;

    int GROUP_39_ID_111 = 111;

    int GROUP_39_ID_112 = 112;

    int GROUP_39_ID_113 = 113;

    int GROUP_39_ID_114 = 114;

    int GROUP_39_ID_115 = 115;

    int GROUP_39_ID_116 = 116;

    int GROUP_39_ID_117 = 117;

    int GROUP_39_ID_118 = 118;

    int GROUP_39_ID_119 = 119;

    int GROUP_39_ID_120 = 120;

    int GROUP_39_ID_121 = 121;

    int GROUP_39_ID_122 = 122;

    int GROUP_39_ID_123 = 123;

    int GROUP_39_ID_124 = 124;

    int GROUP_39_ID_125 = 125;

    int GROUP_39_ID_126 = 126;

    int GROUP_39_ID_127 = 127;

    int GROUP_39_ID_128 = 128;

    int GROUP_39_ID_129 = 129;

    int GROUP_39_ID_130 = 130;

    int GROUP_39_ID_131 = 131;

    int GROUP_39_ID_132 = 132;

    int GROUP_39_ID_133 = 133;

    int GROUP_39_ID_134 = 134;

    int GROUP_39_ID_135 = 135;

    int GROUP_39_ID_136 = 136;

    int GROUP_39_ID_137 = 137;

    int GROUP_39_ID_138 = 138;

    int GROUP_39_ID_139 = 139;

    int GROUP_39_ID_140 = 140;

    int GROUP_39_ID_141 = 141;

    int GROUP_39_ID_142 = 142;

    int GROUP_39_ID_143 = 143;

    int GROUP_39_ID_144 = 144;

    int GROUP_39_ID_145 = 145;

    int GROUP_39_ID_146 = 146;

    int GROUP_39_ID_147 = 147;

    int GROUP_39_ID_148 = 148;

    int GROUP_39_ID_149 = 149;

    int GROUP_39_ID_150 = 150;

    int GROUP_39_ID_151 = 151;

    int GROUP_39_ID_152 = 152;

    int GROUP_39_ID_153 = 153;

    int GROUP_39_ID_154 = 154;

    int GROUP_39_ID_155 = 155;

    int GROUP_39_ID_156 = 156;

    int GROUP_39_ID_157 = 157;

    int GROUP_39_ID_158 = 158;

    int GROUP_39_ID_159 = 159;

    int GROUP_39_ID_160 = 160;

    int GROUP_39_ID_161 = 161;

    int GROUP_39_ID_162 = 162;

    /**
     * GROUP_40 starts at 0, and its highest value is 102, like GROUP_38.
     */
    int GROUP_40_ID_0 = 0;

    int GROUP_40_ID_1 = 1;

    int GROUP_40_ID_2 = 2;

    int GROUP_40_ID_3 = 3;

    int GROUP_40_ID_4 = 4;

    int GROUP_40_ID_5 = 5;

    int GROUP_40_ID_6 = 6;

    int GROUP_40_ID_7 = 7;

    int GROUP_40_ID_8 = 8;

    int GROUP_40_ID_9 = 9;

    int GROUP_40_ID_10 = 10;

    int GROUP_40_ID_11 = 11;

    int GROUP_40_ID_12 = 12;

    int GROUP_40_ID_13 = 13;

    int GROUP_40_ID_14 = 14;

    int GROUP_40_ID_15 = 15;

    int GROUP_40_ID_16 = 16;

    int GROUP_40_ID_17 = 17;

    int GROUP_40_ID_18 = 18;

    int GROUP_40_ID_19 = 19;

    int GROUP_40_ID_20 = 20;

    int GROUP_40_ID_21 = 21;

    int GROUP_40_ID_22 = 22;

    int GROUP_40_ID_23 = 23;

    int GROUP_40_ID_24 = 24;

    int GROUP_40_ID_25 = 25;

    int GROUP_40_ID_26 = 26;

    int GROUP_40_ID_27 = 27;

    int GROUP_40_ID_28 = 28;

    int GROUP_40_ID_29 = 29;

    int GROUP_40_ID_30 = 30;

    int GROUP_40_ID_31 = 31;

    int GROUP_40_ID_32 = 32;

    int GROUP_40_ID_33 = 33;

    int GROUP_40_ID_34 = 34;

    int GROUP_40_ID_35 = 35;

    int GROUP_40_ID_36 = 36;

    int GROUP_40_ID_37 = 37;

    int GROUP_40_ID_38 = 38;

    int GROUP_40_ID_39 = 39;

    int GROUP_40_ID_40 = 40;

    int GROUP_40_ID_41 = 41;

    int GROUP_40_ID_42 = 42;

    int GROUP_40_ID_43 = 43;

    int GROUP_40_ID_44 = 44;

    int GROUP_40_ID_45 = 45;

    int GROUP_40_ID_46 = 46;

    int GROUP_40_ID_47 = 47;

    int GROUP_40_ID_48 = 48;

    int GROUP_40_ID_49 = 49;

    int GROUP_40_ID_50 = 50;

    int GROUP_40_ID_51 = 51;

    int GROUP_40_ID_52 = 52;

    int GROUP_40_ID_53 = 53;

    int GROUP_40_ID_54 = 54;

    int GROUP_40_ID_55 = 55;

    int GROUP_40_ID_56 = 56;

    int GROUP_40_ID_57 = 57;

    int GROUP_40_ID_58 = 58;

    int GROUP_40_ID_59 = 59;

    int GROUP_40_ID_60 = 60;

    int GROUP_40_ID_61 = 61;

    int GROUP_40_ID_62 = 62;

    int GROUP_40_ID_63 = 63;

    int GROUP_40_ID_64 = 64;

    int GROUP_40_ID_65 = 65;

    int GROUP_40_ID_66 = 66;

    int GROUP_40_ID_67 = 67;

    int GROUP_40_ID_68 = 68;

    int GROUP_40_ID_69 = 69;

    int GROUP_40_ID_70 = 70;

    int GROUP_40_ID_71 = 71;

    int GROUP_40_ID_72 = 72;

    int GROUP_40_ID_73 = 73;

    int GROUP_40_ID_74 = 74;

    int GROUP_40_ID_75 = 75;

    int GROUP_40_ID_76 = 76;

    int GROUP_40_ID_77 = 77;

    int GROUP_40_ID_78 = 78;

    int GROUP_40_ID_79 = 79;

    int GROUP_40_ID_80 = 80;

    int GROUP_40_ID_81 = 81;

    int GROUP_40_ID_82 = 82;

    int GROUP_40_ID_83 = 83;

    int GROUP_40_ID_84 = 84;

    int GROUP_40_ID_85 = 85;

    int GROUP_40_ID_86 = 86;

    int GROUP_40_ID_87 = 87;

    int GROUP_40_ID_88 = 88;

    int GROUP_40_ID_89 = 89;

    int GROUP_40_ID_90 = 90;

    int GROUP_40_ID_91 = 91;

    int GROUP_40_ID_92 = 92;

    int GROUP_40_ID_93 = 93;

    int GROUP_40_ID_94 = 94;

    int GROUP_40_ID_95 = 95;

    int GROUP_40_ID_96 = 96;

    int GROUP_40_ID_98 = 98;

    int GROUP_40_ID_99 = 99;

    int GROUP_40_ID_100 = 100;

    int GROUP_40_ID_101 = 101;

    int GROUP_40_ID_102 = 102;

    /**
     * Belongs to the classifier numbering above even though it sits among the group tables. It
     * supplies 20, the one value from 0 to 22 that the first run of classifier IDs does not
     * declare.
     */
    int CLASSIFIER_ID_20 = 20;

    /**
     * GROUP_41 runs from 0 through 163, 164 entries, the longest table here.
     */
    int GROUP_41_ID_0 = 0;

    int GROUP_41_ID_1 = 1;

    int GROUP_41_ID_2 = 2;

    int GROUP_41_ID_3 = 3;

    int GROUP_41_ID_4 = 4;

    int GROUP_41_ID_5 = 5;

    int GROUP_41_ID_6 = 6;

    int GROUP_41_ID_7 = 7;

    int GROUP_41_ID_8 = 8;

    int GROUP_41_ID_9 = 9;

    int GROUP_41_ID_10 = 10;

    int GROUP_41_ID_11 = 11;

    int GROUP_41_ID_12 = 12;

    int GROUP_41_ID_13 = 13;

    int GROUP_41_ID_14 = 14;

    int GROUP_41_ID_15 = 15;

    int GROUP_41_ID_16 = 16;

    int GROUP_41_ID_17 = 17;

    int GROUP_41_ID_18 = 18;

    int GROUP_41_ID_19 = 19;

    int GROUP_41_ID_20 = 20;

    int GROUP_41_ID_21 = 21;

    int GROUP_41_ID_22 = 22;

    int GROUP_41_ID_23 = 23;

    int GROUP_41_ID_24 = 24;

    int GROUP_41_ID_25 = 25;

    int GROUP_41_ID_26 = 26;

    int GROUP_41_ID_27 = 27;

    int GROUP_41_ID_28 = 28;

    int GROUP_41_ID_29 = 29;

    int GROUP_41_ID_30 = 30;

    int GROUP_41_ID_31 = 31;

    int GROUP_41_ID_32 = 32;

    int GROUP_41_ID_33 = 33;

    int GROUP_41_ID_34 = 34;

    int GROUP_41_ID_35 = 35;

    int GROUP_41_ID_36 = 36;

    int GROUP_41_ID_37 = 37;

    int GROUP_41_ID_38 = 38;

    int GROUP_41_ID_39 = 39;

    int GROUP_41_ID_40 = 40;

    int GROUP_41_ID_41 = 41;

    int GROUP_41_ID_42 = 42;

    int GROUP_41_ID_43 = 43;

    int GROUP_41_ID_44 = 44;

    int GROUP_41_ID_45 = 45;

    int GROUP_41_ID_46 = 46;

    int GROUP_41_ID_47 = 47;

    int GROUP_41_ID_48 = 48;

    int GROUP_41_ID_49 = 49;

    int GROUP_41_ID_50 = 50;

    int GROUP_41_ID_51 = 51;

    int GROUP_41_ID_52 = 52;

    int GROUP_41_ID_53 = 53;

    int GROUP_41_ID_54 = 54;

    int GROUP_41_ID_55 = 55;

    int GROUP_41_ID_56 = 56;

    int GROUP_41_ID_57 = 57;

    int GROUP_41_ID_58 = 58;

    int GROUP_41_ID_59 = 59;

    int GROUP_41_ID_60 = 60;

    int GROUP_41_ID_61 = 61;

    int GROUP_41_ID_62 = 62;

    int GROUP_41_ID_63 = 63;

    int GROUP_41_ID_64 = 64;

    int GROUP_41_ID_65 = 65;

    int GROUP_41_ID_66 = 66;

    int GROUP_41_ID_67 = 67;

    int GROUP_41_ID_68 = 68;

    int GROUP_41_ID_69 = 69;

    int GROUP_41_ID_70 = 70;

    int GROUP_41_ID_71 = 71;

    int GROUP_41_ID_72 = 72;

    int GROUP_41_ID_73 = 73;

    int GROUP_41_ID_74 = 74;

    int GROUP_41_ID_75 = 75;

    int GROUP_41_ID_76 = 76;

    int GROUP_41_ID_77 = 77;

    int GROUP_41_ID_78 = 78;

    int GROUP_41_ID_79 = 79;

    int GROUP_41_ID_80 = 80;

    int GROUP_41_ID_81 = 81;

    int GROUP_41_ID_82 = 82;

    int GROUP_41_ID_83 = 83;

    int GROUP_41_ID_84 = 84;

    int GROUP_41_ID_85 = 85;

    int GROUP_41_ID_86 = 86;

    int GROUP_41_ID_87 = 87;

    int GROUP_41_ID_88 = 88;

    int GROUP_41_ID_89 = 89;

    int GROUP_41_ID_90 = 90;

    int GROUP_41_ID_91 = 91;

    int GROUP_41_ID_92 = 92;

    int GROUP_41_ID_93 = 93;

    int GROUP_41_ID_94 = 94;

    int GROUP_41_ID_95 = 95;

    int GROUP_41_ID_96 = 96;

    int GROUP_41_ID_97 = 97;

    int GROUP_41_ID_98 = 98;

    int GROUP_41_ID_99 = 99;

    int GROUP_41_ID_100 = 100;

    int GROUP_41_ID_101 = 101;

    int GROUP_41_ID_102 = 102;

    int GROUP_41_ID_103 = 103;

    int GROUP_41_ID_104 = 104;

    int GROUP_41_ID_105 = 105;

    int GROUP_41_ID_106 = 106;

    int GROUP_41_ID_107 = 107;

    int GROUP_41_ID_108 = 108;

    int GROUP_41_ID_109 = 109;

    int GROUP_41_ID_110 = 110;

    int GROUP_41_ID_111 = 111;

    int GROUP_41_ID_112 = 112;

    int GROUP_41_ID_113 = 113;

    int GROUP_41_ID_114 = 114;

    int GROUP_41_ID_115 = 115;

    int GROUP_41_ID_116 = 116;

    int GROUP_41_ID_117 = 117;

    int GROUP_41_ID_118 = 118;

    int GROUP_41_ID_119 = 119;

    int GROUP_41_ID_120 = 120;

    int GROUP_41_ID_121 = 121;

    int GROUP_41_ID_122 = 122;

    int GROUP_41_ID_123 = 123;

    int GROUP_41_ID_124 = 124;

    int GROUP_41_ID_125 = 125;

    int GROUP_41_ID_126 = 126;

    int GROUP_41_ID_127 = 127;

    int GROUP_41_ID_128 = 128;

    int GROUP_41_ID_129 = 129;

    int GROUP_41_ID_130 = 130;

    int GROUP_41_ID_131 = 131;

    int GROUP_41_ID_132 = 132;

    int GROUP_41_ID_133 = 133;

    int GROUP_41_ID_134 = 134;

    int GROUP_41_ID_135 = 135;

    int GROUP_41_ID_136 = 136;

    int GROUP_41_ID_137 = 137;

    int GROUP_41_ID_138 = 138;

    int GROUP_41_ID_139 = 139;

    int GROUP_41_ID_140 = 140;

    int GROUP_41_ID_141 = 141;

    int GROUP_41_ID_142 = 142;

    int GROUP_41_ID_143 = 143;

    int GROUP_41_ID_144 = 144;

    int GROUP_41_ID_145 = 145;

    int GROUP_41_ID_146 = 146;

    int GROUP_41_ID_147 = 147;

    int GROUP_41_ID_148 = 148;

    int GROUP_41_ID_149 = 149;

    int GROUP_41_ID_150 = 150;

    int GROUP_41_ID_151 = 151;

    int GROUP_41_ID_152 = 152;

    int GROUP_41_ID_153 = 153;

    int GROUP_41_ID_154 = 154;

    int GROUP_41_ID_155 = 155;

    int GROUP_41_ID_156 = 156;

    int GROUP_41_ID_157 = 157;

    int GROUP_41_ID_158 = 158;

    int GROUP_41_ID_159 = 159;

    int GROUP_41_ID_160 = 160;

    int GROUP_41_ID_161 = 161;

    int GROUP_41_ID_162 = 162;

    int GROUP_41_ID_163 = 163;

    /**
     * GROUP_42 starts at 0, and its highest value is 102, like GROUP_38 and GROUP_40.
     */
    int GROUP_42_ID_0 = 0;

    int GROUP_42_ID_1 = 1;

    int GROUP_42_ID_2 = 2;

    int GROUP_42_ID_3 = 3;

    int GROUP_42_ID_4 = 4;

    int GROUP_42_ID_5 = 5;

    int GROUP_42_ID_6 = 6;

    int GROUP_42_ID_7 = 7;

    int GROUP_42_ID_8 = 8;

    int GROUP_42_ID_9 = 9;

    int GROUP_42_ID_10 = 10;

    int GROUP_42_ID_11 = 11;

    int GROUP_42_ID_12 = 12;

    int GROUP_42_ID_13 = 13;

    int GROUP_42_ID_14 = 14;

    int GROUP_42_ID_15 = 15;

    int GROUP_42_ID_16 = 16;

    int GROUP_42_ID_17 = 17;

    int GROUP_42_ID_18 = 18;

    int GROUP_42_ID_19 = 19;

    int GROUP_42_ID_20 = 20;

    int GROUP_42_ID_21 = 21;

    int GROUP_42_ID_22 = 22;

    int GROUP_42_ID_23 = 23;

    int GROUP_42_ID_24 = 24;

    int GROUP_42_ID_25 = 25;

    int GROUP_42_ID_26 = 26;

    int GROUP_42_ID_27 = 27;

    int GROUP_42_ID_28 = 28;

    int GROUP_42_ID_29 = 29;

    int GROUP_42_ID_30 = 30;

    int GROUP_42_ID_31 = 31;

    int GROUP_42_ID_32 = 32;

    int GROUP_42_ID_33 = 33;

    int GROUP_42_ID_34 = 34;

    int GROUP_42_ID_35 = 35;

    int GROUP_42_ID_36 = 36;

    int GROUP_42_ID_37 = 37;

    int GROUP_42_ID_38 = 38;

    int GROUP_42_ID_39 = 39;

    int GROUP_42_ID_40 = 40;

    int GROUP_42_ID_41 = 41;

    int GROUP_42_ID_42 = 42;

    int GROUP_42_ID_43 = 43;

    int GROUP_42_ID_44 = 44;

    int GROUP_42_ID_45 = 45;

    int GROUP_42_ID_46 = 46;

    int GROUP_42_ID_47 = 47;

    int GROUP_42_ID_48 = 48;

    int GROUP_42_ID_49 = 49;

    int GROUP_42_ID_50 = 50;

    int GROUP_42_ID_51 = 51;

    int GROUP_42_ID_52 = 52;

    int GROUP_42_ID_53 = 53;

    int GROUP_42_ID_54 = 54;

    int GROUP_42_ID_55 = 55;

    int GROUP_42_ID_56 = 56;

    int GROUP_42_ID_57 = 57;

    int GROUP_42_ID_58 = 58;

    int GROUP_42_ID_59 = 59;

    int GROUP_42_ID_60 = 60;

    int GROUP_42_ID_61 = 61;

    int GROUP_42_ID_62 = 62;

    int GROUP_42_ID_63 = 63;

    int GROUP_42_ID_64 = 64;

    int GROUP_42_ID_65 = 65;

    int GROUP_42_ID_66 = 66;

    int GROUP_42_ID_67 = 67;

    int GROUP_42_ID_68 = 68;

    int GROUP_42_ID_69 = 69;

    int GROUP_42_ID_70 = 70;

    int GROUP_42_ID_71 = 71;

    int GROUP_42_ID_72 = 72;

    int GROUP_42_ID_73 = 73;

    int GROUP_42_ID_74 = 74;

    int GROUP_42_ID_75 = 75;

    int GROUP_42_ID_76 = 76;

    int GROUP_42_ID_77 = 77;

    int GROUP_42_ID_78 = 78;

    int GROUP_42_ID_79 = 79;

    int GROUP_42_ID_80 = 80;

    int GROUP_42_ID_81 = 81;

    int GROUP_42_ID_82 = 82;

    int GROUP_42_ID_83 = 83;

    int GROUP_42_ID_84 = 84;

    int GROUP_42_ID_85 = 85;

    int GROUP_42_ID_86 = 86;

    int GROUP_42_ID_87 = 87;

    int GROUP_42_ID_88 = 88;

    int GROUP_42_ID_89 = 89;

    int GROUP_42_ID_90 = 90;

    int GROUP_42_ID_91 = 91;

    int GROUP_42_ID_92 = 92;

    int GROUP_42_ID_93 = 93;

    int GROUP_42_ID_94 = 94;

    int GROUP_42_ID_95 = 95;

    int GROUP_42_ID_96 = 96;

    int GROUP_42_ID_98 = 98;

    int GROUP_42_ID_99 = 99;

    int GROUP_42_ID_100 = 100;

    int GROUP_42_ID_101 = 101;

    int GROUP_42_ID_102 = 102;

    /**
     * GROUP_43 runs from 0 through 108, 109 entries.
     */
    int GROUP_43_ID_0 = 0;

    int GROUP_43_ID_1 = 1;

    int GROUP_43_ID_2 = 2;

    int GROUP_43_ID_3 = 3;

    int GROUP_43_ID_4 = 4;

    int GROUP_43_ID_5 = 5;

    int GROUP_43_ID_6 = 6;

    int GROUP_43_ID_7 = 7;

    int GROUP_43_ID_8 = 8;

    int GROUP_43_ID_9 = 9;

    int GROUP_43_ID_10 = 10;

    int GROUP_43_ID_11 = 11;

    int GROUP_43_ID_12 = 12;

    int GROUP_43_ID_13 = 13;

    int GROUP_43_ID_14 = 14;

    int GROUP_43_ID_15 = 15;

    int GROUP_43_ID_16 = 16;

    int GROUP_43_ID_17 = 17;

    int GROUP_43_ID_18 = 18;

    int GROUP_43_ID_19 = 19;

    int GROUP_43_ID_20 = 20;

    int GROUP_43_ID_21 = 21;

    int GROUP_43_ID_22 = 22;

    int GROUP_43_ID_23 = 23;

    int GROUP_43_ID_24 = 24;

    int GROUP_43_ID_25 = 25;

    int GROUP_43_ID_26 = 26;

    int GROUP_43_ID_27 = 27;

    int GROUP_43_ID_28 = 28;

    int GROUP_43_ID_29 = 29;

    int GROUP_43_ID_30 = 30;

    int GROUP_43_ID_31 = 31;

    int GROUP_43_ID_32 = 32;

    int GROUP_43_ID_33 = 33;

    int GROUP_43_ID_34 = 34;

    int GROUP_43_ID_35 = 35;

    int GROUP_43_ID_36 = 36;

    int GROUP_43_ID_37 = 37;

    int GROUP_43_ID_38 = 38;

    int GROUP_43_ID_39 = 39;

    int GROUP_43_ID_40 = 40;

    int GROUP_43_ID_41 = 41;

    int GROUP_43_ID_42 = 42;

    int GROUP_43_ID_43 = 43;

    int GROUP_43_ID_44 = 44;

    int GROUP_43_ID_45 = 45;

    int GROUP_43_ID_46 = 46;

    int GROUP_43_ID_47 = 47;

    int GROUP_43_ID_48 = 48;

    int GROUP_43_ID_49 = 49;

    int GROUP_43_ID_50 = 50;

    int GROUP_43_ID_51 = 51;

    int GROUP_43_ID_52 = 52;

    int GROUP_43_ID_53 = 53;

    int GROUP_43_ID_54 = 54;

    int GROUP_43_ID_55 = 55;

    int GROUP_43_ID_56 = 56;

    int GROUP_43_ID_57 = 57;

    int GROUP_43_ID_58 = 58;

    int GROUP_43_ID_59 = 59;

    int GROUP_43_ID_60 = 60;

    int GROUP_43_ID_61 = 61;

    int GROUP_43_ID_62 = 62;

    int GROUP_43_ID_63 = 63;

    int GROUP_43_ID_64 = 64;

    int GROUP_43_ID_65 = 65;

    int GROUP_43_ID_66 = 66;

    int GROUP_43_ID_67 = 67;

    int GROUP_43_ID_68 = 68;

    int GROUP_43_ID_69 = 69;

    int GROUP_43_ID_70 = 70;

    int GROUP_43_ID_71 = 71;

    int GROUP_43_ID_72 = 72;

    int GROUP_43_ID_73 = 73;

    int GROUP_43_ID_74 = 74;

    int GROUP_43_ID_75 = 75;

    int GROUP_43_ID_76 = 76;

    int GROUP_43_ID_77 = 77;

    int GROUP_43_ID_78 = 78;

    int GROUP_43_ID_79 = 79;

    int GROUP_43_ID_80 = 80;

    int GROUP_43_ID_81 = 81;

    int GROUP_43_ID_82 = 82;

    int GROUP_43_ID_83 = 83;

    int GROUP_43_ID_84 = 84;

    int GROUP_43_ID_85 = 85;

    int GROUP_43_ID_86 = 86;

    int GROUP_43_ID_87 = 87;

    int GROUP_43_ID_88 = 88;

    int GROUP_43_ID_89 = 89;

    int GROUP_43_ID_90 = 90;

    int GROUP_43_ID_91 = 91;

    int GROUP_43_ID_92 = 92;

    int GROUP_43_ID_93 = 93;

    int GROUP_43_ID_94 = 94;

    int GROUP_43_ID_95 = 95;

    int GROUP_43_ID_96 = 96;

    int GROUP_43_ID_97 = 97;

    int GROUP_43_ID_98 = 98;

    int GROUP_43_ID_99 = 99;

    int GROUP_43_ID_100 = 100;

    int GROUP_43_ID_101 = 101;

    int GROUP_43_ID_102 = 102;

    int GROUP_43_ID_103 = 103;

    int GROUP_43_ID_104 = 104;

    int GROUP_43_ID_105 = 105;

    int GROUP_43_ID_106 = 106;

    int GROUP_43_ID_107 = 107;

    int GROUP_43_ID_108 = 108;

    /**
     * GROUP_44 runs from 0 through 80, and one more name after it reuses 80.
     */
    int GROUP_44_ID_0 = 0;

    int GROUP_44_ID_1 = 1;

    int GROUP_44_ID_2 = 2;

    int GROUP_44_ID_3 = 3;

    int GROUP_44_ID_4 = 4;

    int GROUP_44_ID_5 = 5;

    int GROUP_44_ID_6 = 6;

    int GROUP_44_ID_7 = 7;

    int GROUP_44_ID_8 = 8;

    int GROUP_44_ID_9 = 9;

    int GROUP_44_ID_10 = 10;

    int GROUP_44_ID_11 = 11;

    int GROUP_44_ID_12 = 12;

    int GROUP_44_ID_13 = 13;

    int GROUP_44_ID_14 = 14;

    int GROUP_44_ID_15 = 15;

    int GROUP_44_ID_16 = 16;

    int GROUP_44_ID_17 = 17;

    int GROUP_44_ID_18 = 18;

    int GROUP_44_ID_19 = 19;

    int GROUP_44_ID_20 = 20;

    int GROUP_44_ID_21 = 21;

    int GROUP_44_ID_22 = 22;

    int GROUP_44_ID_23 = 23;

    int GROUP_44_ID_24 = 24;

    int GROUP_44_ID_25 = 25;

    int GROUP_44_ID_26 = 26;

    int GROUP_44_ID_27 = 27;

    int GROUP_44_ID_28 = 28;

    int GROUP_44_ID_29 = 29;

    int GROUP_44_ID_30 = 30;

    int GROUP_44_ID_31 = 31;

    int GROUP_44_ID_32 = 32;

    int GROUP_44_ID_33 = 33;

    int GROUP_44_ID_34 = 34;

    int GROUP_44_ID_35 = 35;

    int GROUP_44_ID_36 = 36;

    int GROUP_44_ID_37 = 37;

    int GROUP_44_ID_38 = 38;

    int GROUP_44_ID_39 = 39;

    int GROUP_44_ID_40 = 40;

    int GROUP_44_ID_41 = 41;

    int GROUP_44_ID_42 = 42;

    int GROUP_44_ID_43 = 43;

    int GROUP_44_ID_44 = 44;

    int GROUP_44_ID_45 = 45;

    int GROUP_44_ID_46 = 46;

    int GROUP_44_ID_47 = 47;

    int GROUP_44_ID_48 = 48;

    int GROUP_44_ID_49 = 49;

    int GROUP_44_ID_50 = 50;

    int GROUP_44_ID_51 = 51;

    int GROUP_44_ID_52 = 52;

    int GROUP_44_ID_53 = 53;

    int GROUP_44_ID_54 = 54;

    int GROUP_44_ID_55 = 55;

    int GROUP_44_ID_56 = 56;

    int GROUP_44_ID_57 = 57;

    int GROUP_44_ID_58 = 58;

    int GROUP_44_ID_59 = 59;

    int GROUP_44_ID_60 = 60;

    int GROUP_44_ID_61 = 61;

    int GROUP_44_ID_62 = 62;

    int GROUP_44_ID_63 = 63;

    int GROUP_44_ID_64 = 64;

    int GROUP_44_ID_65 = 65;

    int GROUP_44_ID_66 = 66;

    int GROUP_44_ID_67 = 67;

    int GROUP_44_ID_68 = 68;

    int GROUP_44_ID_69 = 69;

    int GROUP_44_ID_70 = 70;

    int GROUP_44_ID_71 = 71;

    int GROUP_44_ID_72 = 72;

    int GROUP_44_ID_73 = 73;

    int GROUP_44_ID_74 = 74;

    int GROUP_44_ID_75 = 75;

    int GROUP_44_ID_76 = 76;

    int GROUP_44_ID_77 = 77;

    int GROUP_44_ID_78 = 78;

    int GROUP_44_ID_79 = 79;

    int GROUP_44_ID_80 = 80;

    /**
     * Holds the same value, 80, as GROUP_44_ID_80 just above. Because the two are equal constants,
     * a single switch can label a case with only one of them.
     */
    int GROUP_44_ID_80_ALIAS = 80;

    /**
     * Continues the classifier numbering past 22.
     */
    int CLASSIFIER_ID_23 = 23;

    /**
     * Classifier ID 24. Only CLASSIFIER_ID_25, at the end of the tables, is higher.
     */
    int CLASSIFIER_ID_24 = 24;

    /**
     * GROUP_45 runs from 0 through 101, 102 entries.
     */
    int GROUP_45_ID_0 = 0;

    int GROUP_45_ID_1 = 1;

    int GROUP_45_ID_2 = 2;

    int GROUP_45_ID_3 = 3;

    int GROUP_45_ID_4 = 4;

    int GROUP_45_ID_5 = 5;

    int GROUP_45_ID_6 = 6;

    int GROUP_45_ID_7 = 7;

    int GROUP_45_ID_8 = 8;

    int GROUP_45_ID_9 = 9;

    int GROUP_45_ID_10 = 10;

    int GROUP_45_ID_11 = 11;

    int GROUP_45_ID_12 = 12;

    int GROUP_45_ID_13 = 13;

    int GROUP_45_ID_14 = 14;

    int GROUP_45_ID_15 = 15;

    int GROUP_45_ID_16 = 16;

    int GROUP_45_ID_17 = 17;

    int GROUP_45_ID_18 = 18;

    int GROUP_45_ID_19 = 19;

    int GROUP_45_ID_20 = 20;

    int GROUP_45_ID_21 = 21;

    int GROUP_45_ID_22 = 22;

    int GROUP_45_ID_23 = 23;

    int GROUP_45_ID_24 = 24;

    int GROUP_45_ID_25 = 25;

    int GROUP_45_ID_26 = 26;

    int GROUP_45_ID_27 = 27;

    int GROUP_45_ID_28 = 28;

    int GROUP_45_ID_29 = 29;

    int GROUP_45_ID_30 = 30;

    int GROUP_45_ID_31 = 31;

    int GROUP_45_ID_32 = 32;

    int GROUP_45_ID_33 = 33;

    int GROUP_45_ID_34 = 34;

    int GROUP_45_ID_35 = 35;

    int GROUP_45_ID_36 = 36;

    int GROUP_45_ID_37 = 37;

    int GROUP_45_ID_38 = 38;

    int GROUP_45_ID_39 = 39;

    int GROUP_45_ID_40 = 40;

    int GROUP_45_ID_41 = 41;

    int GROUP_45_ID_42 = 42;

    int GROUP_45_ID_43 = 43;

    int GROUP_45_ID_44 = 44;

    int GROUP_45_ID_45 = 45;

    int GROUP_45_ID_46 = 46;

    int GROUP_45_ID_47 = 47;

    int GROUP_45_ID_48 = 48;

    int GROUP_45_ID_49 = 49;

    int GROUP_45_ID_50 = 50;

    int GROUP_45_ID_51 = 51;

    int GROUP_45_ID_52 = 52;

    int GROUP_45_ID_53 = 53;

    int GROUP_45_ID_54 = 54;

    int GROUP_45_ID_55 = 55;

    int GROUP_45_ID_56 = 56;

    int GROUP_45_ID_57 = 57;

    int GROUP_45_ID_58 = 58;

    int GROUP_45_ID_59 = 59;

    int GROUP_45_ID_60 = 60;

    int GROUP_45_ID_61 = 61;

    int GROUP_45_ID_62 = 62;

    int GROUP_45_ID_63 = 63;

    int GROUP_45_ID_64 = 64;

    int GROUP_45_ID_65 = 65;

    int GROUP_45_ID_66 = 66;

    int GROUP_45_ID_67 = 67;

    int GROUP_45_ID_68 = 68;

    int GROUP_45_ID_69 = 69;

    int GROUP_45_ID_70 = 70;

    int GROUP_45_ID_71 = 71;

    int GROUP_45_ID_72 = 72;

    int GROUP_45_ID_73 = 73;

    int GROUP_45_ID_74 = 74;

    int GROUP_45_ID_75 = 75;

    int GROUP_45_ID_76 = 76;

    int GROUP_45_ID_77 = 77;

    int GROUP_45_ID_78 = 78;

    int GROUP_45_ID_79 = 79;

    int GROUP_45_ID_80 = 80;

    int GROUP_45_ID_81 = 81;

    int GROUP_45_ID_82 = 82;

    int GROUP_45_ID_83 = 83;

    int GROUP_45_ID_84 = 84;

    int GROUP_45_ID_85 = 85;

    int GROUP_45_ID_86 = 86;

    int GROUP_45_ID_87 = 87;

    int GROUP_45_ID_88 = 88;

    int GROUP_45_ID_89 = 89;

    int GROUP_45_ID_90 = 90;

    int GROUP_45_ID_91 = 91;

    int GROUP_45_ID_92 = 92;

    int GROUP_45_ID_93 = 93;

    int GROUP_45_ID_94 = 94;

    int GROUP_45_ID_95 = 95;

    int GROUP_45_ID_96 = 96;

    int GROUP_45_ID_97 = 97;

    int GROUP_45_ID_98 = 98;

    int GROUP_45_ID_99 = 99;

    int GROUP_45_ID_100 = 100;

    int GROUP_45_ID_101 = 101;

    /**
     * GROUP_46 runs from 0 through 80, eighty-one entries.
     */
    int GROUP_46_ID_0 = 0;

    int GROUP_46_ID_1 = 1;

    int GROUP_46_ID_2 = 2;

    int GROUP_46_ID_3 = 3;

    int GROUP_46_ID_4 = 4;

    int GROUP_46_ID_5 = 5;

    int GROUP_46_ID_6 = 6;

    int GROUP_46_ID_7 = 7;

    int GROUP_46_ID_8 = 8;

    int GROUP_46_ID_9 = 9;

    int GROUP_46_ID_10 = 10;

    int GROUP_46_ID_11 = 11;

    int GROUP_46_ID_12 = 12;

    int GROUP_46_ID_13 = 13;

    int GROUP_46_ID_14 = 14;

    int GROUP_46_ID_15 = 15;

    int GROUP_46_ID_16 = 16;

    int GROUP_46_ID_17 = 17;

    int GROUP_46_ID_18 = 18;

    int GROUP_46_ID_19 = 19;

    int GROUP_46_ID_20 = 20;

    int GROUP_46_ID_21 = 21;

    int GROUP_46_ID_22 = 22;

    int GROUP_46_ID_23 = 23;

    int GROUP_46_ID_24 = 24;

    int GROUP_46_ID_25 = 25;

    int GROUP_46_ID_26 = 26;

    int GROUP_46_ID_27 = 27;

    int GROUP_46_ID_28 = 28;

    int GROUP_46_ID_29 = 29;

    int GROUP_46_ID_30 = 30;

    int GROUP_46_ID_31 = 31;

    int GROUP_46_ID_32 = 32;

    int GROUP_46_ID_33 = 33;

    int GROUP_46_ID_34 = 34;

    int GROUP_46_ID_35 = 35;

    int GROUP_46_ID_36 = 36;

    int GROUP_46_ID_37 = 37;

    int GROUP_46_ID_38 = 38;

    int GROUP_46_ID_39 = 39;

    int GROUP_46_ID_40 = 40;

    int GROUP_46_ID_41 = 41;

    int GROUP_46_ID_42 = 42;

    int GROUP_46_ID_43 = 43;

    int GROUP_46_ID_44 = 44;

    int GROUP_46_ID_45 = 45;

    int GROUP_46_ID_46 = 46;

    int GROUP_46_ID_47 = 47;

    int GROUP_46_ID_48 = 48;

    int GROUP_46_ID_49 = 49;

    int GROUP_46_ID_50 = 50;

    int GROUP_46_ID_51 = 51;

    int GROUP_46_ID_52 = 52;

    int GROUP_46_ID_53 = 53;

    int GROUP_46_ID_54 = 54;

    int GROUP_46_ID_55 = 55;

    int GROUP_46_ID_56 = 56;

    int GROUP_46_ID_57 = 57;

    int GROUP_46_ID_58 = 58;

    int GROUP_46_ID_59 = 59;

    int GROUP_46_ID_60 = 60;

    int GROUP_46_ID_61 = 61;

    int GROUP_46_ID_62 = 62;

    int GROUP_46_ID_63 = 63;

    int GROUP_46_ID_64 = 64;

    int GROUP_46_ID_65 = 65;

    int GROUP_46_ID_66 = 66;

    int GROUP_46_ID_67 = 67;

    int GROUP_46_ID_68 = 68;

    int GROUP_46_ID_69 = 69;

    int GROUP_46_ID_70 = 70;

    int GROUP_46_ID_71 = 71;

    int GROUP_46_ID_72 = 72;

    int GROUP_46_ID_73 = 73;

    int GROUP_46_ID_74 = 74;

    int GROUP_46_ID_75 = 75;

    int GROUP_46_ID_76 = 76;

    int GROUP_46_ID_77 = 77;

    int GROUP_46_ID_78 = 78;

    int GROUP_46_ID_79 = 79;

    int GROUP_46_ID_80 = 80;

    /**
     * GROUP_47 runs from 0 through 101, the same range as GROUP_45.
     */
    int GROUP_47_ID_0 = 0;

    int GROUP_47_ID_1 = 1;

    int GROUP_47_ID_2 = 2;

    int GROUP_47_ID_3 = 3;

    int GROUP_47_ID_4 = 4;

    int GROUP_47_ID_5 = 5;

    int GROUP_47_ID_6 = 6;

    int GROUP_47_ID_7 = 7;

    int GROUP_47_ID_8 = 8;

    int GROUP_47_ID_9 = 9;

    int GROUP_47_ID_10 = 10;

    int GROUP_47_ID_11 = 11;

    int GROUP_47_ID_12 = 12;

    int GROUP_47_ID_13 = 13;

    int GROUP_47_ID_14 = 14;

    int GROUP_47_ID_15 = 15;

    int GROUP_47_ID_16 = 16;

    int GROUP_47_ID_17 = 17;

    int GROUP_47_ID_18 = 18;

    int GROUP_47_ID_19 = 19;

    int GROUP_47_ID_20 = 20;

    int GROUP_47_ID_21 = 21;

    int GROUP_47_ID_22 = 22;

    int GROUP_47_ID_23 = 23;

    int GROUP_47_ID_24 = 24;

    int GROUP_47_ID_25 = 25;

    int GROUP_47_ID_26 = 26;

    int GROUP_47_ID_27 = 27;

    int GROUP_47_ID_28 = 28;

    int GROUP_47_ID_29 = 29;

    int GROUP_47_ID_30 = 30;

    int GROUP_47_ID_31 = 31;

    int GROUP_47_ID_32 = 32;

    int GROUP_47_ID_33 = 33;

    int GROUP_47_ID_34 = 34;

    int GROUP_47_ID_35 = 35;

    int GROUP_47_ID_36 = 36;

    int GROUP_47_ID_37 = 37;

    int GROUP_47_ID_38 = 38;

    int GROUP_47_ID_39 = 39;

    int GROUP_47_ID_40 = 40;

    int GROUP_47_ID_41 = 41;

    int GROUP_47_ID_42 = 42;

    int GROUP_47_ID_43 = 43;

    int GROUP_47_ID_44 = 44;

    int GROUP_47_ID_45 = 45;

    int GROUP_47_ID_46 = 46;

    int GROUP_47_ID_47 = 47;

    int GROUP_47_ID_48 = 48;

    int GROUP_47_ID_49 = 49;

    int GROUP_47_ID_50 = 50;

    int GROUP_47_ID_51 = 51;

    int GROUP_47_ID_52 = 52;

    int GROUP_47_ID_53 = 53;

    int GROUP_47_ID_54 = 54;

    int GROUP_47_ID_55 = 55;

    int GROUP_47_ID_56 = 56;

    int GROUP_47_ID_57 = 57;

    int GROUP_47_ID_58 = 58;

    int GROUP_47_ID_59 = 59;

    int GROUP_47_ID_60 = 60;

    int GROUP_47_ID_61 = 61;

    int GROUP_47_ID_62 = 62;

    int GROUP_47_ID_63 = 63;

    int GROUP_47_ID_64 = 64;

    int GROUP_47_ID_65 = 65;

    int GROUP_47_ID_66 = 66;

    int GROUP_47_ID_67 = 67;

    int GROUP_47_ID_68 = 68;

    int GROUP_47_ID_69 = 69;

    int GROUP_47_ID_70 = 70;

    int GROUP_47_ID_71 = 71;

    int GROUP_47_ID_72 = 72;

    int GROUP_47_ID_73 = 73;

    int GROUP_47_ID_74 = 74;

    int GROUP_47_ID_75 = 75;

    int GROUP_47_ID_76 = 76;

    int GROUP_47_ID_77 = 77;

    int GROUP_47_ID_78 = 78;

    int GROUP_47_ID_79 = 79;

    int GROUP_47_ID_80 = 80;

    int GROUP_47_ID_81 = 81;

    int GROUP_47_ID_82 = 82;

    int GROUP_47_ID_83 = 83;

    int GROUP_47_ID_84 = 84;

    int GROUP_47_ID_85 = 85;

    int GROUP_47_ID_86 = 86;

    int GROUP_47_ID_87 = 87;

    int GROUP_47_ID_88 = 88;

    int GROUP_47_ID_89 = 89;

    int GROUP_47_ID_90 = 90;

    int GROUP_47_ID_91 = 91;

    int GROUP_47_ID_92 = 92;

    int GROUP_47_ID_93 = 93;

    int GROUP_47_ID_94 = 94;

    int GROUP_47_ID_95 = 95;

    int GROUP_47_ID_96 = 96;

    int GROUP_47_ID_97 = 97;

    int GROUP_47_ID_98 = 98;

    int GROUP_47_ID_99 = 99;

    int GROUP_47_ID_100 = 100;

    int GROUP_47_ID_101 = 101;

    /**
     * GROUP_48 runs from 0 through 80, the same range as GROUP_46.
     */
    int GROUP_48_ID_0 = 0;

    int GROUP_48_ID_1 = 1;

    int GROUP_48_ID_2 = 2;

    int GROUP_48_ID_3 = 3;

    int GROUP_48_ID_4 = 4;

    int GROUP_48_ID_5 = 5;

    int GROUP_48_ID_6 = 6;

    int GROUP_48_ID_7 = 7;

    int GROUP_48_ID_8 = 8;

    int GROUP_48_ID_9 = 9;

    int GROUP_48_ID_10 = 10;

    int GROUP_48_ID_11 = 11;

    int GROUP_48_ID_12 = 12;

    int GROUP_48_ID_13 = 13;

    int GROUP_48_ID_14 = 14;

    int GROUP_48_ID_15 = 15;

    int GROUP_48_ID_16 = 16;

    int GROUP_48_ID_17 = 17;

    int GROUP_48_ID_18 = 18;

    int GROUP_48_ID_19 = 19;

    int GROUP_48_ID_20 = 20;

    int GROUP_48_ID_21 = 21;

    int GROUP_48_ID_22 = 22;

    int GROUP_48_ID_23 = 23;

    int GROUP_48_ID_24 = 24;

    int GROUP_48_ID_25 = 25;

    int GROUP_48_ID_26 = 26;

    int GROUP_48_ID_27 = 27;

    int GROUP_48_ID_28 = 28;

    int GROUP_48_ID_29 = 29;

    int GROUP_48_ID_30 = 30;

    int GROUP_48_ID_31 = 31;

    int GROUP_48_ID_32 = 32;

    int GROUP_48_ID_33 = 33;

    int GROUP_48_ID_34 = 34;

    int GROUP_48_ID_35 = 35;

    int GROUP_48_ID_36 = 36;

    int GROUP_48_ID_37 = 37;

    int GROUP_48_ID_38 = 38;

    int GROUP_48_ID_39 = 39;

    int GROUP_48_ID_40 = 40;

    int GROUP_48_ID_41 = 41;

    int GROUP_48_ID_42 = 42;

    int GROUP_48_ID_43 = 43;

    int GROUP_48_ID_44 = 44;

    int GROUP_48_ID_45 = 45;

    int GROUP_48_ID_46 = 46;

    int GROUP_48_ID_47 = 47;

    int GROUP_48_ID_48 = 48;

    int GROUP_48_ID_49 = 49;

    int GROUP_48_ID_50 = 50;

    int GROUP_48_ID_51 = 51;

    int GROUP_48_ID_52 = 52;

    int GROUP_48_ID_53 = 53;

    int GROUP_48_ID_54 = 54;

    int GROUP_48_ID_55 = 55;

    int GROUP_48_ID_56 = 56;

    int GROUP_48_ID_57 = 57;

    int GROUP_48_ID_58 = 58;

    int GROUP_48_ID_59 = 59;

    int GROUP_48_ID_60 = 60;

    int GROUP_48_ID_61 = 61;

    int GROUP_48_ID_62 = 62;

    int GROUP_48_ID_63 = 63;

    int GROUP_48_ID_64 = 64;

    int GROUP_48_ID_65 = 65;

    int GROUP_48_ID_66 = 66;

    int GROUP_48_ID_67 = 67;

    int GROUP_48_ID_68 = 68;

    int GROUP_48_ID_69 = 69;

    int GROUP_48_ID_70 = 70;

    int GROUP_48_ID_71 = 71;

    int GROUP_48_ID_72 = 72;

    int GROUP_48_ID_73 = 73;

    int GROUP_48_ID_74 = 74;

    int GROUP_48_ID_75 = 75;

    int GROUP_48_ID_76 = 76;

    int GROUP_48_ID_77 = 77;

    int GROUP_48_ID_78 = 78;

    int GROUP_48_ID_79 = 79;

    int GROUP_48_ID_80 = 80;

    /**
     * GROUP_49 runs from 0 through 95, ninety-six entries.
     */
    int GROUP_49_ID_0 = 0;

    int GROUP_49_ID_1 = 1;

    int GROUP_49_ID_2 = 2;

    int GROUP_49_ID_3 = 3;

    int GROUP_49_ID_4 = 4;

    int GROUP_49_ID_5 = 5;

    int GROUP_49_ID_6 = 6;

    int GROUP_49_ID_7 = 7;

    int GROUP_49_ID_8 = 8;

    int GROUP_49_ID_9 = 9;

    int GROUP_49_ID_10 = 10;

    int GROUP_49_ID_11 = 11;

    int GROUP_49_ID_12 = 12;

    int GROUP_49_ID_13 = 13;

    int GROUP_49_ID_14 = 14;

    int GROUP_49_ID_15 = 15;

    int GROUP_49_ID_16 = 16;

    int GROUP_49_ID_17 = 17;

    int GROUP_49_ID_18 = 18;

    int GROUP_49_ID_19 = 19;

    int GROUP_49_ID_20 = 20;

    int GROUP_49_ID_21 = 21;

    int GROUP_49_ID_22 = 22;

    int GROUP_49_ID_23 = 23;

    int GROUP_49_ID_24 = 24;

    int GROUP_49_ID_25 = 25;

    int GROUP_49_ID_26 = 26;

    int GROUP_49_ID_27 = 27;

    int GROUP_49_ID_28 = 28;

    int GROUP_49_ID_29 = 29;

    int GROUP_49_ID_30 = 30;

    int GROUP_49_ID_31 = 31;

    int GROUP_49_ID_32 = 32;

    int GROUP_49_ID_33 = 33;

    int GROUP_49_ID_34 = 34;

    int GROUP_49_ID_35 = 35;

    int GROUP_49_ID_36 = 36;

    int GROUP_49_ID_37 = 37;

    int GROUP_49_ID_38 = 38;

    int GROUP_49_ID_39 = 39;

    int GROUP_49_ID_40 = 40;

    int GROUP_49_ID_41 = 41;

    int GROUP_49_ID_42 = 42;

    int GROUP_49_ID_43 = 43;

    int GROUP_49_ID_44 = 44;

    int GROUP_49_ID_45 = 45;

    int GROUP_49_ID_46 = 46;

    int GROUP_49_ID_47 = 47;

    int GROUP_49_ID_48 = 48;

    int GROUP_49_ID_49 = 49;

    int GROUP_49_ID_50 = 50;

    int GROUP_49_ID_51 = 51;

    int GROUP_49_ID_52 = 52;

    int GROUP_49_ID_53 = 53;

    int GROUP_49_ID_54 = 54;

    int GROUP_49_ID_55 = 55;

    int GROUP_49_ID_56 = 56;

    int GROUP_49_ID_57 = 57;

    int GROUP_49_ID_58 = 58;

    int GROUP_49_ID_59 = 59;

    int GROUP_49_ID_60 = 60;

    int GROUP_49_ID_61 = 61;

    int GROUP_49_ID_62 = 62;

    int GROUP_49_ID_63 = 63;

    int GROUP_49_ID_64 = 64;

    int GROUP_49_ID_65 = 65;

    int GROUP_49_ID_66 = 66;

    int GROUP_49_ID_67 = 67;

    int GROUP_49_ID_68 = 68;

    int GROUP_49_ID_69 = 69;

    int GROUP_49_ID_70 = 70;

    int GROUP_49_ID_71 = 71;

    int GROUP_49_ID_72 = 72;

    int GROUP_49_ID_73 = 73;

    int GROUP_49_ID_74 = 74;

    int GROUP_49_ID_75 = 75;

    int GROUP_49_ID_76 = 76;

    int GROUP_49_ID_77 = 77;

    int GROUP_49_ID_78 = 78;

    int GROUP_49_ID_79 = 79;

    int GROUP_49_ID_80 = 80;

    int GROUP_49_ID_81 = 81;

    int GROUP_49_ID_82 = 82;

    int GROUP_49_ID_83 = 83;

    int GROUP_49_ID_84 = 84;

    int GROUP_49_ID_85 = 85;

    int GROUP_49_ID_86 = 86;

    int GROUP_49_ID_87 = 87;

    int GROUP_49_ID_88 = 88;

    int GROUP_49_ID_89 = 89;

    int GROUP_49_ID_90 = 90;

    int GROUP_49_ID_91 = 91;

    int GROUP_49_ID_92 = 92;

    int GROUP_49_ID_93 = 93;

    int GROUP_49_ID_94 = 94;

    int GROUP_49_ID_95 = 95;

    /**
     * GROUP_50 runs from 0 through 74, seventy-five entries, and is the last table.
     */
    int GROUP_50_ID_0 = 0;

    int GROUP_50_ID_1 = 1;

    int GROUP_50_ID_2 = 2;

    int GROUP_50_ID_3 = 3;

    int GROUP_50_ID_4 = 4;

    int GROUP_50_ID_5 = 5;

    int GROUP_50_ID_6 = 6;

    int GROUP_50_ID_7 = 7;

    int GROUP_50_ID_8 = 8;

    int GROUP_50_ID_9 = 9;

    int GROUP_50_ID_10 = 10;

    int GROUP_50_ID_11 = 11;

    int GROUP_50_ID_12 = 12;

    int GROUP_50_ID_13 = 13;

    int GROUP_50_ID_14 = 14;

    int GROUP_50_ID_15 = 15;

    int GROUP_50_ID_16 = 16;

    int GROUP_50_ID_17 = 17;

    int GROUP_50_ID_18 = 18;

    int GROUP_50_ID_19 = 19;

    int GROUP_50_ID_20 = 20;

    int GROUP_50_ID_21 = 21;

    int GROUP_50_ID_22 = 22;

    int GROUP_50_ID_23 = 23;

    int GROUP_50_ID_24 = 24;

    int GROUP_50_ID_25 = 25;

    int GROUP_50_ID_26 = 26;

    int GROUP_50_ID_27 = 27;

    int GROUP_50_ID_28 = 28;

    int GROUP_50_ID_29 = 29;

    int GROUP_50_ID_30 = 30;

    int GROUP_50_ID_31 = 31;

    int GROUP_50_ID_32 = 32;

    int GROUP_50_ID_33 = 33;

    int GROUP_50_ID_34 = 34;

    int GROUP_50_ID_35 = 35;

    int GROUP_50_ID_36 = 36;

    int GROUP_50_ID_37 = 37;

    int GROUP_50_ID_38 = 38;

    int GROUP_50_ID_39 = 39;

    int GROUP_50_ID_40 = 40;

    int GROUP_50_ID_41 = 41;

    int GROUP_50_ID_42 = 42;

    int GROUP_50_ID_43 = 43;

    int GROUP_50_ID_44 = 44;

    int GROUP_50_ID_45 = 45;

    int GROUP_50_ID_46 = 46;

    int GROUP_50_ID_47 = 47;

    int GROUP_50_ID_48 = 48;

    int GROUP_50_ID_49 = 49;

    int GROUP_50_ID_50 = 50;

    int GROUP_50_ID_51 = 51;

    int GROUP_50_ID_52 = 52;

    int GROUP_50_ID_53 = 53;

    int GROUP_50_ID_54 = 54;

    int GROUP_50_ID_55 = 55;

    int GROUP_50_ID_56 = 56;

    int GROUP_50_ID_57 = 57;

    int GROUP_50_ID_58 = 58;

    int GROUP_50_ID_59 = 59;

    int GROUP_50_ID_60 = 60;

    int GROUP_50_ID_61 = 61;

    int GROUP_50_ID_62 = 62;

    int GROUP_50_ID_63 = 63;

    int GROUP_50_ID_64 = 64;

    int GROUP_50_ID_65 = 65;

    int GROUP_50_ID_66 = 66;

    int GROUP_50_ID_67 = 67;

    int GROUP_50_ID_68 = 68;

    int GROUP_50_ID_69 = 69;

    int GROUP_50_ID_70 = 70;

    int GROUP_50_ID_71 = 71;

    int GROUP_50_ID_72 = 72;

    int GROUP_50_ID_73 = 73;

    int GROUP_50_ID_74 = 74;

    /**
     * The highest classifier ID. With it the classifier numbering covers 0 through 25, so a new
     * classifier would take 26.
     */
    int CLASSIFIER_ID_25 = 25;

    /**
     * Each accessor from here down returns a metaobject of this package. The matching field in
     * Literals stores the result of calling it once on eINSTANCE.
     */
    org.eclipse.emf.ecore.EClass getSysMLDiagram();

    /**
     * Returns the EClass that Literals stores as SYS_ML_BEHAVIOR_DIAGRAM. The literal name carries
     * a prefix that this method name lacks, so the two differ.
     */
    org.eclipse.emf.ecore.EClass getBehaviorDiagram();

    org.eclipse.emf.ecore.EClass getActivityDiagram();

    org.eclipse.emf.ecore.EClass getStateMachineDiagram();

    /**
     * Only the use-case and structure diagrams have getters for their two frame flags. The int
     * feature IDs above are what an implementation switches on, while these EAttribute objects are
     * what reflective code hands to eGet or eSet.
     */
    org.eclipse.emf.ecore.EClass getUseCaseDiagram();

    /**
     * The attribute whose ID is SYS_ML_USE_CASE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME,
     * relative to the use-case diagram class.
     */
    org.eclipse.emf.ecore.EAttribute getUseCaseDiagramModelElementTypeVisibleInFrame();

    org.eclipse.emf.ecore.EAttribute getUseCaseDiagramDiagramNameVisibleInFrame();

    org.eclipse.emf.ecore.EClass getPackageDiagram();

    /**
     * The structure-diagram EClass. Its two frame-flag attributes follow directly below.
     */
    org.eclipse.emf.ecore.EClass getStructureDiagram();

    org.eclipse.emf.ecore.EAttribute getStructureDiagramModelElementTypeVisibleInFrame();

    org.eclipse.emf.ecore.EAttribute getStructureDiagramDiagramNameVisibleInFrame();

    org.eclipse.emf.ecore.EClass getDiagramWithAssociations();

    org.eclipse.emf.ecore.EClass getSequenceDiagram();

    org.eclipse.emf.ecore.EClass getInteractionDiagram();

    org.eclipse.emf.ecore.EClass getRequirementDiagram();

    org.eclipse.emf.ecore.EClass getBlockDefinitionDiagram();

    /**
     * The requirement presentation EClass. The nine accessors after it return its attributes in
     * the same order as the feature IDs + 0 through + 8.
     */
    org.eclipse.emf.ecore.EClass getRequirementPresentation();

    org.eclipse.emf.ecore.EAttribute getRequirementTextIDBlockVisibility();

    org.eclipse.emf.ecore.EAttribute getRequirementTextVisibility();

    org.eclipse.emf.ecore.EAttribute getRequirementIdVisibility();

    org.eclipse.emf.ecore.EAttribute getMinAlignSizeUpHeight();

    org.eclipse.emf.ecore.EAttribute getMinAlignSizeDownHeight();

    /**
     * The method name ends in Width, while both the int ID and the Literals field it fills end in
     * WIDHT. A search for the feature has to try both spellings.
     */
    org.eclipse.emf.ecore.EAttribute getRequirementIdWrapWidth();

    org.eclipse.emf.ecore.EAttribute getRequirementTextWrapWidth();

    org.eclipse.emf.ecore.EAttribute getRequirementIdHeight();

    org.eclipse.emf.ecore.EAttribute getRequirementTextHeight();

    /**
     * The requirement table EClass. Its owner and columns are returned as EReference objects, and
     * its visibility flags and maximum depth as EAttribute objects.
     */
    org.eclipse.emf.ecore.EClass getSysMLRequirementTable();

    org.eclipse.emf.ecore.EReference getSysMLRequirementTableOwner();

    org.eclipse.emf.ecore.EAttribute getSysMLRequirementTableOwnerVisible();

    org.eclipse.emf.ecore.EAttribute getSysMLRequirementTableSubPackageVisible();

    org.eclipse.emf.ecore.EAttribute getSysMLRequirementTableMaximumDepth();

    org.eclipse.emf.ecore.EReference getSysMLRequirementTableColumns();

    /**
     * The block presentation EClass. Its eight visibility attributes and three operations follow
     * in ID order.
     */
    org.eclipse.emf.ecore.EClass getBlockPresentation();

    org.eclipse.emf.ecore.EAttribute getBlockFlowPropertiesVisibility();

    org.eclipse.emf.ecore.EAttribute getBlockPartsVisibility();

    org.eclipse.emf.ecore.EAttribute getBlockReferencesVisibility();

    org.eclipse.emf.ecore.EAttribute getBlockValuesVisibility();

    org.eclipse.emf.ecore.EAttribute getBlockPortsVisibility();

    org.eclipse.emf.ecore.EAttribute getBlockProxyPortsVisibility();

    org.eclipse.emf.ecore.EAttribute getBlockFullPortsVisibility();

    org.eclipse.emf.ecore.EAttribute getBlockAttributeUnitVisibility();

    /**
     * Returns the operation's metaobject, not its result. Invoking the operation goes through the
     * implementation, for example through eInvoke with this EOperation.
     */
    org.eclipse.emf.ecore.EOperation getFlowPropertiesOffset();

    org.eclipse.emf.ecore.EOperation getValuePropertiesOffset();

    /**
     * Metaobject of the formatter operation. The related data type comes separately from
     * getSysMLPropertyFormatter().
     */
    org.eclipse.emf.ecore.EOperation getPropertyFormatter();

    org.eclipse.emf.ecore.EClass getInternalBlockDiagram();

    /**
     * The value-type presentation EClass. Its single own attribute, after the inherited block IDs,
     * comes next.
     */
    org.eclipse.emf.ecore.EClass getValueTypePresentation();

    org.eclipse.emf.ecore.EAttribute getValueTypeVisibility();

    /**
     * The enumeration presentation EClass. Its one attribute continues the value-type numbering.
     */
    org.eclipse.emf.ecore.EClass getEnumerationPresentation();

    org.eclipse.emf.ecore.EAttribute getEnumerationLiteralVisibility();

    org.eclipse.emf.ecore.EClass getTestCasePresentation();

    /**
     * The column EClass. Its five features are numbered from 0 and returned in that order below.
     */
    org.eclipse.emf.ecore.EClass getSysMLRequirementTableColumn();

    org.eclipse.emf.ecore.EReference getSysMLRequirementTableColumnOwner();

    org.eclipse.emf.ecore.EAttribute getSysMLRequirementTableColumnName();

    org.eclipse.emf.ecore.EAttribute getSysMLRequirementTableColumnVisible();

    org.eclipse.emf.ecore.EAttribute getSysMLRequirementTableColumnSortOrder();

    org.eclipse.emf.ecore.EAttribute getSysMLRequirementTableColumnSortPriority();

    /**
     * The item-flow presentation EClass, with one reference and one operation of its own.
     */
    org.eclipse.emf.ecore.EClass getItemFlowPresentation();

    org.eclipse.emf.ecore.EReference getItemFlowPresentationDirectionNamePresentations();

    org.eclipse.emf.ecore.EOperation getDefaultDirectionRatio();

    org.eclipse.emf.ecore.EClass getConstraintPropertyPresentation();

    /**
     * The constraint parameter presentation EClass. One reference, three flags and four operations
     * follow.
     */
    org.eclipse.emf.ecore.EClass getConstraintParameterPresentation();

    org.eclipse.emf.ecore.EReference getConstraintParameterNamePresentation();

    org.eclipse.emf.ecore.EAttribute getConstraintParameterTypeVisibility();

    org.eclipse.emf.ecore.EAttribute getConstraintParameterNameVisibility();

    org.eclipse.emf.ecore.EAttribute getConstraintParameterMultiplicityVisibility();

    /**
     * Although named like an action, this returns only the EOperation metaobject, as do the three
     * validate methods after it. None of them performs the check.
     */
    org.eclipse.emf.ecore.EOperation adjustLocation();

    org.eclipse.emf.ecore.EOperation validateMustHaveContainer();

    org.eclipse.emf.ecore.EOperation validateContainerIsSuitable();

    org.eclipse.emf.ecore.EOperation validateAttachedToFrame();

    /**
     * The part presentation EClass, whose own reference and validation operation follow.
     */
    org.eclipse.emf.ecore.EClass getPartPresentation();

    org.eclipse.emf.ecore.EReference getPartPresentationPropertyPath();

    org.eclipse.emf.ecore.EOperation validatePropertyPathIsReachable();

    /**
     * An EDataType rather than an EClass. EMF stores data-type values as values, not as model
     * objects.
     */
    org.eclipse.emf.ecore.EDataType getSysMLPropertyFormatter();

    org.eclipse.emf.ecore.EClass getParametricDiagram();

    /**
     * The factory that creates instances of the EClasses this interface describes.
     */
    net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory getSysMLNotationFactory();

    // Metaclass objects of the notation model, resolved once from eINSTANCE.
    interface Literals {
        /**
         * Each metaobject field here is computed once, when Literals is initialized, by calling
         * the accessor on eINSTANCE. Reading any of them therefore initializes the package first.
         */
        org.eclipse.emf.ecore.EClass SYS_ML_DIAGRAM = SysMLNotationPackage.eINSTANCE.getSysMLDiagram();

        org.eclipse.emf.ecore.EClass SYS_ML_BEHAVIOR_DIAGRAM = SysMLNotationPackage.eINSTANCE.getBehaviorDiagram();

        org.eclipse.emf.ecore.EClass SYS_ML_ACTIVITY_DIAGRAM = SysMLNotationPackage.eINSTANCE.getActivityDiagram();

        org.eclipse.emf.ecore.EClass SYS_ML_STATE_MACHINE_DIAGRAM = SysMLNotationPackage.eINSTANCE.getStateMachineDiagram();

        /**
         * The EClass cached under the same name as the use-case diagram constants above. Code that
         * needs the metaobject should read this field instead of calling the getter again.
         */
        org.eclipse.emf.ecore.EClass SYS_ML_USE_CASE_DIAGRAM = SysMLNotationPackage.eINSTANCE.getUseCaseDiagram();

        /**
         * Inside Literals this EAttribute shadows the int constant of the same name in
         * SysMLNotationPackage. An unqualified use within Literals means the attribute, and
         * reaching the ID requires the outer interface's name.
         */
        org.eclipse.emf.ecore.EAttribute SYS_ML_USE_CASE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME = SysMLNotationPackage.eINSTANCE.getUseCaseDiagramModelElementTypeVisibleInFrame();

        org.eclipse.emf.ecore.EAttribute SYS_ML_USE_CASE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME = SysMLNotationPackage.eINSTANCE.getUseCaseDiagramDiagramNameVisibleInFrame();

        org.eclipse.emf.ecore.EClass SYS_ML_PACKAGE_DIAGRAM = SysMLNotationPackage.eINSTANCE.getPackageDiagram();

        /**
         * The EClass for the structure diagram. Its two frame-flag attributes are cached just
         * below it.
         */
        org.eclipse.emf.ecore.EClass SYS_ML_STRUCTURE_DIAGRAM = SysMLNotationPackage.eINSTANCE.getStructureDiagram();

        org.eclipse.emf.ecore.EAttribute SYS_ML_STRUCTURE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME = SysMLNotationPackage.eINSTANCE.getStructureDiagramModelElementTypeVisibleInFrame();

        org.eclipse.emf.ecore.EAttribute SYS_ML_STRUCTURE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME = SysMLNotationPackage.eINSTANCE.getStructureDiagramDiagramNameVisibleInFrame();

        org.eclipse.emf.ecore.EClass SYS_ML_DIAGRAM_WITH_ASSOCIATIONS = SysMLNotationPackage.eINSTANCE.getDiagramWithAssociations();

        org.eclipse.emf.ecore.EClass SYS_ML_SEQUENCE_DIAGRAM = SysMLNotationPackage.eINSTANCE.getSequenceDiagram();

        org.eclipse.emf.ecore.EClass SYS_ML_INTERACTION_DIAGRAM = SysMLNotationPackage.eINSTANCE.getInteractionDiagram();

        /**
         * The requirement-diagram and block-definition-diagram EClasses are cached here, but their
         * frame-flag attributes have no Literals fields.
         */
        org.eclipse.emf.ecore.EClass SYS_ML_REQUIREMENT_DIAGRAM = SysMLNotationPackage.eINSTANCE.getRequirementDiagram();

        org.eclipse.emf.ecore.EClass SYS_ML_BLOCK_DEFINITION_DIAGRAM = SysMLNotationPackage.eINSTANCE.getBlockDefinitionDiagram();

        /**
         * The requirement presentation EClass. The nine attribute literals after it follow the
         * same order as its feature IDs.
         */
        org.eclipse.emf.ecore.EClass REQUIREMENT_PRESENTATION = SysMLNotationPackage.eINSTANCE.getRequirementPresentation();

        org.eclipse.emf.ecore.EAttribute REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_ID_BLOCK_VISIBILITY = SysMLNotationPackage.eINSTANCE.getRequirementTextIDBlockVisibility();

        org.eclipse.emf.ecore.EAttribute REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_VISIBILITY = SysMLNotationPackage.eINSTANCE.getRequirementTextVisibility();

        org.eclipse.emf.ecore.EAttribute REQUIREMENT_PRESENTATION__REQUIREMENT_ID_VISIBILITY = SysMLNotationPackage.eINSTANCE.getRequirementIdVisibility();

        org.eclipse.emf.ecore.EAttribute REQUIREMENT_PRESENTATION__MIN_ALIGN_SIZE_UP_HEIGHT = SysMLNotationPackage.eINSTANCE.getMinAlignSizeUpHeight();

        org.eclipse.emf.ecore.EAttribute REQUIREMENT_PRESENTATION__MIN_ALIGN_SIZE_DOWN_HEIGHT = SysMLNotationPackage.eINSTANCE.getMinAlignSizeDownHeight();

        /**
         * Filled from getRequirementIdWrapWidth(), whose name ends in Width, while this field
         * keeps the WIDHT spelling of the int ID.
         */
        org.eclipse.emf.ecore.EAttribute REQUIREMENT_PRESENTATION__REQUIREMENT_ID_WRAP_WIDHT = SysMLNotationPackage.eINSTANCE.getRequirementIdWrapWidth();

        org.eclipse.emf.ecore.EAttribute REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_WRAP_WIDHT = SysMLNotationPackage.eINSTANCE.getRequirementTextWrapWidth();

        org.eclipse.emf.ecore.EAttribute REQUIREMENT_PRESENTATION__REQUIREMENT_ID_HEIGHT = SysMLNotationPackage.eINSTANCE.getRequirementIdHeight();

        org.eclipse.emf.ecore.EAttribute REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_HEIGHT = SysMLNotationPackage.eINSTANCE.getRequirementTextHeight();

        /**
         * The requirement table EClass. Its owner and columns literals are EReferences, and the
         * rest are EAttributes.
         */
        org.eclipse.emf.ecore.EClass SYS_ML_REQUIREMENT_TABLE = SysMLNotationPackage.eINSTANCE.getSysMLRequirementTable();

        /**
         * An EReference that shadows the int SYS_ML_REQUIREMENT_TABLE__OWNER of the outer
         * interface within Literals. Both names denote the same feature, one as an object and one
         * as a number.
         */
        org.eclipse.emf.ecore.EReference SYS_ML_REQUIREMENT_TABLE__OWNER = SysMLNotationPackage.eINSTANCE.getSysMLRequirementTableOwner();

        org.eclipse.emf.ecore.EAttribute SYS_ML_REQUIREMENT_TABLE__OWNER_VISIBLE = SysMLNotationPackage.eINSTANCE.getSysMLRequirementTableOwnerVisible();

        org.eclipse.emf.ecore.EAttribute SYS_ML_REQUIREMENT_TABLE__SUB_PACKAGE_VISIBLE = SysMLNotationPackage.eINSTANCE.getSysMLRequirementTableSubPackageVisible();

        org.eclipse.emf.ecore.EAttribute SYS_ML_REQUIREMENT_TABLE__MAXIMUM_DEPTH = SysMLNotationPackage.eINSTANCE.getSysMLRequirementTableMaximumDepth();

        org.eclipse.emf.ecore.EReference SYS_ML_REQUIREMENT_TABLE__COLUMNS = SysMLNotationPackage.eINSTANCE.getSysMLRequirementTableColumns();

        /**
         * The block presentation EClass, followed by its eight attribute literals and three
         * operation literals.
         */
        org.eclipse.emf.ecore.EClass BLOCK_PRESENTATION = SysMLNotationPackage.eINSTANCE.getBlockPresentation();

        org.eclipse.emf.ecore.EAttribute BLOCK_PRESENTATION__BLOCK_FLOW_PROPERTIES_VISIBILITY = SysMLNotationPackage.eINSTANCE.getBlockFlowPropertiesVisibility();

        org.eclipse.emf.ecore.EAttribute BLOCK_PRESENTATION__BLOCK_PARTS_VISIBILITY = SysMLNotationPackage.eINSTANCE.getBlockPartsVisibility();

        org.eclipse.emf.ecore.EAttribute BLOCK_PRESENTATION__BLOCK_REFERENCES_VISIBILITY = SysMLNotationPackage.eINSTANCE.getBlockReferencesVisibility();

        org.eclipse.emf.ecore.EAttribute BLOCK_PRESENTATION__BLOCK_VALUES_VISIBILITY = SysMLNotationPackage.eINSTANCE.getBlockValuesVisibility();

        org.eclipse.emf.ecore.EAttribute BLOCK_PRESENTATION__BLOCK_PORTS_VISIBILITY = SysMLNotationPackage.eINSTANCE.getBlockPortsVisibility();

        org.eclipse.emf.ecore.EAttribute BLOCK_PRESENTATION__BLOCK_PROXY_PORTS_VISIBILITY = SysMLNotationPackage.eINSTANCE.getBlockProxyPortsVisibility();

        org.eclipse.emf.ecore.EAttribute BLOCK_PRESENTATION__BLOCK_FULL_PORTS_VISIBILITY = SysMLNotationPackage.eINSTANCE.getBlockFullPortsVisibility();

        org.eclipse.emf.ecore.EAttribute BLOCK_PRESENTATION__BLOCK_ATTRIBUTE_UNIT_VISIBILITY = SysMLNotationPackage.eINSTANCE.getBlockAttributeUnitVisibility();

        /**
         * An EOperation metaobject cached under the same name as the operation ID. Reflective
         * invocation takes this object, while the int is what the implementation's dispatch
         * compares.
         */
        org.eclipse.emf.ecore.EOperation BLOCK_PRESENTATION___GET_FLOW_PROPERTIES_OFFSET__INTEGER = SysMLNotationPackage.eINSTANCE.getFlowPropertiesOffset();

        org.eclipse.emf.ecore.EOperation BLOCK_PRESENTATION___GET_VALUE_PROPERTIES_OFFSET__INTEGER = SysMLNotationPackage.eINSTANCE.getValuePropertiesOffset();

        org.eclipse.emf.ecore.EOperation BLOCK_PRESENTATION___GET_PROPERTY_FORMATTER = SysMLNotationPackage.eINSTANCE.getPropertyFormatter();

        /**
         * Obtained from getInternalBlockDiagram(). The literal name adds the SYS_ML prefix that
         * the getter does not have.
         */
        org.eclipse.emf.ecore.EClass SYS_ML_INTERNAL_BLOCK_DIAGRAM = SysMLNotationPackage.eINSTANCE.getInternalBlockDiagram();

        /**
         * The value-type presentation EClass. Its one own attribute follows.
         */
        org.eclipse.emf.ecore.EClass VALUE_TYPE_PRESENTATION = SysMLNotationPackage.eINSTANCE.getValueTypePresentation();

        org.eclipse.emf.ecore.EAttribute VALUE_TYPE_PRESENTATION__VALUE_TYPE_VISIBILITY = SysMLNotationPackage.eINSTANCE.getValueTypeVisibility();

        org.eclipse.emf.ecore.EClass ENUMERATION_PRESENTATION = SysMLNotationPackage.eINSTANCE.getEnumerationPresentation();

        org.eclipse.emf.ecore.EAttribute ENUMERATION_PRESENTATION__ENUMERATION_LITERAL_VISIBILITY = SysMLNotationPackage.eINSTANCE.getEnumerationLiteralVisibility();

        org.eclipse.emf.ecore.EClass TEST_CASE_PRESENTATION = SysMLNotationPackage.eINSTANCE.getTestCasePresentation();

        /**
         * The column EClass. Its five feature literals use the same names as the zero-based column
         * IDs above.
         */
        org.eclipse.emf.ecore.EClass SYS_ML_REQUIREMENT_TABLE_COLUMN = SysMLNotationPackage.eINSTANCE.getSysMLRequirementTableColumn();

        org.eclipse.emf.ecore.EReference SYS_ML_REQUIREMENT_TABLE_COLUMN__OWNER = SysMLNotationPackage.eINSTANCE.getSysMLRequirementTableColumnOwner();

        org.eclipse.emf.ecore.EAttribute SYS_ML_REQUIREMENT_TABLE_COLUMN__NAME = SysMLNotationPackage.eINSTANCE.getSysMLRequirementTableColumnName();

        org.eclipse.emf.ecore.EAttribute SYS_ML_REQUIREMENT_TABLE_COLUMN__VISIBLE = SysMLNotationPackage.eINSTANCE.getSysMLRequirementTableColumnVisible();

        org.eclipse.emf.ecore.EAttribute SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_ORDER = SysMLNotationPackage.eINSTANCE.getSysMLRequirementTableColumnSortOrder();

        org.eclipse.emf.ecore.EAttribute SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_PRIORITY = SysMLNotationPackage.eINSTANCE.getSysMLRequirementTableColumnSortPriority();

        /**
         * The item-flow presentation EClass, with one reference literal and one operation literal.
         */
        org.eclipse.emf.ecore.EClass ITEM_FLOW_PRESENTATION = SysMLNotationPackage.eINSTANCE.getItemFlowPresentation();

        org.eclipse.emf.ecore.EReference ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS = SysMLNotationPackage.eINSTANCE.getItemFlowPresentationDirectionNamePresentations();

        org.eclipse.emf.ecore.EOperation ITEM_FLOW_PRESENTATION___GET_DEFAULT_DIRECTION_RATIO__INTEGER = SysMLNotationPackage.eINSTANCE.getDefaultDirectionRatio();

        /**
         * Cached from getConstraintPropertyPresentation(). This class has no feature IDs of its
         * own declared in this interface.
         */
        org.eclipse.emf.ecore.EClass CONSTRAINT_PROPERTY_PRESENTATION = SysMLNotationPackage.eINSTANCE.getConstraintPropertyPresentation();

        /**
         * The constraint parameter EClass, followed by its one reference literal, three flag
         * literals and four operation literals.
         */
        org.eclipse.emf.ecore.EClass CONSTRAINT_PARAMETER_PRESENTATION = SysMLNotationPackage.eINSTANCE.getConstraintParameterPresentation();

        org.eclipse.emf.ecore.EReference CONSTRAINT_PARAMETER_PRESENTATION__NAME_PRESENTATION = SysMLNotationPackage.eINSTANCE.getConstraintParameterNamePresentation();

        org.eclipse.emf.ecore.EAttribute CONSTRAINT_PARAMETER_PRESENTATION__TYPE_VISIBILITY = SysMLNotationPackage.eINSTANCE.getConstraintParameterTypeVisibility();

        org.eclipse.emf.ecore.EAttribute CONSTRAINT_PARAMETER_PRESENTATION__NAME_VISIBILITY = SysMLNotationPackage.eINSTANCE.getConstraintParameterNameVisibility();

        org.eclipse.emf.ecore.EAttribute CONSTRAINT_PARAMETER_PRESENTATION__MULTIPLICITY_VISIBILITY = SysMLNotationPackage.eINSTANCE.getConstraintParameterMultiplicityVisibility();

        /**
         * Caches the EOperation returned by adjustLocation(). Reading it calls that method once
         * and does not adjust anything.
         */
        org.eclipse.emf.ecore.EOperation CONSTRAINT_PARAMETER_PRESENTATION___ADJUST_LOCATION__RECT2D_RECT2D = SysMLNotationPackage.eINSTANCE.adjustLocation();

        org.eclipse.emf.ecore.EOperation CONSTRAINT_PARAMETER_PRESENTATION___VALIDATE_MUST_HAVE_CONTAINER__DIAGNOSTICCHAIN_MAP = SysMLNotationPackage.eINSTANCE.validateMustHaveContainer();

        org.eclipse.emf.ecore.EOperation CONSTRAINT_PARAMETER_PRESENTATION___VALIDATE_CONTAINER_IS_SUITABLE__DIAGNOSTICCHAIN_MAP = SysMLNotationPackage.eINSTANCE.validateContainerIsSuitable();

        org.eclipse.emf.ecore.EOperation CONSTRAINT_PARAMETER_PRESENTATION___VALIDATE_ATTACHED_TO_FRAME__DIAGNOSTICCHAIN_MAP = SysMLNotationPackage.eINSTANCE.validateAttachedToFrame();

        /**
         * The part presentation EClass, with its property-path reference and validation operation
         * after it.
         */
        org.eclipse.emf.ecore.EClass PART_PRESENTATION = SysMLNotationPackage.eINSTANCE.getPartPresentation();

        org.eclipse.emf.ecore.EReference PART_PRESENTATION__PROPERTY_PATH = SysMLNotationPackage.eINSTANCE.getPartPresentationPropertyPath();

        org.eclipse.emf.ecore.EOperation PART_PRESENTATION___VALIDATE_PROPERTY_PATH_IS_REACHABLE__DIAGNOSTICCHAIN_MAP = SysMLNotationPackage.eINSTANCE.validatePropertyPathIsReachable();

        /**
         * The only EDataType in Literals. The metaobjects on the other lines are classes,
         * attributes, references or operations.
         */
        org.eclipse.emf.ecore.EDataType SYS_ML_PROPERTY_FORMATTER = SysMLNotationPackage.eINSTANCE.getSysMLPropertyFormatter();

        /**
         * The last metaobject literal. It is obtained from getParametricDiagram() the same way as
         * the others.
         */
        org.eclipse.emf.ecore.EClass SYS_ML_PARAMETRIC_DIAGRAM = SysMLNotationPackage.eINSTANCE.getParametricDiagram();

        /**
         * Kinds that the notation shows without a class of its own (a flow property among a block's
         * features, a part or a reference property); the host records them on the presentation or
         * element they are set on.
         */
        String FLOW_PROPERTY_PRESENTATION = "FlowPropertyPresentation";

        /**
         * These are plain String constants, so Java copies them into each class that reads them.
         * Unlike the metaobject fields above, reading them does not initialize eINSTANCE.
         */
        String PART_PROPERTY = "PartProperty";

        /**
         * Compared by value like the other two kind names. Renaming the text changes what readers
         * match, while anything stored earlier still holds the old string.
         */
        String REFERENCE_PROPERTY = "ReferenceProperty";
    }
}
