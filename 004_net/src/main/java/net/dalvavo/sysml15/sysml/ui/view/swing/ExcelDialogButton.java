/*
 * A toolbar button that opens an Excel dialog when pressed. The constructor sets its name, an icon
 * looked up by URI and a tooltip read from the message bundle by key, then listens to itself. Each
 * press resolves the frame of the owning menu context and shows a dialog centred on it.
 */
package net.dalvavo.sysml15.sysml.ui.view.swing;

import app.support.ExcelDialog;
import app.support.FrameResolver;
import app.support.IconRegistry;
import app.support.MenuContext;
import app.support.MessageBundles;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.eclipse.emf.common.util.URI;

public abstract class ExcelDialogButton extends JButton implements ActionListener {
    private static final long serialVersionUID = 7487882584667871148L;

    private final MenuContext owner;

    public ExcelDialogButton(MenuContext owner, String buttonName, String iconUri, String titleKey) {
        this.owner = owner;
        setName(buttonName);
        setIcon(IconRegistry.INSTANCE.getIcon(URI.createURI(iconUri)));
        setToolTipText(MessageBundles.getBundle().getString(titleKey));
        // Not focusable, so clicking it leaves keyboard focus where it was.
        setFocusable(false);
        addActionListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        JFrame frame = FrameResolver.getFrame(owner);

        // A new dialog is requested from the subclass on every press.
        ExcelDialog dialog = createDialog(frame);
        dialog.setLocationRelativeTo(frame);
        dialog.setVisible(true);
    }

    protected abstract ExcelDialog createDialog(JFrame frame);
}
