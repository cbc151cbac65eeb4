/*
 * Runs as a background job that writes requirement tables into a report file built from a
 * template. run executes the export inside the editing domain. exportReport resolves the output
 * path, and writeReport turns each RequirementTableData into a header plus a value map for
 * ReportWriter. Only a successful export stores the template choice and paths in PreferenceHolder.
 * Failures become ERROR statuses with localized messages, and preferences are left untouched.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.BaseJob;
import app.support.MessageBundles;
import app.support.PreferenceHolder;
import app.support.ReportWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExportRequirementTableJob extends BaseJob {

	protected final String reportPath;

	protected final boolean useDefaultTemplate;

	protected final String templatePath;

	protected final List<RequirementTableData> tables;

	protected final URL templateUrl;

	private static final Logger logger = LoggerFactory.getLogger(ExportRequirementTableJob.class);

	public ExportRequirementTableJob(TransactionalEditingDomain domain, String reportPath, boolean useDefaultTemplate, String templatePath, List<RequirementTableData> tables) {
		super(domain, "Export Requirement Table");
		this.reportPath = reportPath;
		this.useDefaultTemplate = useDefaultTemplate;
		this.tables = tables;

		// Exactly one of templateUrl and templatePath is non-null. When the bundled template is
		// used, the templatePath argument is discarded.
		if (this.useDefaultTemplate) {
			this.templateUrl = getClass().getResource(net.dalvavo.sysml15.sysml.ui.Messages.requirement_table_report_template_name);
			this.templatePath = null;
		} else {
			this.templateUrl = null;
			this.templatePath = templatePath;
		}
	}

	protected IStatus run(IProgressMonitor monitor) {
		return runInDomain(() -> exportAndGetStatus());
	}

	private IStatus exportAndGetStatus() {
		try {
			exportReport();
		} catch (FileNotFoundException e) {
			String message = getLocalizedString("fail_to_export_requirement.message");
			Status status = new Status(IStatus.ERROR, "<N/A>", message, e);
			return status;
		} catch (IOException e) {
			String message = getLocalizedString("fail_to_export_requirement_table.message");
			Status status = new Status(IStatus.ERROR, "<N/A>", message, e);
			return status;
		} catch (InvalidFormatException e) {
			String message = getLocalizedString("fail_to_export_requirement.message");
			Status status = new Status(IStatus.ERROR, "<N/A>", message, e);
			return status;
		}

		// The preferences are stored only after a successful write. templatePath is null here when
		// the bundled template was chosen.
		String useDefault = String.valueOf(useDefaultTemplate);
		PreferenceHolder.instance.put("requirement.template.use_default", useDefault);
		PreferenceHolder.instance.put("requirement.template.path", templatePath);
		PreferenceHolder.instance.put("requirement.report.path", reportPath);

		return Status.OK_STATUS;
	}

	private boolean exportReport() throws IOException, FileNotFoundException, InvalidFormatException {
		String outputPath = this.reportPath;
		// A null or empty path falls back to the default report file name in the user's home
		// directory, for example the home folder, then File.separator, then that name.
		if (outputPath == null || outputPath.equals("")) {
			outputPath = System.getProperty("user.home") + File.separator
							+ MessageBundles.getDefaultReportFileName();
		}

		logger.info("file: {}", outputPath);

		writeReport(outputPath);

		return true;
	}

	private void writeReport(String path) throws InvalidFormatException, IOException {
		List<String> headers = new ArrayList<>();
		List<Map<String, Object>> values = new ArrayList<>();

		// Each table yields one header and one map in the same order, so index i in headers
		// matches index i in values. Each map uses the keys project_name, table_name and
		// requirements.
		for (RequirementTableData table : tables) {
			String tableName = table.getTableName();
			headers.add(tableName);

			Map<String, Object> tableContents = new HashMap<>();
			tableContents.put("project_name", table.getProjectName());
			tableContents.put("table_name", tableName);
			tableContents.put("requirements", table.getRequirements());

			values.add(tableContents);
		}

		ReportWriter writer = new ReportWriter(path, templateUrl, templatePath);
		writer.write(headers, values);
	}

	/**
	 * Returns null when no bundle is available; ResourceBundle.getString throws
	 * MissingResourceException for an absent key.
	 */
	protected static String getLocalizedString(String key) {
		ResourceBundle bundle = MessageBundles.getBundle();
		if (bundle != null)
			return bundle.getString(key);

		return null;
	}

	/**
	 * Holds one table's data in final fields; the requirements list is stored as given, not
	 * copied.
	 */
	public static class RequirementTableData {

		final String projectName;

		final String tableName;

		final List<ExportingRequirement> requirements;

		public RequirementTableData(String projectName, String tableName, List<ExportingRequirement> requirements) {
			this.projectName = projectName;
			this.tableName = tableName;
			this.requirements = requirements;
		}

		public String getProjectName() {
			return projectName;
		}

		public String getTableName() {
			return tableName;
		}

		public List<ExportingRequirement> getRequirements() {
			return requirements;
		}

	}

	/**
	 * Fields start as empty strings, so an unset id, name or text is never null. The constructor
	 * is package-private, so only code in this package creates instances.
	 */
	public static class ExportingRequirement {
		private String id = "";
		private String name = "";
		private String text = "";

		ExportingRequirement() {}

		public void setId(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}

		public void setName(String argName) {
			this.name = argName;
		}

		public String getName() {
			return name;
		}

		public void setText(String argText) {
			this.text = argText;
		}

		public String getText() {
			return text;
		}
	}
}
