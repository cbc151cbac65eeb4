/*
 * Stand-in for the host application's feature name generator: a new feature of a classifier is
 * named by the label of its kind (from the host's names bundle) and the first number that no
 * member of the classifier uses yet ("value0", "value1"...).
 */
package app.support;

import java.util.ResourceBundle;

import org.eclipse.uml2.uml.Namespace;

public final class NameGenerator {
	private static final ResourceBundle LABELS = ResourceBundle.getBundle("app.support.names");

	private NameGenerator() {
	}

	/** A name for a new member of the namespace, made of the label under the key and a number. */
	public static String generateName(Namespace owner, String key) {
		String label = LABELS.getString(key);
		int n = 0;
		while (owner.getMember(label + n) != null) {
			n++;
		}
		return label + n;
	}
}
