package net.dalvavo.sysml15.sysml.notation.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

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
	void tableKeepsItsColumnsBothWays() {
		SysMLNotationFactory f = SysMLNotationFactory.eINSTANCE;
		SysMLRequirementTable table = f.createSysMLRequirementTable();
		SysMLRequirementTableColumn unnamed = f.createSysMLRequirementTableColumn();
		SysMLRequirementTableColumn id = f.createSysMLRequirementTableColumn();
		id.setName("id");
		id.setSortPriority(1);
		table.getColumns().add(unnamed);
		id.setTable(table);
		assertEquals(List.of(unnamed, id), table.getColumns());
		assertSame(id, table.getColumn("id"));
		assertNull(table.getColumn("text"));
		assertEquals(SortOrder.NONE, id.getSortOrder());
		assertEquals(-1, unnamed.getSortPriority());
		table.getColumns().remove(unnamed);
		assertNull(unnamed.getTable());
		id.setTable(null);
		assertEquals(List.of(), table.getColumns());
	}

	@Test
	void aSortedColumnReopensWithItsSortOrder(@TempDir Path dir) throws IOException {
		HostMain.registerPlugin();
		File file = dir.resolve("p.uml").toFile();
		Resource resource = HostMain.open(file);
		SysMLRequirementTable table = SysMLNotationFactory.eINSTANCE.createSysMLRequirementTable();
		SysMLRequirementTableColumn column = SysMLNotationFactory.eINSTANCE.createSysMLRequirementTableColumn();
		column.setSortOrder(SortOrder.DESCENDING);
		column.setTable(table);
		resource.getContents().add(table);
		resource.save(null);

		Resource reopened = HostMain.open(file);

		SysMLRequirementTable read = (SysMLRequirementTable) reopened.getContents().get(1);
		assertEquals(SortOrder.DESCENDING, read.getColumns().get(0).getSortOrder());
	}
}
