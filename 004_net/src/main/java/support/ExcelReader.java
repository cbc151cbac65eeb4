package support;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * Reads a report written from a template (.xls or .xlsx): the template's {@code variable.<key>}
 * cells tell where each value stands on the report's first sheet.
 */
public class ExcelReader {

	private static final String VARIABLE_PREFIX = "variable.";

	private final String path;

	private final URL templateUrl;

	private final String templatePath;

	private final DataFormatter formatter = new DataFormatter();

	/** The template is read from the URL when one is given, else from the file at templatePath. */
	public ExcelReader(String path, URL templateUrl, String templatePath) {
		this.path = path;
		this.templateUrl = templateUrl;
		this.templatePath = templatePath;
	}

	/**
	 * The text of the report's cell where the template holds {@code variable.<key>}, or the name of
	 * the report's sheet when that cell is empty.
	 */
	public String readSheetName(String key) throws IOException, InvalidFormatException {
		int[] at = locate(key);
		try (Workbook report = open(path)) {
			Sheet sheet = firstSheet(report);
			String text = text(sheet, at[0], at[1]);
			return text.isEmpty() ? sheet.getSheetName() : text;
		}
	}

	/**
	 * The rows under the template's {@code variable.<column>} cells, one map from column to cell text
	 * each, down to the first row whose cells are all empty.
	 */
	public List<HashMap<String, String>> readRows(List<String> columns) throws IOException, InvalidFormatException {
		List<int[]> positions = new ArrayList<>();
		for (String column : columns) {
			positions.add(locate(column));
		}
		List<HashMap<String, String>> rows = new ArrayList<>();
		try (Workbook report = open(path)) {
			Sheet sheet = firstSheet(report);
			for (int offset = 0;; offset++) {
				HashMap<String, String> row = new HashMap<>();
				boolean empty = true;
				for (int i = 0; i < columns.size(); i++) {
					String text = text(sheet, positions.get(i)[0] + offset, positions.get(i)[1]);
					empty &= text.isEmpty();
					row.put(columns.get(i), text);
				}
				if (empty) {
					return rows;
				}
				rows.add(row);
			}
		}
	}

	/** The row and column of the template's cell holding {@code variable.<key>}. */
	private int[] locate(String key) throws IOException, InvalidFormatException {
		try (Workbook template = templateUrl != null ? open(templateUrl) : open(templatePath)) {
			for (Row row : firstSheet(template)) {
				for (Cell cell : row) {
					if (cell.getCellType() == org.apache.poi.ss.usermodel.CellType.STRING
							&& cell.getStringCellValue().trim().equals(VARIABLE_PREFIX + key)) {
						return new int[] { cell.getRowIndex(), cell.getColumnIndex() };
					}
				}
			}
		}
		throw new InvalidFormatException("The template has no cell " + VARIABLE_PREFIX + key);
	}

	private String text(Sheet sheet, int rowIndex, int columnIndex) {
		Row row = sheet.getRow(rowIndex);
		Cell cell = row == null ? null : row.getCell(columnIndex);
		return cell == null ? "" : formatter.formatCellValue(cell).trim();
	}

	private static Sheet firstSheet(Workbook workbook) throws InvalidFormatException {
		if (workbook.getNumberOfSheets() == 0) {
			throw new InvalidFormatException("The workbook has no sheet");
		}
		return workbook.getSheetAt(0);
	}

	private static Workbook open(String file) throws IOException {
		if (file == null) {
			throw new FileNotFoundException("No file given");
		}
		try (InputStream in = new FileInputStream(file)) {
			return WorkbookFactory.create(in);
		}
	}

	private static Workbook open(URL url) throws IOException {
		try (InputStream in = url.openStream()) {
			return WorkbookFactory.create(in);
		}
	}
}
