/*
 * A feature whose tab is never shown, because shouldShowTab returns false.
 */
package app.support;

public class DisabledFeature extends FeatureBase {
    private static final long serialVersionUID = 2101379580580699682L;

    protected boolean shouldShowTab() {
        return false;
    }
}
