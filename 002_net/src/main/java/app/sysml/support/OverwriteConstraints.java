/*
 * Constraint check for Overwrite objects; every input passes, and the diagnostic chain is left
 * untouched.
 */
package app.sysml.support;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;

public class OverwriteConstraints
{

	protected OverwriteConstraints()
	{
	}

	public static boolean validateOverwrite(net.dalvavo.sysml15.sysml.activities.Overwrite overwrite,
                          DiagnosticChain chain,
                          Map<Object, Object> context)
	{
		return true;
	}

}
