package net.dalvavo.sysml15.sysml.notation.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTableColumn;
import net.dalvavo.table.SortOrder;

import org.junit.jupiter.api.Test;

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
}
