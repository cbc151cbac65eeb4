/*
 * Builds a command that refreshes the parametric-diagram presentations affected by a set of
 * classifiers. The set is first widened with the related classifiers from ClassifierHierarchy. For
 * each Class in the set, the block presentations of the class and the constraint-property
 * presentations of properties typed by it are collected. Only presentations on a
 * SysMLParametricDiagram are kept, and if none remain there is no command. Otherwise a
 * RecordingCommand refreshes each presentation against the class it belongs to.
 */
package app.sysml.edit;

import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.HashSet;

import net.dalvavo.emf.common.ecore.CrossReferences;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.UMLPackage;

public class ParametricDiagramCommandFactory implements CommandFactory<Classifier> {

    @Override
    public Command createCommand(EditingDomain domain,
            Collection<Classifier> objects) {
        
        // Presentations are gathered when the command is created, not when it runs.
        final Collection<PresentationContainer> containers = getPresentations(objects);
        if (containers.isEmpty()) {
            return null;
        }
        
        // The domain must be a TransactionalEditingDomain, or this cast fails.
        return new RecordingCommand((TransactionalEditingDomain)domain) {
            @Override
            public void doExecute() {
                for (PresentationContainer presentation : containers) {
                    // getOwnerClass may return null when the presentation's model is neither a
                    // class nor a property typed by one.
                    PresentationUtil.refresh(presentation, getOwnerClass(presentation));
                }
                
            }
        };
    }
    
    private Collection<PresentationContainer> getPresentations(Collection<Classifier> classifiers) {
        // A HashSet drops a presentation that is reached through more than one classifier.
        Collection<PresentationContainer> containers = new HashSet<>();
        for (org.eclipse.uml2.uml.Class blockType : Iterables.filter(includeRelatedClassifiers(classifiers),
                org.eclipse.uml2.uml.Class.class)) {
            // Add the block presentations of the class
            Iterables.addAll(containers, PresentationQuery.findPresentations(blockType, BlockPresentation.class));
            // Add the constraint property presentations of the properties typed by the class
            CrossReferences.INVERSE.findReferencers(blockType, UMLPackage.Literals.TYPED_ELEMENT__TYPE, Property.class).forEach(propertyType -> {
                Iterables.addAll(containers, PresentationQuery.findPresentations(propertyType, ConstraintPropertyPresentation.class));
            });
        }
        
        // Filtering happens after collection, so presentations on other diagram kinds are found
        // and then discarded.
        containers.removeIf(container -> !(container.getDiagram() instanceof SysMLParametricDiagram));
        
        return containers;
    }
    
    private Collection<Classifier> includeRelatedClassifiers(Collection<Classifier> classifiers) {
        // The given classifiers stay in the result alongside their related classifiers, and
        // duplicates collapse.
        Collection<Classifier> includedClassifiers = new HashSet<>(classifiers);
        
        for (Classifier classifier : classifiers) {
            includedClassifiers.addAll(ClassifierHierarchy.getRelatedClassifiers(classifier));
        }
        
        return includedClassifiers;
    }
    
    /**
     * A block presentation resolves to its class, and a constraint-property presentation resolves
     * to its property's class type; any other case gives null.
     */
    private org.eclipse.uml2.uml.Class getOwnerClass(PresentationContainer pres) {
        Element owner = (Element) PresentationQuery.getModel(pres, Element.class);
        
        if (owner instanceof org.eclipse.uml2.uml.Class) {
            return (org.eclipse.uml2.uml.Class)owner;
        } else if (owner instanceof Property
                && ((Property)owner).getType() instanceof org.eclipse.uml2.uml.Class) {
            return (org.eclipse.uml2.uml.Class)((Property)owner).getType(); 
        }
        
        return null;
    }

}
