/*
 * Stand-in for the host application's menu framework: one menu context (a view's or editor's
 * popup menu) with its handler classes. For a widget's selection it makes one instance of each
 * handler offered for the selection (Handler targets), injects the editing domain into its
 * Inject fields, asks its Evaluate method whether its items are enabled, and adds its menu items
 * (MenuItem/MenuItems, labels from the bundle); choosing an item runs the Execute method of the
 * same instance with the item's parameters.
 */
package net.dalvavo.ui.model;

import java.awt.event.ActionEvent;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import app.support.ApplicationContext;
import app.support.MenuContext;
import jakarta.inject.Inject;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuItem;
import net.dalvavo.ui.menu.annotation.MenuItems;

import org.eclipse.e4.core.di.annotations.Evaluate;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

public class AContext {
	private final String id;
	private final String baseName;
	private final List<Class<?>> classes;

	public AContext(String id, String baseName, Class<?>[] classes) {
		this.id = id;
		this.baseName = baseName;
		this.classes = Arrays.asList(classes.clone());
	}

	public String getId() {
		return id;
	}

	/** Contexts are equal when they declare the same id, bundle and handler classes. */
	@Override
	public boolean equals(Object other) {
		return other instanceof AContext && id.equals(((AContext) other).id)
				&& baseName.equals(((AContext) other).baseName) && classes.equals(((AContext) other).classes);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	/**
	 * Adds the items of the context's handlers to the menu (a JPopupMenu or JMenu), under the
	 * submenus their paths name. Items of handlers that are not offered for the selection of the
	 * context's widget are disabled; of items with one label in one submenu, an enabled one is kept.
	 */
	public void fillMenu(JComponent menu, MenuContext context) {
		List<Object> selection = context.getWidget().getSelection();
		for (Class<?> each : classes) {
			Handler handler = each.getAnnotation(Handler.class);
			if (handler == null) {
				continue;
			}
			boolean target = isTarget(handler.targets(), selection);
			Object instance = target ? createHandler(handler.handlerClass() == void.class ? each : handler.handlerClass(), selection) : null;
			boolean enabled = target && !Boolean.FALSE.equals(invoke(instance, Evaluate.class, context, null, Collections.emptyList()));
			for (MenuItem item : items(each)) {
				JMenuItem menuItem = new JMenuItem(label(item));
				menuItem.setEnabled(enabled);
				List<String> parameters = Arrays.asList(item.parameters());
				menuItem.addActionListener(e -> invoke(instance, Execute.class, context, e, parameters));
				JComponent submenu = submenu(menu, item.path());
				List<java.awt.Component> shown = Arrays.asList(submenu instanceof JMenu ? ((JMenu) submenu).getMenuComponents()
						: submenu.getComponents());
				JMenuItem same = (JMenuItem) shown.stream().filter(c -> c instanceof JMenuItem && !(c instanceof JMenu)
						&& ((JMenuItem) c).getText().equals(menuItem.getText())).findFirst().orElse(null);
				if (same == null) {
					submenu.add(menuItem);
				} else if (enabled && !same.isEnabled()) {
					submenu.add(menuItem, shown.indexOf(same));
					submenu.remove(same);
				}
			}
		}
	}

	/** True when no targets are given, or when each selected item is an instance of a target. */
	static boolean isTarget(Class<?>[] targets, List<Object> selection) {
		if (targets.length == 0) {
			return true;
		}
		if (selection.isEmpty()) {
			return false;
		}
		for (Object selected : selection) {
			if (Arrays.stream(targets).noneMatch(t -> t.isInstance(selected))) {
				return false;
			}
		}
		return true;
	}

	private static List<MenuItem> items(Class<?> type) {
		List<MenuItem> items = new ArrayList<>();
		MenuItem item = type.getAnnotation(MenuItem.class);
		if (item != null) {
			items.add(item);
		}
		MenuItems more = type.getAnnotation(MenuItems.class);
		if (more != null) {
			items.addAll(Arrays.asList(more.value()));
		}
		return items;
	}

	/** The item's label; "%key" is looked up in the item's bundle, else in the context's. */
	String label(MenuItem item) {
		String label = item.label();
		if (!label.startsWith("%")) {
			return label;
		}
		String bundle = item.baseName().isEmpty() ? baseName : item.baseName();
		try {
			return ResourceBundle.getBundle(bundle).getString(label.substring(1));
		} catch (MissingResourceException e) {
			return label.substring(1);
		}
	}

	/** The submenu of the path's segments but the last (which places the item), made when missing. */
	private static JComponent submenu(JComponent menu, String path) {
		String[] segments = path.split("\\.");
		JComponent current = menu;
		for (int i = 0; i < segments.length - 1; i++) {
			JMenu found = null;
			for (java.awt.Component child : current instanceof JMenu ? ((JMenu) current).getMenuComponents()
					: current.getComponents()) {
				if (child instanceof JMenu && ((JMenu) child).getText().equals(segments[i])) {
					found = (JMenu) child;
				}
			}
			if (found == null) {
				found = new JMenu(segments[i]);
				current.add(found);
			}
			current = found;
		}
		return current;
	}

	/** A new handler with the editing domain of the selection (else of the open project) injected. */
	private static Object createHandler(Class<?> type, List<Object> selection) {
		try {
			Object handler = type.getDeclaredConstructor().newInstance();
			EditingDomain domain = null;
			for (Object selected : selection) {
				domain = domain != null ? domain : AdapterFactoryEditingDomain.getEditingDomainFor(selected);
			}
			if (domain == null && ApplicationContext.instance != null) {
				domain = ApplicationContext.instance.getSession().model.getDomain();
			}
			for (Class<?> c = type; c != null; c = c.getSuperclass()) {
				for (Field field : c.getDeclaredFields()) {
					if (field.isAnnotationPresent(Inject.class) && field.getType().isInstance(domain)) {
						field.setAccessible(true);
						field.set(handler, domain);
					}
				}
			}
			return handler;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot create menu handler " + type.getName(), e);
		}
	}

	/**
	 * Runs the handler's method with the annotation (the nearest in its class hierarchy), handing
	 * each parameter the widget, menu context, event or item parameters by type.
	 * Null when the handler has no such method.
	 */
	static Object invoke(Object handler, Class<? extends Annotation> annotation, MenuContext context,
			ActionEvent event, List<String> parameters) {
		for (Class<?> c = handler.getClass(); c != null; c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				if (method.isAnnotationPresent(annotation)) {
					Object[] candidates = { context.getWidget(), context, event, parameters };
					Class<?>[] types = method.getParameterTypes();
					Object[] args = new Object[types.length];
					for (int i = 0; i < types.length; i++) {
						for (Object candidate : candidates) {
							if (args[i] == null && types[i].isInstance(candidate)) {
								args[i] = candidate;
							}
						}
					}
					try {
						method.setAccessible(true);
						return method.invoke(handler, args);
					} catch (InvocationTargetException e) {
						throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
								: new IllegalStateException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		return null;
	}
}
