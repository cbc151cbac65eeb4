/*
 * Imports spreadsheet rows of ID, name and text into the target namespace as SysML requirement
 * classes, in two phases. run first reads the sheet name and rows, then checks them against each
 * other and against the requirements already under the namespace. Only when every check passes
 * does it hand over to the base job. createCommand then turns the rows, existing classes and table
 * name that validation stored in fields into one compound command, so it depends on
 * readAndValidate having filled them. Each row updates a requirement matched by ID, else one
 * matched by name, else creates a new one; an optional table is renamed or created.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.CommandJob;
import support.CreateClassCommand;
import support.ExcelReader;
import app.support.MessageBundles;
import app.support.NamespaceChecker;
import app.support.PreferenceHolder;
import app.sysml.support.RequirementStereotypes;
import support.PropertyCommands;

import com.google.common.base.Strings;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.project.ProjectResolver;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;
import net.dalvavo.sysml15.sysml.ui.Messages;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLRequirementTableFromPrjCommand;

import org.apache.poi.EmptyFileException;
import org.apache.poi.EncryptedDocumentException;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Package;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.util.UMLUtil;

public class RequirementTableImportCommand extends CommandJob {
	
	/**
	 * Message keys are resolved through lookupMessage when a status is built; the column keys
	 * below also serve as the keys of each row map.
	 */
	private final String importTableFailKey = "tell_import_requirement_table_fail.message";
	private final String openFailKey = "tell_open_fail.message";
	private final String excelInvalidIdKey = "tell_requirement_excel_including_invalid_id.message";
	private final String invalidIdKey = "tell_requirement_including_invalid_id.message";
	private final String excelInvalidNameKey = "tell_requirement_excel_including_invalid_name.message";
	
	private final String sheetNameKey = MessageBundles.sheetNameKey();
	private final String idColumn = MessageBundles.idColumnKey();
	private final String nameColumn = MessageBundles.nameColumnKey();
	private final String textColumn = MessageBundles.textColumnKey();
	
	protected final String reportPath;
	protected final boolean useDefaultTemplate;
	protected final String templatePath;
	protected final Namespace targetNamespace;
	protected final URL templateUrl;
	/**
	 * Filled by readAndValidate and reused unchanged by createCommand, so validation and command
	 * building see the same snapshot of requirements.
	 */
	protected final List<Class> existingClasses = new ArrayList<>();
	protected final List<HashMap<String, String>> rows = new ArrayList<>();
	/**
	 * Stays null until the sheet name has been read; buildCommand skips all table handling when it
	 * is null or empty.
	 */
	protected String tableName = null; // 読み込まない場合はnull
	
	public RequirementTableImportCommand(
		TransactionalEditingDomain domain,
		String reportPath,
		boolean useDefaultTemplate,
		String templatePath,
		Namespace targetNamespace
	) {
		super(domain, "Import Requirement Table");
		this.reportPath = reportPath;
		this.useDefaultTemplate = useDefaultTemplate;
		this.targetNamespace = targetNamespace;
		
		// Exactly one template source is kept. getResource returns null when the default template
		// is absent, and readAndValidate then cancels because both sources are null.
		if (useDefaultTemplate) {
			templateUrl = getClass().getResource(Messages.requirement_table_report_template_name);
			this.templatePath = null;
		} else {
			templateUrl = null;
			this.templatePath = templatePath;
		}
	}
	
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		IStatus st = readAndValidate();
		// Status.OK_STATUS is compared by identity, which works because readAndValidate returns
		// that constant on success; any cancel or error status is returned as is and super.run is
		// not called.
		return (st == Status.OK_STATUS) ? super.run(monitor) : st;
	}
	
	private IStatus readAndValidate() {
		if (templateUrl == null && templatePath == null) {
			return Status.CANCEL_STATUS;
		}
		
		if (reportPath == null) {
			return Status.CANCEL_STATUS;
		}
		
		List<String> columns = new ArrayList<>();
		columns.add(idColumn);
		columns.add(nameColumn);
		columns.add(textColumn);
		ExcelReader r = new ExcelReader(reportPath, templateUrl, templatePath);
		// FileNotFoundException and MalformedURLException are subclasses of IOException, so their
		// catch blocks must come before the IOException block or the code will not compile.
		try {
			tableName = r.readSheetName(sheetNameKey);
			rows.addAll(r.readRows(columns));
			
		} catch (MalformedURLException e) {
			return new Status(IStatus.ERROR, "<N/A>", lookupMessage(importTableFailKey), e);
			
		} catch (FileNotFoundException e) {
			// Unlike the other branches, this status carries no exception, so only the message is
			// reported.
			return new Status(IStatus.ERROR, "<N/A>", lookupMessage(openFailKey));
			
		} catch (IOException e) {
			return new Status(IStatus.ERROR, "<N/A>", lookupMessage(openFailKey), e);
			
		} catch (InvalidFormatException e) {
			return new Status(IStatus.ERROR, "<N/A>", lookupMessage(openFailKey), e);
			
		} catch (EmptyFileException | EncryptedDocumentException e) {
			// Wrapping puts these POI runtime exceptions into an IOException, so the status
			// reports them the same way as other read failures.
			IOException ioException = new IOException(e);
			return new Status(IStatus.ERROR, "<N/A>", lookupMessage(openFailKey), ioException);
			
		}
		
		// An empty sheet is treated as a cancel rather than an error, so no message is shown and
		// nothing is imported.
		if (rows.isEmpty()) {
			return Status.CANCEL_STATUS;
		}
		
		final MultiStatus issues = new MultiStatus("<N/A>", 0, lookupMessage(importTableFailKey), null);
		checkInvalidNames(rows, issues);
		checkDuplicateIds(rows, issues);
		
		existingClasses.addAll(collectRequirementClasses(targetNamespace));
		checkInvalidIds(existingClasses, rows, issues);
		
		// Each check adds one ERROR status per offending row, so the returned MultiStatus lists
		// every problem at once rather than stopping at the first.
		if (!issues.isOK()) {
			return issues;
		}
		
		// Preferences are saved only after a fully valid read, so a failed import leaves the
		// previous choices in place.
		final String useDefaultTemplateString = String.valueOf(useDefaultTemplate);
		PreferenceHolder.instance.put("requirement.template.use_default", useDefaultTemplateString);
		PreferenceHolder.instance.put("requirement.template.path", templatePath);
		PreferenceHolder.instance.put("requirement.report.path", reportPath);
		return Status.OK_STATUS;
	}
	
	private void checkInvalidIds(
		List<Class> classes,
		List<HashMap<String, String>> rows,
		MultiStatus issues
	) {
		Stereotype sr = RequirementStereotypes.getRequirementStereotype(targetNamespace);
		String message = lookupMessage(invalidIdKey) + " ";
		for (HashMap<String, String> row : rows) {
			final String id = row.get(idColumn);
			
			if (Strings.isNullOrEmpty(id)) {
				continue;
			}
			
			// The error is raised only when the ID is found on two or more existing requirements,
			// because an ID-based update would then be ambiguous. For example, if row ID R1
			// appears on classes X and Y, i reaches 2 at Y, one error is added and the loop
			// breaks. A single match is allowed, since that row simply updates the class.
			int i = 0;
			for (Class c : classes) {
				final Object existingId = c.getValue(sr, "id");
				if (id.equals(existingId)) {
					i++;
					if (i > 1) {
						final String error = message + describeRow(row);
						issues.add(new Status(IStatus.ERROR, "<N/A>", error));
						break;
					}
				}
			}
		}
	}
	
	private void checkInvalidNames(
		List<HashMap<String, String>> rows,
		MultiStatus issues
	) {
		List<HashMap<String, String>> invalidRows = new ArrayList<>();
		Set<String> names = new HashSet<>();
		// The continue statements flag each row at most once, even if it fails several tests.
		for (HashMap<String, String> row : rows) {
			final String name = row.get(nameColumn);
			if (Strings.isNullOrEmpty(name)) {
				invalidRows.add(row);
				continue;
			}
			
			// Excelの中で重複している
			boolean isUnique = names.add(name);
			if (!isUnique) {
				invalidRows.add(row);
				continue;
			}
			
			// プロジェクトの中で重複している
			if (isNameConflicting(targetNamespace, name)) {
				invalidRows.add(row);
				continue;
			}
		}
		
		String message = lookupMessage(excelInvalidNameKey) + " ";
		for (HashMap<String, String> row : invalidRows) {
			final String error = message + describeRow(row);
			issues.add(new Status(IStatus.ERROR, "<N/A>", error));
		}
	}
	
	private boolean isNameConflicting(Namespace targetNamespace, final String name) {
		NamedElement member = targetNamespace.getMember(name);
		if (member == null) {
			return false;
		}
		
		// A same-named requirement class is not a conflict, because buildCommand updates it by
		// name; any other member with that name, such as a package, blocks the row.
		if (member instanceof Class) {
			Class c = (Class) member;
			if (RequirementStereotypes.isRequirement(c)) {
				return false;
			}
		}
		
		return true;
	}
	
	private void checkDuplicateIds(List<HashMap<String, String>> rows, MultiStatus issues) {
		Set<String> ids = new HashSet<>();
		String message = lookupMessage(excelInvalidIdKey) + " ";
		for (HashMap<String, String> row : rows) {
			String id = row.get(idColumn);
			// Rows without an ID are skipped, so any number of them may share the empty ID; they
			// are later matched by name or created.
			if (Strings.isNullOrEmpty(id)) {
				continue;
			}
			
			boolean isUnique = ids.add(id);
			if (!isUnique) {
				final String error = message + describeRow(row);
				issues.add(new Status(IStatus.ERROR, "<N/A>", error));
			}
		}
	}
	
	/**
	 * A key missing from the row prints as an empty string, so the message keeps the same three
	 * labels for every row.
	 */
	private String describeRow(HashMap<String, String> row) {
		return new StringBuilder()
			.append(" ID=")
			.append(row.getOrDefault(idColumn, ""))
			.append(" Name=")
			.append(row.getOrDefault(nameColumn, ""))
			.append(" Text=")
			.append(row.getOrDefault(textColumn, ""))
			.toString();
	}
	
	/**
	 * {@link #rows}のデータをもとに、{@link #targetNamespace}配下の「Requirement」要素を
	 * 作成または更新するコマンドを生成・返却する。
	 * <p>
	 * Excelの1行に割り当てられるのは次の通りである。
	 * <ul>
	 * <li>要素の更新 → 該当するIDまたは名前の要素が見つかった場合</li>
	 * <li>要素の新規作成 → 上記以外の場合</li>
	 * <li>Requirement Tableの作成または名前の設定 → {@link #tableName}が空でない場合</li>
	 * </ul>
	 */
	@Override
	protected Command createCommand() {
		return buildCommand(existingClasses, tableName, rows);
	}
	
	/**
	 * 更新・作成を行うコマンドを生成・返却する。
	 * 
	 * @param existingClasses
	 * @param tableName nullまたは空であればテーブルを扱わない
	 * @param rows
	 * @return コマンド
	 */
	protected Command buildCommand(
		List<Class> existingClasses,
		String tableName,
		List<HashMap<String, String>> rows
	) {
		CompoundCommand ret = new CompoundCommand();
		
		// IDで一致しなかった要素は名前による更新の対象とする
		List<Class> obsoleted = new ArrayList<>(existingClasses);
		// 使用されている行
		Set<HashMap<String, String>> used = new HashSet<>();
		
		// ID による更新
		List<Class> classesWhoseIdHit = new ArrayList<>();
		// A row with an empty or null ID never matches, because mapById leaves out classes without
		// an ID.
		Map<String, Class> requirementsById = mapById(obsoleted);
		for (HashMap<String, String> row : rows) {
			Class requirement = requirementsById.get(row.get(idColumn));
			if (requirement == null) {
				// ID による更新が行われなかった行は名前による更新・作成対象になる
				continue;
			}
			Command c = updateElementCommand(requirement, row);
			ret.append(c);
			
			// 作成・更新を伴う作業となるので、この行はRequirementsとして使われる
			used.add(row);
			
			// リストからの除外はこのループの後で行う
			classesWhoseIdHit.add(requirement);
		}
		
		// ID による更新で使われた Class をリストから外す
		for (Class hit : classesWhoseIdHit) {
			obsoleted.remove(hit);
		}
		
		// 名前による更新または作成
		Map<String, Class> elements = mapByName(obsoleted);
		Stereotype sr = RequirementStereotypes.getRequirementStereotype(targetNamespace);
		for (HashMap<String, String> row : rows) {
			// HashSet membership uses map equality, so a row counts as used if a row with the same
			// contents was used.
			if (used.contains(row)) {
				// ID による更新によってすでに使用されていた行は無視
				continue;
			}
			
			Class requirement = elements.get(row.get(nameColumn));
			if (requirement == null) {
				Command c = createElementCommand(sr, row);
				ret.append(c);
			} else {
				Command c = updateElementCommand(requirement, row);
				ret.append(c);
			}
		}
		
		// The table search is limited to tables whose owner is this namespace, so an existing
		// table is renamed in place instead of being duplicated.
		if (!Strings.isNullOrEmpty(tableName)) {
			SysMLRequirementTable table = findRequirementTable(targetNamespace);
			if (table != null) {
				Command t = SetCommand.create(editingDomain, table, DIPackage.Literals.DIAGRAM__NAME, tableName);
				ret.append(t);
			} else {
				Command t = createTableCommand(tableName);
				ret.append(t);
			}
		}
		
		return ret;
	}
	
	private Command createTableCommand(final String tableName) {
		return new RecordingCommand(editingDomain) {
			
			@Override
			protected void doExecute() {
				CreateSysMLRequirementTableFromPrjCommand c = new CreateSysMLRequirementTableFromPrjCommand();
				// The inner command is told not to open its own transaction, since doExecute of
				// this RecordingCommand runs when the outer command is executed.
				c.setUseTransaction(false);
				c.setNamespace(targetNamespace);
				c.setDiagramName(tableName);
				
				c.execute();
			}
		};
	}
	
	private Command createElementCommand(final Stereotype sr, HashMap<String, String> row) {
		final String id = row.get(idColumn);
		final String description = row.get(textColumn);
		final String name = row.get(nameColumn);
		// The new Class is created when the command is built, not when it runs; the command
		// receives the stereotype, ID, text and name to apply.
		final Class requirement = UMLFactory.eINSTANCE.createClass();
		return new CreateClassCommand(editingDomain, targetNamespace, requirement, sr, id, description, name);
	}
	
	private Command updateElementCommand(Class requirement, HashMap<String, String> row) {
		CompoundCommand ret = new CompoundCommand();
		
		final String name = row.get(nameColumn);
		final String id = row.get(idColumn);
		final String description = row.get(textColumn);
		
		// All three values are written exactly as read from the row, with no check for empty
		// values, so a blank cell overwrites the existing ID or text.
		Command a1 = SetCommand.create(editingDomain, requirement, UMLPackage.Literals.NAMED_ELEMENT__NAME, name);
		ret.append(a1);
		
		Command a2 = PropertyCommands.setProperty(editingDomain, requirement, RequirementsPackage.Literals.REQUIREMENT__ID, id);
		ret.append(a2);
		
		Command a3 = PropertyCommands.setProperty(editingDomain, requirement, RequirementsPackage.Literals.REQUIREMENT__TEXT, description);
		ret.append(a3);
		
		return ret;
	}
	
	/**
	 * 指定のnamespace配下の「Requirement」要素を収集し、リストとして返却する。
	 * 
	 * @param namespace
	 * @return Requirement要素のリスト。無ければ空リスト
	 */
	private List<Class> collectRequirementClasses(Namespace namespace) {
		List<Class> ret = new ArrayList<>();
		
		// The iterator walks the whole containment tree below the namespace. prune skips every
		// element inside a package that NamespaceChecker rejects, so requirements nested there are
		// neither counted nor updated.
		TreeIterator<EObject> i = UMLUtil.getAllContents(namespace, false, false);
		while (i.hasNext()) {
			EObject e = i.next();
			if (e instanceof Package) {
				if (!NamespaceChecker.isSearchable((Package) e)) {
					i.prune();
					continue;
				}
			}
			if (e instanceof Class) {
				final Class c = (Class) e;
				if (RequirementStereotypes.isRequirement(c)) {
					ret.add(c);
				}
			}
		}
		
		return ret;
	}
	
	private SysMLRequirementTable findRequirementTable(Namespace namespace) {
		
		// Searches the root elements of the project facet that holds the namespace's resource set
		// and returns the first requirement table whose owner is this exact namespace object, or
		// null if there is none.
		final Iterator<?> i = ProjectResolver.getProject(namespace.eResource().getResourceSet()).getFacet("net.dalvavo.sysml").getRootElements().iterator();
		while (i.hasNext()) {
			Object o = i.next();
			
			if (!(o instanceof SysMLRequirementTable)) {
				continue;
			}
			
			SysMLRequirementTable requirementTable = (SysMLRequirementTable) o;
			if (requirementTable.getOwner() != namespace)
				continue;
			
			return requirementTable;
		}
		
		return null;
	}
	
	private Map<String, Class> mapById(List<Class> requirements) {
		Stereotype sr = RequirementStereotypes.getRequirementStereotype(targetNamespace);
		
		Map<String, Class> ret = new HashMap<>();
		for (Class requirement : requirements) {
			// If two classes share an ID, the later one wins. Validation only fails when a row
			// refers to such a shared ID, so unused duplicates do no harm.
			String id = (String) requirement.getValue(sr, "id");
			if (Strings.isNullOrEmpty(id)) {
				continue;
			}
			ret.put(id, requirement);
		}
		
		return ret;
	}
	
	private Map<String, Class> mapByName(List<Class> requirements) {
		Map<String, Class> ret = new HashMap<>();
		for (Class requirement : requirements) {
			// Later classes overwrite earlier ones with the same name. A class without a name goes
			// under the null key, which never matches because rows with empty names fail
			// validation.
			String name = requirement.getName();
			ret.put(name, requirement);
		}
		return ret;
	}
	
	protected static String lookupMessage(String key) {
		ResourceBundle bundle = MessageBundles.getBundle();
		// When no bundle is available, the message is null and the status text begins with the
		// string "null".
		return (bundle != null) ? bundle.getString(key) : null;
	}
	
}
