/*
 * Saves a requirement table whose one column is sorted in descending order, opens the same file
 * again, and checks that the column's sort order was written out and read back.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import net.dalvavo.host.HostMain;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTableColumn;
import net.dalvavo.table.SortOrder;

import org.eclipse.emf.ecore.resource.Resource;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RequirementTableTest {

	@Test
	void aSortedColumnReopensWithItsSortOrder(@TempDir Path dir) throws IOException {
		// The host plugin is registered before any resource is opened through HostMain.
		HostMain.registerPlugin();
		File file = dir.resolve("p.uml").toFile();
		Resource resource = HostMain.open(file);
		SysMLRequirementTable table = SysMLNotationFactory.eINSTANCE.createSysMLRequirementTable();
		SysMLRequirementTableColumn column = SysMLNotationFactory.eINSTANCE.createSysMLRequirementTableColumn();
		column.setSortOrder(SortOrder.DESCENDING);
		column.setTable(table);
		resource.getContents().add(table);
		// Saved with no save options.
		resource.save(null);

		Resource reopened = HostMain.open(file);

		// The table is taken as the second root of the reopened resource, so the test expects one
		// other root ahead of it.
		SysMLRequirementTable read = (SysMLRequirementTable) reopened.getContents().get(1);
		assertEquals(SortOrder.DESCENDING, read.getColumns().get(0).getSortOrder());
	}
}
