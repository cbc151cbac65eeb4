package app.sysml.support;

import org.eclipse.emf.ecore.EStructuralFeature;

/** 診断データから構造的特徴を取り出すユーティリティ。 */
public class FeatureLookup {

    /**
     * Returns the first structural feature among the diagnostic data, or null when there is none.
     */
    public static EStructuralFeature findFeature(Object[] data) {
        if (data != null) {
            for (Object o : data) {
                if (o instanceof EStructuralFeature) {
                    return (EStructuralFeature) o;
                }
            }
        }
        return null;
    }
}
