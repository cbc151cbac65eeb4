/*
 * Stand-in for the host application's context: the hub through which the plug-in reaches the
 * open project's session and the main window. The start sets ApplicationContext.instance when it
 * opens a project and shows its window.
 */
package app.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JFrame;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jview.DiagramView;

import org.eclipse.emf.ecore.EObject;

public class ApplicationContext {
	/** The context of the open project; set by the start. */
	public static ApplicationContext instance;

	private final Session session;
	private final JFrame mainFrame;
	private DiagramView currentDiagramView;
	private ComponentContainer propertyContainer;
	private String lastDirectory = System.getProperty("user.home");
	private final List<Consumer<ComponentContainer>> propertyContainerListeners = new ArrayList<>();

	public ApplicationContext(ProjectModel model, JFrame mainFrame) {
		this.session = new Session(model);
		this.mainFrame = mainFrame;
	}

	/** The open project's session. */
	public Session getSession() {
		return session;
	}

	/** The main window. */
	public JFrame getMainFrame() {
		return mainFrame;
	}

	/** The directory of the last file chosen in a file dialog (the user's home at first). */
	public String getLastDirectory() {
		return lastDirectory;
	}

	public void setLastDirectory(String directory) {
		lastDirectory = directory;
	}

	/** The diagram editor shown in front, or null when no diagram is open; the start sets it. */
	public DiagramView getCurrentDiagramView() {
		return currentDiagramView;
	}

	public void setCurrentDiagramView(DiagramView view) {
		currentDiagramView = view;
	}

	/** The property view's container of tabs, or null when the window shows none; the start sets it. */
	public ComponentContainer getPropertyContainer() {
		return propertyContainer;
	}

	public void setPropertyContainer(ComponentContainer container) {
		propertyContainer = container;
	}

	/**
	 * Shows the element in the property view: its tabs (ComponentContainer.of, through the adapter
	 * factories the start registers) become the property container, showing the element.
	 */
	public void selectModel(EObject element) {
		ComponentContainer container = ComponentContainer.of(element);
		if (container == null) {
			throw new IllegalStateException("No property tabs for " + element.eClass().getName());
		}
		container.setElement(element);
		propertyContainer = container;
		propertyContainerListeners.forEach(l -> l.accept(container));
	}

	/** Called with each new property container (the start shows it in the property view). */
	public void addPropertyContainerListener(Consumer<ComponentContainer> listener) {
		propertyContainerListeners.add(listener);
	}

	/** The open diagram editors that show the diagram (the stand-in keeps the one in front). */
	public Iterator<DiagramView> getDiagramViews(Diagram diagram) {
		return currentDiagramView != null && currentDiagramView.getDiagram() == diagram
				? List.of(currentDiagramView).iterator() : Collections.emptyIterator();
	}

	/** A project's session: its model. */
	public static class Session {
		public final ProjectModel model;

		public Session(ProjectModel model) {
			this.model = model;
		}
	}
}
