/*
 * Constraint check for NoBuffer objects; it accepts every input and never writes to the diagnostic
 * chain.
 */
package app.sysml.support;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;

public class NoBufferConstraints
{

	protected NoBufferConstraints()
	{
	}

	public static boolean validateNoBuffer(net.dalvavo.sysml15.sysml.activities.NoBuffer nobuffer,
                          DiagnosticChain chain,
                          Map<Object, Object> context)
	{
		return true;
	}

}
