/*
 * Stand-in for the host application's save-file chooser: a Swing save dialog for files of one
 * extension (added when the chosen name lacks it), asking before an existing file is chosen.
 */
package net.dalvavo.jomt.jutil;

import java.awt.Component;
import java.io.File;
import java.util.function.Predicate;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

public class SaveFileChooser {

	private final Component parent;

	private final String extension;

	private final JFileChooser chooser = new JFileChooser();

	private final boolean confirmOverwrite;

	public SaveFileChooser(Component parent, String extension, String description, File initial, boolean confirmOverwrite) {
		this.parent = parent;
		this.extension = extension;
		this.confirmOverwrite = confirmOverwrite;
		chooser.setFileFilter(new FileNameExtensionFilter(description, extension));
		if (initial != null) {
			chooser.setSelectedFile(initial);
		}
	}

	/** Asks for the file and hands it to the action; answers the action's result (false when cancelled). */
	public boolean choose(Predicate<File> action) {
		if (chooser.showSaveDialog(parent) != JFileChooser.APPROVE_OPTION) {
			return false;
		}
		File file = chooser.getSelectedFile();
		if (!file.getName().toLowerCase().endsWith("." + extension.toLowerCase())) {
			file = new File(file.getPath() + "." + extension);
		}
		if (confirmOverwrite && file.exists() && JOptionPane.showConfirmDialog(parent, file.getName() + " exists. Replace it?",
				null, JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
			return false;
		}
		return action.test(file);
	}
}
