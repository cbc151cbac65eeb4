package app.support;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.WorkbookUtil;

/**
 * Writes a report from a template workbook (.xls or .xlsx). The template's first sheet is copied
 * once per entry and named after it. A cell holding {@code variable.<key>} takes the entry's value
 * under that key; a cell holding {@code variable.<list>.<property>} starts a row that is repeated
 * for each element of the entry's list, the cell taking the element's bean property.
 */
public class ReportWriter {

	public static final String VARIABLE_PREFIX = "variable.";

	private final String path;

	private final URL templateUrl;

	private final String templatePath;

	/** The template is read from the URL when one is given, else from the file at templatePath. */
	public ReportWriter(String path, URL templateUrl, String templatePath) {
		this.path = path;
		this.templateUrl = templateUrl;
		this.templatePath = templatePath;
	}

	/** Opens the template as given to the constructor. */
	private static Workbook openTemplate(URL templateUrl, String templatePath) throws IOException {
		try (InputStream in = templateUrl != null ? templateUrl.openStream() : new FileInputStream(templatePath)) {
			return WorkbookFactory.create(in);
		}
	}

	/**
	 * Writes one sheet per name, filled from the values of the same index, into the report file.
	 */
	public void write(List<String> sheetNames, List<Map<String, Object>> values)
			throws IOException, InvalidFormatException {
		try (Workbook workbook = openTemplate(templateUrl, templatePath)) {
			if (workbook.getNumberOfSheets() == 0) {
				throw new InvalidFormatException("The template has no sheet");
			}
			for (int i = 1; i < sheetNames.size(); i++) {
				workbook.cloneSheet(0);
			}
			List<String> used = new ArrayList<>();
			for (int i = 0; i < sheetNames.size(); i++) {
				String name = uniqueName(WorkbookUtil.createSafeSheetName(String.valueOf(sheetNames.get(i))), used);
				workbook.setSheetName(i, name);
				fill(workbook.getSheetAt(i), values.get(i));
			}
			File file = new File(path);
			try (OutputStream out = new FileOutputStream(file)) {
				workbook.write(out);
			}
		}
	}

	private static String uniqueName(String name, List<String> used) {
		String result = name;
		for (int n = 2; used.contains(result.toLowerCase()); n++) {
			String suffix = " (" + n + ")";
			result = name.substring(0, Math.min(name.length(), 31 - suffix.length())) + suffix;
		}
		used.add(result.toLowerCase());
		return result;
	}

	private static void fill(Sheet sheet, Map<String, Object> values) throws InvalidFormatException {
		for (int r = sheet.getFirstRowNum(); r <= sheet.getLastRowNum(); r++) {
			Row row = sheet.getRow(r);
			if (row == null) {
				continue;
			}
			String list = null;
			for (Cell cell : row) {
				String variable = variableOf(cell);
				if (variable == null) {
					continue;
				}
				int dot = variable.indexOf('.');
				if (dot < 0) {
					Object value = values.get(variable);
					cell.setCellValue(value == null ? "" : value.toString());
				} else {
					list = variable.substring(0, dot);
				}
			}
			if (list != null) {
				r += expandRow(sheet, row, values.get(list)) - 1;
			}
		}
	}

	/** The variable named by the cell, or null. */
	static String variableOf(Cell cell) {
		if (cell == null || cell.getCellType() != CellType.STRING) {
			return null;
		}
		String text = cell.getStringCellValue().trim();
		return text.startsWith(VARIABLE_PREFIX) ? text.substring(VARIABLE_PREFIX.length()) : null;
	}

	/**
	 * Repeats the template row once per element of the list, moving the rows below it down, and
	 * returns the number of rows written (at least 1: an empty list leaves the row's variables
	 * blank).
	 */
	private static int expandRow(Sheet sheet, Row template, Object list) throws InvalidFormatException {
		List<Object> items = new ArrayList<>();
		if (list instanceof Collection) {
			items.addAll((Collection<?>) list);
		}
		int first = template.getRowNum();
		if (items.size() > 1 && first < sheet.getLastRowNum()) {
			sheet.shiftRows(first + 1, sheet.getLastRowNum(), items.size() - 1);
		}
		List<String> properties = new ArrayList<>();
		for (int c = 0; c < template.getLastCellNum(); c++) {
			String variable = variableOf(template.getCell(c));
			properties.add(variable == null || variable.indexOf('.') < 0 ? null
					: variable.substring(variable.indexOf('.') + 1));
		}
		for (int i = Math.max(items.size(), 1) - 1; i >= 0; i--) {
			Row row = i == 0 ? template : sheet.createRow(first + i);
			row.setHeight(template.getHeight());
			for (int c = 0; c < properties.size(); c++) {
				Cell source = template.getCell(c);
				if (source == null) {
					continue;
				}
				Cell cell = i == 0 ? source : row.createCell(c);
				cell.setCellStyle(source.getCellStyle());
				if (properties.get(c) != null) {
					Object value = items.isEmpty() ? null : property(items.get(i), properties.get(c));
					cell.setCellValue(value == null ? "" : value.toString());
				}
			}
		}
		return Math.max(items.size(), 1);
	}

	/** The element's value under the key: a map entry or a bean property. */
	private static Object property(Object item, String name) throws InvalidFormatException {
		if (item instanceof Map) {
			return ((Map<?, ?>) item).get(name);
		}
		try {
			for (PropertyDescriptor descriptor : Introspector.getBeanInfo(item.getClass()).getPropertyDescriptors()) {
				if (descriptor.getName().equals(name) && descriptor.getReadMethod() != null) {
					descriptor.getReadMethod().setAccessible(true);
					return descriptor.getReadMethod().invoke(item);
				}
			}
		} catch (IntrospectionException | IllegalAccessException | InvocationTargetException e) {
			throw new InvalidFormatException("Cannot read " + name + ": " + e);
		}
		throw new InvalidFormatException("The template names an unknown value: " + name);
	}
}
