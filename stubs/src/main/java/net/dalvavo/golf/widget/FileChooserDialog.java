/*
 * Stand-in for the host application's file chooser dialog: a Swing file chooser that starts in a
 * directory, with extension filters; open shows it for saving.
 */
package net.dalvavo.golf.widget;

import java.io.File;

import javax.swing.JFileChooser;

public class FileChooserDialog {
	private final JFileChooser chooser;
	private final FileFilterSet filters;

	/** A chooser titled with the title, starting in the directory (the user's home when null). */
	public FileChooserDialog(String directory, String title) {
		chooser = new JFileChooser(directory);
		chooser.setDialogTitle(title);
		filters = new FileFilterSet(chooser);
	}

	public void addFilter(String extension, String description) {
		filters.addFilter(extension, description);
	}

	/** Shows the dialog; true when the user chose a file. */
	public boolean open() {
		return chooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION;
	}

	/** The chosen file, or null. */
	public File getSelectedFile() {
		return chooser.getSelectedFile();
	}
}
