/*
 * Stand-in for the host application's message dialogs: Swing option panes over the active window,
 * showing the text that a key has in the named host bundle (see MessageBundles).
 */
package net.dalvavo.jomt.jview;

import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import app.support.MessageBundles;

public final class MessageDialogs {

	private MessageDialogs() {
	}

	private static Window owner() {
		return KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
	}

	/** The key's text in the bundle; with no bundle name, the key is the text. */
	private static String text(String bundle, String key) {
		return bundle == null || bundle.isEmpty() ? key : MessageBundles.getBundle(bundle).getString(key);
	}

	public static void showInfo(String bundle, String key) {
		JOptionPane.showMessageDialog(owner(), text(bundle, key), null, JOptionPane.INFORMATION_MESSAGE);
	}

	public static void showMessage(String bundle, String key) {
		JOptionPane.showMessageDialog(owner(), text(bundle, key), null, JOptionPane.PLAIN_MESSAGE);
	}

	public static void showWarningMessage(String bundle, String key) {
		JOptionPane.showMessageDialog(owner(), text(bundle, key), null, JOptionPane.WARNING_MESSAGE);
	}

	public static void showError(String bundle, String key) {
		JOptionPane.showMessageDialog(owner(), text(bundle, key), null, JOptionPane.ERROR_MESSAGE);
	}

	/** Shows the exception's message and its stack trace. */
	public static void showException(Throwable e) {
		StringWriter trace = new StringWriter();
		e.printStackTrace(new PrintWriter(trace));
		JTextArea area = new JTextArea(trace.toString(), 12, 60);
		area.setEditable(false);
		JOptionPane.showMessageDialog(owner(), new Object[] { String.valueOf(e.getMessage()), new JScrollPane(area) },
				e.getClass().getSimpleName(), JOptionPane.ERROR_MESSAGE);
	}

	/** Asks OK/Cancel; answers the option pane's OK_OPTION (0) or CANCEL_OPTION/CLOSED_OPTION. */
	public static int confirm(String bundle, String key) {
		return JOptionPane.showConfirmDialog(owner(), text(bundle, key), null, JOptionPane.OK_CANCEL_OPTION);
	}

	/** Asks Yes/No/Cancel; answers YES_OPTION, NO_OPTION, CANCEL_OPTION or CLOSED_OPTION. */
	public static int askYesNoCancel(String bundle, String key) {
		return JOptionPane.showConfirmDialog(owner(), text(bundle, key), null, JOptionPane.YES_NO_CANCEL_OPTION);
	}
}
