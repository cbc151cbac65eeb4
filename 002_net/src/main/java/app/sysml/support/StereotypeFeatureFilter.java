package app.sysml.support;

import java.util.Map;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EObjectValidator;

public class StereotypeFeatureFilter {
    /**
     * Returns a warning only for the Ecore multiplicity check when the feature found in the data
     * has a name that does not start with "base_". Otherwise the severity is kept.
     */
    public static int resolveFeatureStatus(int severity, String source, int code, Object[] data, Map<Object, Object> context) {
        if (EObjectValidator.DIAGNOSTIC_SOURCE.equals(source) && code == EObjectValidator.EOBJECT__EVERY_MULTIPCITY_CONFORMS) {
            EStructuralFeature f = FeatureLookup.findFeature(data);
            if (f != null && !f.getName().startsWith("base_")) {
                return Diagnostic.WARNING;
            }
        }
        return severity;
    }
}
