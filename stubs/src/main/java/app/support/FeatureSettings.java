/*
 * Stand-in for the host application's optional-feature switches: a feature is on when the
 * preference of its key is "true".
 */
package app.support;

public class FeatureSettings {
	public static final FeatureSettings current = new FeatureSettings();

	public boolean isEnabled(String feature) {
		return PreferenceHolder.instance.getBoolean(feature);
	}
}
