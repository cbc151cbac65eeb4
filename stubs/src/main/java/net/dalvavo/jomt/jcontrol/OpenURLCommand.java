/*
 * Stand-in for the host application's command that opens a URL (a file or a web page) with the
 * desktop's application for it.
 */
package net.dalvavo.jomt.jcontrol;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;

import net.dalvavo.golf.control.AbstractCommand;

public class OpenURLCommand extends AbstractCommand {

	private URL url;

	public OpenURLCommand() {
		setUseTransaction(false);
	}

	public void setURL(URL url) {
		this.url = url;
	}

	@Override
	public void execute() {
		try {
			if ("file".equals(url.getProtocol())) {
				Desktop.getDesktop().open(new File(url.toURI()));
			} else {
				Desktop.getDesktop().browse(url.toURI());
			}
		} catch (IOException | URISyntaxException | UnsupportedOperationException e) {
			net.dalvavo.jomt.jview.MessageDialogs.showException(e);
		}
	}
}
