/*
 * Stand-in for the host application's file-name checks: names that the common file systems accept.
 */
package net.dalvavo.jomt.jutil;

import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class FileNameValidator {

	private static final String FORBIDDEN = "\\/:*?\"<>|";

	private FileNameValidator() {
	}

	/** A non-empty name without path separators, reserved or control characters, other than "." and "..". */
	public static boolean isValidFileName(String name) {
		if (name == null || name.trim().isEmpty() || name.equals(".") || name.equals("..")) {
			return false;
		}
		for (char c : name.toCharArray()) {
			if (c < ' ' || FORBIDDEN.indexOf(c) >= 0) {
				return false;
			}
		}
		return true;
	}

	/** A path that the file system accepts, each of its names valid. */
	public static boolean isValidPath(String path) {
		try {
			Path parsed = Paths.get(path);
			for (Path name : parsed) {
				if (!name.toString().equals("..") && !name.toString().equals(".") && !isValidFileName(name.toString())) {
					return false;
				}
			}
			return true;
		} catch (InvalidPathException e) {
			return false;
		}
	}
}
