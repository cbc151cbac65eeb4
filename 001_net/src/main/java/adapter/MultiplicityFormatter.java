package adapter;

import org.eclipse.uml2.uml.ValueSpecification;

/**
 * The text of a multiplicity.
 */
public class MultiplicityFormatter {

	/**
	 * "" for 1 (also when both bounds are missing), "n" for n..n, "*" for 0..*, else "lower..upper"
	 * (an unlimited upper bound is *).
	 */
	public static String format(ValueSpecification lowerValue, ValueSpecification upperValue) {
		int lower = lowerValue == null ? 1 : lowerValue.integerValue();
		int upper = upperValue == null ? 1 : upperValue.unlimitedValue();
		String upperText = upper < 0 ? "*" : String.valueOf(upper);
		if (lower == upper) {
			return lower == 1 ? "" : upperText;
		}
		return lower == 0 && upper < 0 ? "*" : lower + ".." + upperText;
	}
}
