/*
 * Stand-in for the host application's model tree: a Swing tree whose rows show the texts (and
 * colours) of its label provider.
 */
package net.dalvavo.jomt.jview;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import app.support.AdapterLabelProvider;

/**
 * Tree with no model at first, whose renderer, once a label provider is set, takes each row's text
 * and icon from it, and its colour when unselected.
 */
public class ModelTree extends JTree {

	private static final long serialVersionUID = 1L;

	private AdapterLabelProvider labelProvider;

	public ModelTree() {
		super((javax.swing.tree.TreeModel) null);
		setCellRenderer(new DefaultTreeCellRenderer() {
			private static final long serialVersionUID = 1L;

			@Override
			public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
					boolean leaf, int row, boolean hasFocus) {
				super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
				if (labelProvider != null && value != null) {
					setText(labelProvider.getText(value));
					if (labelProvider.getForeground(value) != null && !selected) {
						setForeground(labelProvider.getForeground(value));
					}
					setIcon(expanded ? labelProvider.getExpandedIcon(value) : labelProvider.getIcon(value));
				}
				return this;
			}
		});
	}

	public AdapterLabelProvider getLabelProvider() {
		return labelProvider;
	}

	public void setLabelProvider(AdapterLabelProvider labelProvider) {
		this.labelProvider = labelProvider;
	}
}
