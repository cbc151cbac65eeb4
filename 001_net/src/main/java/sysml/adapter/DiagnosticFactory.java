package sysml.adapter;

import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;

/**
 * Creates the diagnostics that the notation validators report.
 */
public class DiagnosticFactory {

	/** A diagnostic with the severity, source, code, message and data; the context adds nothing. */
	public static Diagnostic create(int severity, String source, int code, String message, Object[] data,
			Map<Object, Object> context) {
		return new BasicDiagnostic(severity, source, code, message, data);
	}
}
