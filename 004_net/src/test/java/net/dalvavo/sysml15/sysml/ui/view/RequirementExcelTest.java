/*
 * Checks the requirement table's round trip through an Excel workbook. Requirements are created as
 * stereotyped classes in a fixture project, written out by ExportRequirementTableJob, edited with
 * Apache POI, and read back by RequirementTableImportCommand into the same model. Each test gets a
 * fresh project from openProject, and both the job and the command run on that project's editing
 * domain. The first test checks the exported layout and that edited and added rows reach the
 * model; the second checks the fallback to name matching and the refusal of a nameless row.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.sysml.support.RequirementStereotypes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.dalvavo.host.HostMain;
import net.dalvavo.sysml15.sysml.ui.ProjectFixture;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.sysml15.sysml.ui.view.ExportRequirementTableJob.ExportingRequirement;
import net.dalvavo.sysml15.sysml.ui.view.ExportRequirementTableJob.RequirementTableData;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.util.UMLUtil;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Requirements exported to a workbook through the default template and imported back from it. */
class RequirementExcelTest {
	/**
	 * Replaced before each test, so no requirement or table carries over between tests.
	 */
	private Model model;
	private TransactionalEditingDomain domain;

	@BeforeEach
	void openProject() throws Exception {
		HostMain.registerPlugin();
		model = ProjectFixture.openProject("excel");
		// The cast assumes the fixture's model lives in a transactional domain; the export job and
		// the import command are both given this domain.
		domain = (TransactionalEditingDomain) TransactionUtil.getEditingDomain(model);
	}

	/**
	 * The name is set on the model-owned base class, while the id and text are set on the
	 * Requirement stereotype application that RequirementStereotypes returns.
	 */
	private Requirement requirement(String name, String id, String text) {
		Requirement requirement = RequirementStereotypes.applyRequirement(model.createOwnedClass(name, false), model);
		requirement.setId(id);
		requirement.setText(text);
		return requirement;
	}

	/**
	 * Reads the Requirement application back from a class found by name, so that imported values
	 * can be checked on the model itself.
	 */
	private static Requirement requirementOf(Class c) {
		return UMLUtil.getStereotypeApplication(c, Requirement.class);
	}

	/**
	 * Runs the import on this thread with no progress monitor and returns its status; the flag and
	 * null are the same as those given to the export job.
	 */
	private IStatus importFrom(File report) {
		return new RequirementTableImportCommand(domain, report.getPath(), true, null, model).run(null);
	}

	@Test
	void exportedRowsComeBackWithTheEditsMadeInTheWorkbook() throws Exception {
		// One export row per requirement, copied from the model in creation order: Mass, then
		// Speed.
		List<ExportingRequirement> rows = new ArrayList<>();
		for (Requirement each : List.of(requirement("Mass", "1", "light"), requirement("Speed", "2", "fast"))) {
			ExportingRequirement row = new ExportingRequirement();
			row.setId(each.getId());
			row.setName(each.getBaseClass().getName());
			row.setText(each.getText());
			rows.add(row);
		}
		File report = File.createTempFile("report", ".xlsx");
		// Run directly rather than scheduled, so the status can be checked at once; the single
		// RequirementTableData gives a single sheet.
		IStatus exported = new ExportRequirementTableJob(domain, report.getPath(), true, null,
				List.of(new RequirementTableData("Car", "Goals", rows))).run(null);
		assertTrue(exported.isOK(), exported.toString());

		// The layout the assertions rely on: the sheet takes the table's second argument as its
		// name, cell B1 holds the first argument, and data rows start at index 4, so Mass is at 4
		// and Speed at 5.
		try (Workbook workbook = WorkbookFactory.create(new FileInputStream(report))) {
			Sheet sheet = workbook.getSheetAt(0);
			assertEquals("Goals", sheet.getSheetName());
			assertEquals("Car", sheet.getRow(0).getCell(1).getStringCellValue());
			assertEquals("Speed", sheet.getRow(5).getCell(1).getStringCellValue());
			// Column A holds the id, B the name and C the text; Speed's text is changed here and a
			// new row is appended at index 6.
			sheet.getRow(5).getCell(2).setCellValue("faster");
			Row added = sheet.createRow(6);
			added.createCell(0).setCellValue("3");
			added.createCell(1).setCellValue("Range");
			added.createCell(2).setCellValue("far");
			// Overwrites the exported file so that the import reads the edited copy.
			try (FileOutputStream out = new FileOutputStream(report)) {
				workbook.write(out);
			}
		}
		IStatus imported = importFrom(report);
		assertTrue(imported.isOK(), imported.toString());
		// The existing Speed requirement is updated in place rather than duplicated.
		assertEquals("faster", requirementOf((Class) model.getOwnedType("Speed")).getText());
		// The appended row must have produced a new model-owned class named Range, carrying a
		// Requirement with the row's id and text.
		Class range = (Class) model.getOwnedType("Range");
		assertEquals("3", requirementOf(range).getId());
		assertEquals("far", requirementOf(range).getText());
		// After the import, exactly one SysMLRequirementTable, named Goals, may remain among the
		// resource's root objects.
		assertEquals(List.of("Goals"), model.eResource().getContents().stream().filter(SysMLRequirementTable.class::isInstance)
				.map(t -> ((SysMLRequirementTable) t).getName()).collect(Collectors.toList()));
	}

	/** A row whose id is unknown updates the requirement of its name; a row without a name is reported, nothing changes. */
	@Test
	void rowsMatchByNameWhenTheIdIsUnknownAndNamelessRowsAreRefused() throws Exception {
		// The only requirement has id 1, so the row's id M-7 below matches nothing.
		requirement("Mass", "1", "light");
		File report = File.createTempFile("report", ".xlsx");
		// Starts from the packaged template instead of an export and fills its first data row,
		// index 4.
		try (Workbook workbook = WorkbookFactory.create(getClass().getResourceAsStream("requirement_table_template.xlsx"))) {
			Row row = workbook.getSheetAt(0).getRow(4);
			row.getCell(0).setCellValue("M-7");
			row.getCell(1).setCellValue("Mass");
			row.getCell(2).setCellValue("heavy");
			try (FileOutputStream out = new FileOutputStream(report)) {
				workbook.write(out);
			}
		}
		// Because M-7 matched no id, the row was matched on the name Mass, and both its id and its
		// text were taken from the sheet.
		assertTrue(importFrom(report).isOK());
		Requirement mass = requirementOf((Class) model.getOwnedType("Mass"));
		assertEquals("M-7", mass.getId());
		assertEquals("heavy", mass.getText());

		try (Workbook workbook = WorkbookFactory.create(new FileInputStream(report))) {
			// Blanks the name of that same row in the file that was just imported.
			workbook.getSheetAt(0).getRow(4).getCell(1).setCellValue("");
			try (FileOutputStream out = new FileOutputStream(report)) {
				workbook.write(out);
			}
		}
		IStatus refused = importFrom(report);
		// The failure comes back as an ERROR status with one child status, for the single refused
		// row.
		assertEquals(IStatus.ERROR, refused.getSeverity());
		assertEquals(1, refused.getChildren().length);
		// The requirement keeps the text from the earlier import.
		assertEquals("heavy", mass.getText());
	}
}
