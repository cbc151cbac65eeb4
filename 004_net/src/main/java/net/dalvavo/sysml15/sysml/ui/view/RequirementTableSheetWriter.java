/*
 * Lays out the requirement-table template sheet from an ordered list of header labels.
 * writeContent writes one header row per system-name or table-name label, in list order, with a
 * title merged over columns 0 to 3 and a placeholder merged over columns 4 to 15, then leaves a
 * blank row and writes a title row and a placeholder row for the No, ID, Name and Text labels.
 * setHeaders must be called before writeContent, which calls headers.size() directly.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;

public class RequirementTableSheetWriter extends ExcelSheetWriter {
	/**
	 * Header titles span columns 0 to DETAIL_START_COLUMN - 1 and values the next
	 * DETAIL_COLUMN_COUNT columns; the widths below are passed to writeCellRange for each data
	 * field.
	 */
	private static final int FIRST_COLUMN = 0;
	private static final int DETAIL_START_COLUMN = 4;
	private static final int DETAIL_COLUMN_COUNT = 12;

	private static final int NUMBER_COLUMN_WIDTH = 1;
	private static final int ID_COLUMN_WIDTH = 5;
	private static final int NAME_COLUMN_WIDTH = 10;
	private static final int TEXT_COLUMN_WIDTH = 20;

	private List<String> headers;

	public RequirementTableSheetWriter(HSSFWorkbook workbook, String sheetName) {
		super(workbook, sheetName);
	}

	public void setHeaders(List<String> headers) {
		this.headers = headers;
	}

	@Override
	public void writeContent() {
		int row = 0;
		int column = 0;
		sheet.setDefaultColumnWidth(2);

		int position = 0;
		String systemNameHeader = getMessage("ui.table.export.requirement_table.header.system_name.label");
		String requirementTableNameHeader = getMessage("ui.table.export.requirement_table.header.table_name.label");
		for (int index = 0; index < headers.size(); index++) {
			String header = headers.get(index);

			// The system-name row gets a thin bottom border only when the table-name label comes
			// later, and vice versa; [system, table, ...] gives thin then thick, and a missing
			// partner gives indexOf -1 and so thick.
			BorderStyle bottomBorder = BorderStyle.THICK;
			if (header.equals(systemNameHeader)) {
				int otherPos = headers.indexOf(requirementTableNameHeader);
				if(otherPos > index) {
					bottomBorder = BorderStyle.THIN;
				}
				writeHeaderRow(row + (position++),
						getLabel("title.system.name"),
						getLabel("variable.system.name"),
						bottomBorder);
			} else if (header.equals(requirementTableNameHeader)) {
				int otherPos = headers.indexOf(systemNameHeader);
				if(otherPos > index) {
					bottomBorder = BorderStyle.THIN;
				}
				writeHeaderRow(row + (position++),
						getLabel("title.requirement_table.table_name"),
						getLabel("variable.each_requirement_table"),
						bottomBorder);
			}
		}
		// position counts the header rows written and the +1 leaves one blank row; with both
		// labels, rows 0 and 1 are header rows, row 2 is blank and the data title row is row 3.
		row = row + position + 1;
		writeDataColumns(row);

		if(freezeHeader){
			// In that example the split at row 4 keeps rows 0 to 3 fixed while the placeholder row
			// scrolls; column is 0, so no columns freeze.
			sheet.createFreezePane(column, row +1);
		}

		configurePrint();
	}

	private void writeHeaderRow(int row, String titleValue, String dataValue, BorderStyle bottomBorder) {
		HSSFRow hssfRow = createRow(row);
		writeTitleCells(hssfRow, titleValue, bottomBorder);
		writeValueCells(hssfRow, dataValue, bottomBorder);
	}

	/**
	 * All four title cells share one style, only column 0 gets the text, and the merge makes the
	 * four read as one cell.
	 */
	private void writeTitleCells(HSSFRow hssfRow, String titleValue, BorderStyle bottomBorder) {
		HSSFCellStyle titleTextCellStyle = createCellStyle(
				createFont(true, false, false), HorizontalAlignment.LEFT, VerticalAlignment.CENTER, true);
		titleTextCellStyle.setBorderBottom(bottomBorder);

		HSSFCell cell = null;
		for (int i = 0; i < DETAIL_START_COLUMN; i++) {
			cell = createCell(hssfRow, i);
			if (i == FIRST_COLUMN) {
				setCellText(cell, titleValue);
			}
			cell.setCellStyle(titleTextCellStyle);
		}
		cell = createCell(hssfRow, DETAIL_START_COLUMN - 1);
		titleTextCellStyle.setBorderRight(BorderStyle.THIN);
		cell.setCellStyle(titleTextCellStyle);

		mergeCells(hssfRow.getRowNum(), FIRST_COLUMN, hssfRow.getRowNum(), DETAIL_START_COLUMN - 1);
	}

	/**
	 * Twelve wrapped, top-aligned cells from column 4, text in the first only, merged into one.
	 */
	private void writeValueCells(HSSFRow hssfRow, String dataValue, BorderStyle bottomBorder) {
		HSSFCellStyle styleCell = createCellStyle(createFont(false, false, false),HorizontalAlignment.LEFT, VerticalAlignment.TOP, false);
		styleCell.setBorderBottom(bottomBorder);
		styleCell.setWrapText(true);
		HSSFCell cell = null;
		for (int i = 0; i < DETAIL_COLUMN_COUNT; i++) {
			cell =createCell(hssfRow, DETAIL_START_COLUMN + i);
			if (i == FIRST_COLUMN) {
				setCellText(cell, dataValue);
			}
			cell.setCellStyle(styleCell);
		}
		cell = createCell(hssfRow, DETAIL_START_COLUMN + DETAIL_COLUMN_COUNT - 1);
		styleCell.setBorderRight(BorderStyle.THICK);
		cell.setCellStyle(styleCell);

		mergeCells(hssfRow.getRowNum(), DETAIL_START_COLUMN, hssfRow.getRowNum(), DETAIL_START_COLUMN + DETAIL_COLUMN_COUNT -1);
	}


	/**
	 * Writes titles at row and placeholders at row + 1; other labels, including the two header-row
	 * labels, add nothing here, and bottom is true only for the list's last label.
	 */
	private void writeDataColumns(int row) {
		HSSFRow theNameRow = createRow(row++);
		HSSFRow theDataRow = createRow(row);
		int column = 0;
		boolean bottom = false;

		for(int index = 0; index < headers.size(); index++){

			if(index == (headers.size()-1)){
				bottom = true;
			}

			// The title row and the data row share the same columns; only the data row advances the position.
			String header = headers.get(index).toString();
			if(header.equals(getMessage("ui.table.export.requirement_table.header.no.label"))){
				writeCellRange(theNameRow, true, column, NUMBER_COLUMN_WIDTH, getLabel("title.row_number"), bottom);
				column += writeCellRange(theDataRow, false, column, NUMBER_COLUMN_WIDTH,getLabel("variable.row_number"), bottom);
				// Right-aligns the style of the placeholder cell just before the advanced column,
				// the last No cell.
				setAlignment(theDataRow.getCell(column-1).getCellStyle(), HorizontalAlignment.RIGHT, VerticalAlignment.TOP);
			} else if(header.equals(getMessage("ui.table.export.requirement_table.header.id.label"))){
				writeCellRange(theNameRow, true, column, ID_COLUMN_WIDTH, getLabel("title.requirement_table.id"),bottom);
				column += writeCellRange(theDataRow, false, column, ID_COLUMN_WIDTH, getLabel("variable.each_requirement_id"), bottom);
			} else if(header.equals(getMessage("ui.table.export.requirement_table.header.name.label"))){
				writeCellRange(theNameRow, true, column, NAME_COLUMN_WIDTH, getLabel("title.requirement_table.name"), bottom);
				column += writeCellRange(theDataRow, false, column, NAME_COLUMN_WIDTH, getLabel("variable.each_requirement_name"), bottom);
			} else if(header.equals(getMessage("ui.table.export.requirement_table.header.text.label"))){
				writeCellRange(theNameRow, true, column, TEXT_COLUMN_WIDTH, getLabel("title.requirement_table.text"),bottom);
				column += writeCellRange(theDataRow, false, column, TEXT_COLUMN_WIDTH, getLabel("variable.each_requirement_text"), bottom);
			}
		}
	}
}
