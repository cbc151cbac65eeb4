/*
 * Creates instances of the model-elements classes and converts the package's single enumerated
 * data type to and from strings, choosing the case by the classifier ID of the EClass or EDataType
 * it is given. init first asks the global EPackage registry for a factory under the package's
 * namespace URI, and builds a new instance when none is registered or the lookup throws. Each
 * create method returns a new object that nothing else refers to yet. getModelElementsPackage
 * casts the EPackage the factory is bound to.
 */
package net.dalvavo.sysml15.sysml.modelelements.impl;

import net.dalvavo.sysml15.sysml.modelelements.Conform;
import net.dalvavo.sysml15.sysml.modelelements.Dummy;
import net.dalvavo.sysml15.sysml.modelelements.ElementGroup;
import net.dalvavo.sysml15.sysml.modelelements.Expose;
import net.dalvavo.sysml15.sysml.modelelements.ModelElementsFactory;
import net.dalvavo.sysml15.sysml.modelelements.ModelElementsPackage;
import net.dalvavo.sysml15.sysml.modelelements.Problem;
import net.dalvavo.sysml15.sysml.modelelements.Rationale;
import net.dalvavo.sysml15.sysml.modelelements.Stakeholder;
import net.dalvavo.sysml15.sysml.modelelements.View;
import net.dalvavo.sysml15.sysml.modelelements.Viewpoint;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ModelElementsFactoryImpl extends EFactoryImpl implements ModelElementsFactory {
    /**
     * Returns the registered factory, or creates the default factory implementation.
     */
    public static ModelElementsFactory init(){
        // Lookup failures are logged and not rethrown, so init always ends with a usable factory.
        try{
            ModelElementsFactory theModelElementsFactory=(ModelElementsFactory)EPackage.Registry.INSTANCE.getEFactory(ModelElementsPackage.eNS_URI);
            if(theModelElementsFactory!=null){
                return theModelElementsFactory;
            }
        }catch(Exception exception){
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached both when the registry holds no factory for the URI and when the lookup threw.
        return new ModelElementsFactoryImpl();
    }

    /**
     * Public so that init and the registry can build the factory; the implementation classes it
     * creates have protected constructors, which are reachable here because they share this
     * package.
     */
    public ModelElementsFactoryImpl(){
        super();
    }

    @Override
    public EObject create(EClass eClass){
        // Classifier IDs 0 to 7, in the order the package creates its classes.
        switch(eClass.getClassifierID()){
            case 0: return createConform();
            case 1: return createProblem();
            case 2: return createViewpoint();
            case 3: return createStakeholder();
            case 4: return createRationale();
            case 5: return createExpose();
            case 6: return createView();
            case 7: return createElementGroup();
            default:
                // Any ID outside 0 to 7 is rejected, including 8, which this package uses for a
                // data type, not a class.
                throw new IllegalArgumentException("The class '"+eClass.getName()+"' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType,String initialValue){
        // ID 8 is the only data type this factory converts; every other ID throws.
        switch(eDataType.getClassifierID()){
            case 8:
                Dummy result=Dummy.getByLiteral(initialValue);
                // A null result means the string named no literal, so it is rejected here instead
                // of being returned as a null value.
                if(result==null)
                    throw new IllegalArgumentException("The value '"+initialValue+"' is not a valid enumerator of '"+eDataType.getName()+"'");
                return result;
            default:
                throw new IllegalArgumentException("The datatype '"+eDataType.getName()+"' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType,Object instanceValue){
        switch(eDataType.getClassifierID()){
            case 8:
                // A null value converts to null and is not passed to toString.
                return instanceValue==null?null:instanceValue.toString();
            default:
                throw new IllegalArgumentException("The datatype '"+eDataType.getName()+"' is not a valid classifier");
        }
    }

    @Override
    public Conform createConform(){
        ConformImpl conform=new ConformImpl();
        return conform;
    }

    @Override
    public Problem createProblem(){
        ProblemImpl problem=new ProblemImpl();
        return problem;
    }

    @Override
    public Viewpoint createViewpoint(){
        ViewpointImpl viewpoint=new ViewpointImpl();
        return viewpoint;
    }

    @Override
    public Stakeholder createStakeholder(){
        StakeholderImpl stakeholder=new StakeholderImpl();
        return stakeholder;
    }

    @Override
    public Rationale createRationale(){
        RationaleImpl rationale=new RationaleImpl();
        return rationale;
    }

    @Override
    public Expose createExpose(){
        ExposeImpl expose=new ExposeImpl();
        return expose;
    }

    @Override
    public View createView(){
        ViewImpl view=new ViewImpl();
        return view;
    }

    @Override
    public ElementGroup createElementGroup(){
        ElementGroupImpl elementGroup=new ElementGroupImpl();
        return elementGroup;
    }

    @Override
    public ModelElementsPackage getModelElementsPackage(){
        // The cast holds only while this factory is bound to the model-elements package.
        return(ModelElementsPackage)getEPackage();
    }

}
