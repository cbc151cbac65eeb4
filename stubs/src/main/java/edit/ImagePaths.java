/*
 * Stand-in for the host application's image path helper.
 */
package edit;

public final class ImagePaths {
	private ImagePaths() {
	}

	/** The suffix to append to the image key: none when the key has its own, else the default. */
	public static String extensionOf(String key, String defaultExtension) {
		int slash = key.lastIndexOf('/');
		return key.indexOf('.', slash + 1) >= 0 ? "" : defaultExtension;
	}
}
