/*
 * Finds the attributes that may be carried by an item flow, using the flow's first information
 * source, first information target and first realizing connector. getFlowProperties turns each
 * connector end into a property with getEndProperty and then into candidate classifiers with
 * getCandidateClassifiers, which climbs the part hierarchy through collectPartClasses and
 * getPartClass. It keeps the classifiers found on both ends and gathers their attributes that
 * isFlowRelevant accepts. The helpers hold no state and work only on the model passed in.
 */
package app.sysml.support;

import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;

import java.util.Collections;
import java.util.List;

import net.dalvavo.emf.common.ecore.CrossReferences;
import net.dalvavo.sysml15.sysml.portsandflows.ItemFlow;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.uml2.common.util.UML2Util;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.ConnectableElement;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.ConnectorEnd;
import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.internal.impl.PropertyImpl;

public class ItemFlowProperties
{
    /**
     * Determines the properties that may flow on {@code itemFlow}: the named, non-constraint attributes of the
     * classifiers that are candidates on both ends of the flow's first realizing connector.
     *
     * @param itemFlow
     *            an {@code ItemFlow} of an {@code InformationFlow}
     * @return a list starting with a {@code null} entry, followed by the properties found
     */
    public static EList<?> getFlowProperties(ItemFlow itemFlow) {
        // FastCompare tests membership by identity, so an attribute reached through several shared
        // classifiers is listed once; entry 0 is always null, so a flow with nothing found yields
        // a one-element list.
        EList<Object> result = new UniqueEList.FastCompare<Object>();
        result.add(null);

        InformationFlow flow = itemFlow.getInformationFlow();

        NamedElement source = Iterables.getFirst(flow.getInformationSources(), null);
        NamedElement target = Iterables.getFirst(flow.getInformationTargets(), null);
        // Only the first source, target and realizing connector are read; if any of the three is
        // missing, the method returns just the null entry.
        Connector conveyance = Iterables.getFirst(flow.getRealizingConnectors(), null);

        if (source != null && target != null && conveyance != null) {
            ConnectorEnd connectorEnd1 = conveyance.getEnds().get(0);
            ConnectorEnd connectorEnd2 = conveyance.getEnds().get(1);

            Property part1 = getEndProperty(connectorEnd1);
            Property part2 = getEndProperty(connectorEnd2);

            // The source is matched with end 0 and the target with end 1, so swapping the
            // connector's ends changes which side each is checked against; ends after the second
            // are not read.
            List<Classifier> candidateClassifiers1 = getCandidateClassifiers(source, part1);
            List<Classifier> candidateClassifiers2 = getCandidateClassifiers(target, part2);

            // Keep only the classifiers that are candidates on both ends
            candidateClassifiers1.retainAll(candidateClassifiers2);

            // getAllAttributes includes inherited attributes; if classifiers A and B both inherit
            // x from C, x is offered twice and kept once.
            candidateClassifiers1.forEach(classifier -> {
                Iterators.addAll(result,
                        Iterators.filter(classifier.getAllAttributes().iterator(),
                                property -> isFlowRelevant(property, flow)));
            });

        }

        return result;
    }

    /**
     * The part that owns the port at this end takes priority; otherwise the end's role is used
     * when it is a property, which may itself be a port. The result is null when neither applies.
     */
    private static Property getEndProperty(ConnectorEnd end) {
        Property part = end.getPartWithPort();
        if (part == null) {
            ConnectableElement role = end.getRole();
            if (role instanceof Property) {
                part = (Property) role;
            }
        }

        return part;
    }

    private static List<Classifier> getCandidateClassifiers(NamedElement information, Property part) {
        EList<Classifier> result = new UniqueEList.FastCompare<Classifier>();

        Type class_;
        if (part instanceof Port) {
            class_ = getPartClass(part);
            // A port whose owning class is not a block gives no candidates, which leaves nothing
            // after the intersection in getFlowProperties.
            if (class_ == null) {
                return Collections.emptyList();
            }
            result.add((org.eclipse.uml2.uml.Class) class_);
        } else {
            // For a non-port end the part's type is the starting point; with no part, only the
            // information element's enclosing classifiers can contribute.
            class_ = part != null ? part.getType() : null;
        }

        // Classes owning parts typed by it
        if (class_ != null) {
            collectPartClasses(class_, result);
        }

        // From information element's namespaces
        if (information instanceof Property) {
            for (Namespace nextNS : information.allNamespaces()) {
                if (nextNS instanceof Classifier) {
                    result.add((Classifier) nextNS);
                }
            }
        }

        return result;
    }

    /**
     * Walks upward through containment: for Engine typing a part of Car, and Car typing a part of
     * Fleet, it adds Car and then Fleet. The contains check stops the recursion on a class already
     * seen, so cycles end.
     */
    private static void collectPartClasses(Type class_, List<Classifier> result) {
        Iterable<Property> nested = CrossReferences.INVERSE
                .findReferencers(class_, UMLPackage.Literals.TYPED_ELEMENT__TYPE, Property.class)::iterator;

        for (Property next : nested) {
            if (PropertyKind.PART.isKind(next)) {
                org.eclipse.uml2.uml.Class partClass = getPartClass(next);
                if (partClass != null && !result.contains(partClass)) {
                    result.add(partClass);
                    if (partClass != class_) {
                        collectPartClasses(partClass, result); // Recursive
                    }
                }
            }
        }
    }

    /**
     * Returns the class owning the property only when BlockStereotypes.isBlock accepts it,
     * otherwise null.
     */
    private static org.eclipse.uml2.uml.Class getPartClass(Property part) {
        org.eclipse.uml2.uml.Class class_ = ((PropertyImpl) part).getClass_();
        if (BlockStereotypes.isBlock(class_)) {
            return class_;
        }

        return null;
    }

    private static boolean isFlowRelevant(Property property, InformationFlow flow) {
        // Properties with a null or empty name are never offered.
        if (UML2Util.isEmpty(property.getName())) {
            return false;
        }

        PropertyKind kind = PropertyKind.kindOf(property);
        // Properties that PropertyKind cannot classify, and constraint properties, are excluded.
        if (kind == null || kind == PropertyKind.CONSTRAINT) {
            return false;
        }
        return true;
    }
}
