/*
 * Stand-in for the host application's file-dialog factory.
 */
package net.dalvavo.jomt.jutil;

import net.dalvavo.golf.widget.FileChooserDialog;

/**
 * One shared factory that makes file-chooser dialogs for a given directory and title.
 */
public final class FileDialogFactory {

	private static final FileDialogFactory INSTANCE = new FileDialogFactory();

	private FileDialogFactory() {
	}

	public static FileDialogFactory getInstance() {
		return INSTANCE;
	}

	public FileChooserDialog createFileChooser(String directory, String title) {
		return new FileChooserDialog(directory, title);
	}
}
