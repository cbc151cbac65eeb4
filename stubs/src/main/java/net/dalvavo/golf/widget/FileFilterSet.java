/*
 * Stand-in for the host application's file-filter set: the extension filters of a Swing file
 * chooser, each added once, one of them the default.
 */
package net.dalvavo.golf.widget;

import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

public class FileFilterSet {

	private final JFileChooser chooser;

	public FileFilterSet(JFileChooser chooser) {
		this.chooser = chooser;
	}

	public void addFilter(String extension, String description) {
		addMultiFilter(new String[] { extension }, description);
	}

	public void setDefaultFilter(String extension, String description) {
		setDefaultMultiFilter(new String[] { extension }, description);
	}

	/** Adds a filter for files with any of the extensions, unless the same filter is there. */
	public void addMultiFilter(String[] extensions, String description) {
		if (find(extensions, description) == null) {
			chooser.addChoosableFileFilter(new FileNameExtensionFilter(description, extensions));
		}
	}

	/** Selects the filter with these extensions and description, adding it when it is missing. */
	public void setDefaultMultiFilter(String[] extensions, String description) {
		addMultiFilter(extensions, description);
		chooser.setFileFilter(find(extensions, description));
	}

	private FileFilter find(String[] extensions, String description) {
		for (FileFilter filter : chooser.getChoosableFileFilters()) {
			if (filter instanceof FileNameExtensionFilter && filter.getDescription().equals(description)
					&& Arrays.equals(((FileNameExtensionFilter) filter).getExtensions(), extensions)) {
				return filter;
			}
		}
		return null;
	}
}
