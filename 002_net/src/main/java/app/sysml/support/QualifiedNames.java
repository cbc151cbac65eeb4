package app.sysml.support;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.dalvavo.dd.di.Diagram;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.NamedElement;

/** 型名と修飾名("::"区切り)の変換。 */
public class QualifiedNames {

    /** Segments separated by "::" or ".", as in "Lib::Units::Speed" or "Lib.Units.Speed". */
    public static final QualifiedNames DEFAULT = new QualifiedNames();

    private static final String SEPARATORS = "::|\\.";

    /** The name as a "::" path of its trimmed segments, e.g. "A.B::C" gives "A::B::C". */
    public String toTypePath(String name) {
        return Arrays.stream(name.split(SEPARATORS, -1)).map(String::trim).collect(Collectors.joining("::"));
    }

    /** The last segment of the name, e.g. "A::B::C" gives "C". */
    public String toFallbackName(String name) {
        String[] segments = name.split(SEPARATORS, -1);
        return segments[segments.length - 1].trim();
    }

    /** The element's name, or "" when it has none. */
    public static String nameOf(EObject element) {
        if (element instanceof NamedElement && ((NamedElement) element).getName() != null) {
            return ((NamedElement) element).getName();
        }
        return "";
    }

    /** The element's qualified name (a::b::c), a diagram's name, or "". */
    public static String getQualifiedName(EObject element) {
        if (element instanceof NamedElement) {
            String qualifiedName = ((NamedElement) element).getQualifiedName();
            return qualifiedName != null ? qualifiedName : nameOf(element);
        }
        if (element instanceof Diagram && ((Diagram) element).getName() != null) {
            return ((Diagram) element).getName();
        }
        return "";
    }
}
