/*
 * Creates the SysML notation objects for their EClasses and converts the one data type this
 * factory handles to and from strings. getInstance prefers the factory already registered for the
 * package's namespace URI and builds a fresh one only if none is found or the lookup fails. create
 * dispatches on the classifier ID to one create method per concrete type, each returning a new
 * Impl instance; createFromString and convertToString accept classifier 25 only.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import net.dalvavo.jomt.sysml.model.SysmlPropertyLabel;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.EnumerationPresentation;
import net.dalvavo.sysml15.sysml.notation.ItemFlowPresentation;
import net.dalvavo.sysml15.sysml.notation.PartPresentation;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLActivityDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagramWithAssociations;
import net.dalvavo.sysml15.sysml.notation.SysMLInteractionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLPackageDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTableColumn;
import net.dalvavo.sysml15.sysml.notation.SysMLSequenceDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLStateMachineDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLStructureDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLUseCaseDiagram;
import net.dalvavo.sysml15.sysml.notation.TestCasePresentation;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class NotationFactoryImpl extends EFactoryImpl implements SysMLNotationFactory {

    /**
     * Returns the registered factory so callers share it; the unregistered fallback is a separate,
     * new instance on each call.
     */
    public static SysMLNotationFactory getInstance() {
      try {
        // A registered factory of another type makes this cast throw ClassCastException, which the
        // catch below logs before falling back.
        SysMLNotationFactory theSysMLNotationFactory = (SysMLNotationFactory)EPackage.Registry.INSTANCE.getEFactory("http://dalvavo.net/SysML/1.0.0/SysMLNotation");
        if (theSysMLNotationFactory != null)
        {
          return theSysMLNotationFactory;
        }
      }   
      catch (Exception exception)
      {
        // Errors are logged, not rethrown, so callers still get a factory.
        EcorePlugin.INSTANCE.log(exception);
      }
      // Reached when nothing is registered or the lookup threw.
      return new NotationFactoryImpl();
    }
    
    @Override
    public EObject create(EClass eClass) {
        // IDs 2 and 6 have no case, nor does any ID above 24, so those classes fall to the default
        // and throw; e.g. ID 13 yields a new BlockDefinitionDiagramImpl.
        switch (eClass.getClassifierID())
        {
          // The requirement table and its columns take IDs 0 and 1; diagram kinds sit between 3
          // and 15 and presentations run from 16 to 24.
          case 0: return createSysMLRequirementTable();
          case 1: return createSysMLRequirementTableColumn();
          case 3: return createSysMLDiagramWithAssociations();
          case 4: return createSysMLStructureDiagram();
          case 5: return createSysMLInteractionDiagram();
          case 7: return createSysMLUseCaseDiagram();
          case 8: return createSysMLPackageDiagram();
          case 9: return createSysMLStateMachineDiagram();
          case 10: return createSysMLActivityDiagram();
          case 11: return createSysMLSequenceDiagram();
          case 12: return createSysMLRequirementDiagram();
          case 13: return createSysMLBlockDefinitionDiagram();
          case 14: return createSysMLInternalBlockDiagram();
          case 15: return createSysMLParametricDiagram();
          case 16: return createRequirementPresentation();
          case 17: return createTestCasePresentation();
          case 18: return createBlockPresentation();
          case 19: return createValueTypePresentation();
          case 20: return createEnumerationPresentation();
          case 21: return createItemFlowPresentation();
          case 22: return createConstraintPropertyPresentation();
          case 23: return createConstraintParameterPresentation();
          case 24: return createPartPresentation();
          default:
            // The message carries the EClass name to identify the rejected class.
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        // Only classifier 25 is convertible; any other data type throws.
        switch (eDataType.getClassifierID())
        {
          case 25:
            // The result is cast to SysmlPropertyLabel by createDataTypeFromString.
            return createDataTypeFromString(eDataType, initialValue);
        default:
          // Same error style as create, naming the rejected data type.
          throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID())
        {
          // Mirror of createFromString for the same classifier.
          case 25:
            return convertDataTypeToString(eDataType, instanceValue);
        default:
          throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public SysMLActivityDiagram createSysMLActivityDiagram() {
        // Each create method returns a new, independent object on every call; nothing is cached or
        // shared.
        return new SysMLActivityDiagramImpl();
    }

    @Override
    public SysMLStateMachineDiagram createSysMLStateMachineDiagram() {
        return new StateMachineDiagramImpl();
    }

    @Override
    public SysMLUseCaseDiagram createSysMLUseCaseDiagram() {
        return new UseCaseDiagramImpl();
    }

    @Override
    public SysMLPackageDiagram createSysMLPackageDiagram() {
        return new PackageDiagramImpl();
    }

    @Override
    public SysMLStructureDiagram createSysMLStructureDiagram() {
        // Creates a StructureDiagramImpl, which InternalBlockDiagramImpl also extends.
        return new StructureDiagramImpl();
    }

    @Override
    public SysMLDiagramWithAssociations createSysMLDiagramWithAssociations() {
        return new DiagramWithAssociationsImpl();
    }

    @Override
    public SysMLSequenceDiagram createSysMLSequenceDiagram() {
        return new SequenceDiagramImpl();
    }

    @Override
    public SysMLInteractionDiagram createSysMLInteractionDiagram() {
        return new InteractionDiagramImpl();
    }

    @Override
    public SysMLRequirementDiagram createSysMLRequirementDiagram() {
        return new RequirementDiagramImpl();
    }

    @Override
    public SysMLBlockDefinitionDiagram createSysMLBlockDefinitionDiagram() {
        // BlockDefinitionDiagramImpl keeps its frame flags in the frame's presentation options, so
        // a new one reports false for both whenever FrameLookup finds no frame.
        return new BlockDefinitionDiagramImpl();
    }

    @Override
    public RequirementPresentation createRequirementPresentation() {
        return new RequirementPresentationImpl();
    }

    @Override
    public SysMLRequirementTable createSysMLRequirementTable() {
        return new RequirementTableImpl();
    }

    @Override
    public BlockPresentation createBlockPresentation() {
        return new BlockPresentationImpl();
    }

    @Override
    public SysMLInternalBlockDiagram createSysMLInternalBlockDiagram() {
        // InternalBlockDiagramImpl and ParametricDiagramImpl (ID 15) share canNest; only the type
        // code differs.
        return new InternalBlockDiagramImpl();
    }

    @Override
    public ValueTypePresentation createValueTypePresentation() {
        return new ValueTypePresentationImpl();
    }

    @Override
    public EnumerationPresentation createEnumerationPresentation() {
        return new EnumerationPresentationImpl();
    }

    @Override
    public TestCasePresentation createTestCasePresentation() {
        return new TestCasePresentationImpl();
    }

    @Override
    public SysMLRequirementTableColumn createSysMLRequirementTableColumn() {
        return new RequirementTableColumnImpl();
    }

    @Override
    public ItemFlowPresentation createItemFlowPresentation() {
        return new ItemFlowPresentationImpl();
    }

    @Override
    public ConstraintPropertyPresentation createConstraintPropertyPresentation() {
        return new ConstraintPropertyPresentationImpl();
    }
    @Override
    public ConstraintParameterPresentation createConstraintParameterPresentation() {
        return new ConstraintParameterPresentationImpl();
    }

    @Override
    public PartPresentation createPartPresentation() {
        return new PartPresentationImpl();
    }

    public SysmlPropertyLabel createDataTypeFromString(EDataType eDataType, String initialValue) {
        // Delegates parsing to EFactoryImpl and casts the result, so a value of any other type
        // throws ClassCastException.
        return (SysmlPropertyLabel)super.createFromString(eDataType, initialValue);
    }

    public String convertDataTypeToString(EDataType eDataType, Object instanceValue) {
        // Delegates straight to EFactoryImpl with no extra formatting.
        return super.convertToString(eDataType, instanceValue);
    }
    
    @Override
    public SysMLParametricDiagram createSysMLParametricDiagram() {
        return new ParametricDiagramImpl();
    }
    
    @Override
    public SysMLNotationPackage getSysMLNotationPackage() {
        // A package of another type makes this cast throw ClassCastException.
        return (SysMLNotationPackage)getEPackage();
    }

    @Deprecated
    public static SysMLNotationPackage getNotationPackageInstance() {
        // Static access to the package singleton, independent of any factory instance;
        // getSysMLNotationPackage is the instance counterpart.
        return SysMLNotationPackage.eINSTANCE;
    }
}
