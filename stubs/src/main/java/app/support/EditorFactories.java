/*
 * Stand-in for the host application's field-editor factories: a TypedFactory makes the editor of
 * an EditorTypes kind.
 */
package app.support;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.uml2.uml.NamedElement;

import net.dalvavo.jmodel.UMLDiagram;

public final class EditorFactories {
	private EditorFactories() {
	}

	public interface Factory {
		EditorComponent create(EObject owner, EStructuralFeature feature);
	}

	public static class TypedFactory implements Factory {
		private final EditorTypes type;

		public TypedFactory(EditorTypes type) {
			this.type = type;
		}

		@Override
		public EditorComponent create(EObject owner, EStructuralFeature feature) {
			switch (type) {
			case NAMESPACE:
				EObject namespace = owner instanceof UMLDiagram ? ((UMLDiagram) owner).getContextElement()
						: owner instanceof NamedElement ? ((NamedElement) owner).getNamespace() : null;
				return new EditorComponent(namespace, org.eclipse.uml2.uml.UMLPackage.Literals.NAMED_ELEMENT__QUALIFIED_NAME,
						null, 0);
			default:
				throw new IllegalStateException(String.valueOf(type));
			}
		}
	}
}
