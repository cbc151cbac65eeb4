/*
 * Supplies the three factories a DiagramPropertyFactoryGroup asks for (a DisabledFeature, a
 * PropertyTableView and an OperationTab), while isEnabled reports false for the whole group.
 */
package app.support;

public class DiagramPropertyFactories extends DiagramPropertyFactoryGroup {

	private static final long serialVersionUID = -3757568601141027770L;

	@Override
	protected FeatureBase createPrimaryFactory() {
		return new DisabledFeature();
	}

	@Override
	protected PropertyTableBase createSecondaryFactory() {
		return new PropertyTableView();
	}

	@Override
	protected SelectedComponent createTertiaryFactory() {
		return new OperationTab();
	}

	@Override
	protected boolean isEnabled() {
		return false;
	}
}
