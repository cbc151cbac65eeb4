package app.sysml.support;

import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;

public class StereotypeFeatureFilter {
    /**
     * Returns 2 only for Ecore-namespace feature ID 1 when the resolved feature's name does not
     * start with "base_". Otherwise defaultStatus is kept.
     */
    public static int resolveFeatureStatus(int defaultStatus, String nsURI, int featureID, Object[] context, Map<Object, Object> options) {
        if ("org.eclipse.emf.ecore".equals(nsURI) && featureID == 1) {
            EStructuralFeature f = FeatureLookup.findFeature(context);
            if (f != null && !f.getName().startsWith("base_")) {
                return 2;
            }
        }
        return defaultStatus;
    }
}
