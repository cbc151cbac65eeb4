/*
 * Builds one sheet of a legacy .xls (HSSF) workbook, which subclasses fill in through
 * writeContent. The constructor creates the sheet in the given workbook. Subclasses then create
 * rows and cells through the helpers, most often writeCellRange, which writes one value across a
 * run of merged cells. Finally, save writes the whole workbook to a file. Every style request adds
 * a new font and cell style to the shared workbook.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.MessageBundles;

import java.awt.Color;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFPrintSetup;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ExcelSheetWriter {

	private static final Logger LOGGER = LoggerFactory.getLogger(ExcelSheetWriter.class);
	private HSSFWorkbook workbook = null;
	protected HSSFSheet sheet = null;
	
	/**
	 * Length that fillColorIndexes must have; createCellStyle reads only element 0 when it applies
	 * a fill.
	 */
	protected static final short FILL_COLOR_INDEX_COUNT = 2;

	protected Color fillColor;
	protected short[] fillColorIndexes;
	protected boolean freezeHeader;
	
	public void setFillColor(final Color fillColor) {
		this.fillColor = fillColor;
	}
	
	/**
	 * An array of any other length is ignored and the previous indexes stay. A matching array is
	 * kept by reference, not copied.
	 */
	public void setFillColorIndexes (final short[] indexes) {
		if (indexes.length == FILL_COLOR_INDEX_COUNT) {
			this.fillColorIndexes = indexes;
		} 
	}
	
	public void setFreezeHeader(boolean freezeHeader) {
		this.freezeHeader = freezeHeader;
	}

	/**
	 * The index array starts as two zeros, so createCellStyle can read element 0 before any setter
	 * runs. With a null workbook the sheet stays null, and createRow then returns null.
	 */
	public ExcelSheetWriter(final HSSFWorkbook workbook, final String sheetName) {
		this.fillColorIndexes = new short[FILL_COLOR_INDEX_COUNT];
		this.workbook = workbook;
		this.sheet = createSheet(sheetName); 
	}
	
	public HSSFSheet createSheet(final String sheetName) {
		if (workbook == null) {
			return null;
		}
		return workbook.createSheet(sheetName);
	}

	public HSSFRow createRow(final int rowNum) {
		if (sheet == null) {
			return null;
		}
		return sheet.createRow(rowNum);
	}
	
	/**
	 * Each call adds a new font to the workbook. Underline uses the single-accounting style, not
	 * plain single.
	 */
	public HSSFFont createFont(final boolean isBold, final boolean isUnderline, final boolean isItalic) {
		final HSSFFont font = workbook.createFont();
		font.setBold(isBold);
		font.setColor(HSSFFont.COLOR_NORMAL);
		if (isUnderline) {
			font.setUnderline(HSSFFont.U_SINGLE_ACCOUNTING);
		} else {
			font.setUnderline(HSSFFont.U_NONE);
		}
		font.setItalic(isItalic);
		return font;
	}
	
	/**
	 * Filled styles use fillColorIndexes[0] as a solid foreground, so any custom index must be set
	 * before styles are created.
	 */
	public HSSFCellStyle createCellStyle(final HSSFFont font, 
			final HorizontalAlignment horizontalAlignment, final VerticalAlignment verticalAlignment, final boolean isFill) {
		final HSSFCellStyle cellStyle = workbook.createCellStyle();
		cellStyle.setFont(font);
		cellStyle.setAlignment(horizontalAlignment);
		cellStyle.setVerticalAlignment(verticalAlignment);
		if (isFill) {
			cellStyle.setFillForegroundColor(fillColorIndexes[0]);
			cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		}
		return cellStyle;
	}
	
	/**
	 * The column is narrowed to short. An .xls sheet allows only 256 columns, well inside that
	 * range.
	 */
	public HSSFCell createCell(final HSSFRow row, final int column) {
		return row.createCell((short)column);
	}
	
	/**
	 * A one-cell range such as (3,2)-(3,2) is not registered, because there is nothing to merge.
	 */
	public void mergeCells(final int firstRow, final int firstCol, final int lastRow, final int lastCol) {
		final CellRangeAddress cellRangeAddress = new CellRangeAddress(firstRow, lastRow, firstCol, lastCol);		
		if (cellRangeAddress.getNumberOfCells() > 1) {
			sheet.addMergedRegion(cellRangeAddress);
		}
	}
	
	/**
	 * 内容の書き込み。
	 */
	public abstract void writeContent();

	/**
	 * try-with-resources closes the stream even when writing fails, and the IOException reaches
	 * the caller.
	 */
	public void save(final String filePath) throws IOException {
		LOGGER.info("save: {}", filePath);
		try (FileOutputStream fileOutputStream = new FileOutputStream(filePath)) {
			workbook.write(fileOutputStream);
		}
	}	
	
	/**
	 * Falls back to the key itself when the lookup yields null, so a missing label shows as its
	 * key.
	 */
	protected static String getLabel(final String labelKey) {
		final String label = MessageBundles.getBundle().getString(labelKey);
		if (label == null) {
			return labelKey;
		}
		return label;
	}
	
	protected static String getMessage(final String messageKey) {
		final String message = MessageBundles.getBundle().getString(messageKey);
		if (message == null) {
			return messageKey;
		}
		return message;
	}
	
	/**
	 * Puts value in the first of width adjacent cells and styles them all. The last cell gets its
	 * own style with a right border, the run is merged, and width is returned so the caller can
	 * advance its column. For example, startCol 2 with width 3 creates cells 2, 3 and 4, writes
	 * the text into 2, merges columns 2 to 4 and returns 3.
	 */
	protected int writeCellRange(final HSSFRow row, final boolean isHighlighted, final int startCol, final int width, final String value, final boolean isLastColumn) {
		final HSSFCellStyle style = createStyle(isHighlighted);
		
		HSSFCell cell = null;
		for (int i = 0; i < width; i++) {
			cell = createCell(row, startCol + i);
			if (i == 0) {				
				setCellText(cell, value);
			}
			cell.setCellStyle(style);
		}
		if (width != 1) {
			cell = createCell(row, startCol + width - 1);
		}
		// The last cell needs a separate style, because setting the right border on the shared
		// style would mark every cell of the run. The border is thick at the table's last column
		// and thin elsewhere.
		final HSSFCellStyle lastStyle = createStyle(isHighlighted);
		if (isLastColumn) {
			lastStyle.setBorderRight(BorderStyle.THICK);	
		} else {
			lastStyle.setBorderRight(BorderStyle.THIN);
		}
		cell.setCellStyle(lastStyle);
		mergeCells(row.getRowNum(), startCol, row.getRowNum(), startCol + width - 1);
		return width;
	}

	/**
	 * Highlighted cells are bold, vertically centred, filled and have a thick top border. Other
	 * cells are plain, top aligned, unfilled and wrap their text.
	 */
	protected HSSFCellStyle createStyle(final boolean isHighlighted) {
		HorizontalAlignment horizontalAlignment = null;
		VerticalAlignment verticalAlignment = null;
		HSSFCellStyle cellStyle = null;
		if (isHighlighted) {
			horizontalAlignment = HorizontalAlignment.LEFT;
			verticalAlignment = VerticalAlignment.CENTER;
			final HSSFFont font = createFont(true, false, false);
			cellStyle = createCellStyle(font, horizontalAlignment, verticalAlignment, true);
			cellStyle.setBorderTop(BorderStyle.THICK);
			cellStyle.setBorderBottom(BorderStyle.THIN);
		} else {
			horizontalAlignment = HorizontalAlignment.LEFT;
			verticalAlignment = VerticalAlignment.TOP;
			final HSSFFont font = createFont(false, false, false);
			cellStyle = createCellStyle(font, horizontalAlignment, verticalAlignment, false);
			cellStyle.setBorderTop(BorderStyle.THIN); 
			cellStyle.setBorderBottom(BorderStyle.THIN);
			cellStyle.setWrapText(true);
		}
		return cellStyle;
	}
	
	protected void setAlignment(final HSSFCellStyle style, final HorizontalAlignment horizontalAlignment, final VerticalAlignment verticalAlignment) {
		style.setAlignment(horizontalAlignment);
		style.setVerticalAlignment(verticalAlignment);		
	}

	protected void setWrapText(final HSSFCellStyle style, final boolean isWrapText) {
		style.setWrapText(isWrapText);
	}
	
	protected void setCellText(final HSSFCell cell, final String text) {
		final HSSFRichTextString richTextString = new HSSFRichTextString(text);
		cell.setCellValue(richTextString);
	}
	
	/**
	 * 用紙設定
	 */
	protected void configurePrint() {
		// Prints landscape on A4, scaled to one page wide. A fit height of 0 puts no limit on the
		// number of pages tall.
		final HSSFPrintSetup printSetup = sheet.getPrintSetup();
		sheet.setAutobreaks(true);
		printSetup.setFitHeight((short)0);
		printSetup.setFitWidth((short)1);
		printSetup.setPaperSize(HSSFPrintSetup.A4_PAPERSIZE);
		printSetup.setLandscape(true);
	}	
}
