/*
 * Finds a value-type DataType by a colon-qualified name anywhere in a ResourceSet and, when asked,
 * builds the missing package path and DataType under a root model. It also offers factories that
 * put a new named DataType, Enumeration or Class into a package and apply a SysML stereotype to
 * it. findClassifier tries four steps in order and stops at the first hit: the converted type
 * path, the same path prefixed with the root package's qualified name, creation, and a fallback
 * name. Lookups keep only DataTypes that BlockStereotypes.isValueType accepts, so a plain type
 * with the same name is passed over.
 */
package app.sysml.support;

import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.stream.Stream;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.util.UMLUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 分類子の検索・生成ユーティリティ。 */
public class ClassifierLookup {
    private static final Logger LOGGER = LoggerFactory.getLogger(ClassifierLookup.class);

    /**
     * 分類子を取得する(無い場合は生成)
     *
     * @param name コロンで階層化された名前
     * @param resourceSet
     * @param rootPackage 作成ルートパッケージ
     * @param create true:存在しない場合は新規作成する false:存在しない場合はnullを返す
     * @return 分類子またはnull
     */
    public static Classifier findClassifier(String name, ResourceSet resourceSet, Model rootPackage, boolean create) {
        // Both resource-set searches and the creation step use this converted path; only the last
        // resort derives its own name from the raw input.
        String typePath = QualifiedNames.DEFAULT.toTypePath(name);
        Classifier type = findDataTypeByName(resourceSet, typePath);
        if (type == null) {
            // まずプロジェクト名が付与されているか確認
            type = findDataTypeByName(resourceSet, rootPackage.getQualifiedName() + "::" + typePath);
            if (type == null) {
                // Dataがなければ、パッケージも新規作成する
                if (create) {
                    // Walks typePath down from rootPackage, creating missing packages and the
                    // final DataType; returns null if a segment is empty or clashes with an
                    // existing element.
                    type = resolveQualifiedClassifier(rootPackage, typePath);
                }
                // Reduces to: creation was off, or it produced nothing.
                if (!create || (create && type == null)) {
                    String fallbackName = QualifiedNames.DEFAULT.toFallbackName(name);
                    type = findDataTypeByName(resourceSet, fallbackName);
                    if (type == null) {
                        // それでも見つからない場合、あきらめる
                        LOGGER.warn("Type is not found.([{}] at {})", fallbackName, name);
                    }
                }
            }
        }
        return type;
    }

    /** 値型である DataType を ResourceSet から名前で検索する。 */
    private static DataType findDataTypeByName(ResourceSet resourceSet, String name) {
        // The search is case-sensitive and limited to the DataType metaclass, so the cast holds.
        // It returns the first value-type match in search order, or null when there is none.
        return (DataType) Iterables.getFirst(Iterables.filter(UMLUtil.findNamedElements(resourceSet, name, false,
                UMLPackage.Literals.DATA_TYPE), element -> BlockStereotypes.isValueType((DataType) element)), null);
    }

    /** コロン階層を辿って既存要素を解決する。 */
    private static Classifier resolveQualifiedClassifier(org.eclipse.uml2.uml.Package rootPackage, String qualifiedName) {
        // Example: A::B::C gives segments A, B, C; A:: gives only A because split drops trailing
        // empties, while ::A starts with an empty segment.
        Iterator<String> iter = Stream.of(qualifiedName.split("::")).iterator();
        org.eclipse.uml2.uml.Package currentPackage = rootPackage;
        while (iter.hasNext()) {
            String name = iter.next();
            // An empty segment ends the walk and falls through to the invalid-name warning below.
            if (name.isEmpty()) {
                break;
            }
            NamedElement ele = currentPackage.getOwnedMember(name, false, UMLPackage.Literals.NAMED_ELEMENT);
            // Every segment except the last must name a package; a missing one is created so that
            // later segments can nest in it.
            if (iter.hasNext()) {
                if (ele == null) {
                    ele = currentPackage.createNestedPackage(name);
                } else if (!(ele instanceof org.eclipse.uml2.uml.Package)) {
                    LOGGER.warn("Non-Package already exists.({})", name);
                    break;
                }
                currentPackage = (org.eclipse.uml2.uml.Package) ele;
            } else {
                // Example: with nothing present, A::B::C creates packages A and B, then a
                // value-type DataType C inside B.
                if (ele == null) {
                    ele = createDataType(currentPackage, name);
                    return (Classifier) ele;
                } else if (ele instanceof DataType && BlockStereotypes.isValueType((DataType) ele)) {
                    return (Classifier) ele;
                } else {
                    LOGGER.warn("Non-ValueType already exists.({})", name);
                    break;
                }
            }
        }
        // Reached on an empty segment or a clash; packages created earlier in the walk stay in the
        // model.
        LOGGER.warn("Qualified name is invalid.({})", qualifiedName);
        return null;
    }

    /**
     * 分類子を取得する(無い場合は生成)
     *
     * @param name コロンで階層化された名前
     * @param resourceSet
     * @param rootPackage 作成ルートパッケージ
     * @return 分類子またはnull
     */
    public static Classifier findClassifier(String name, ResourceSet resourceSet, Model rootPackage) {
        return findClassifier(name, resourceSet, rootPackage, true);
    }

    /** データ型を生成してValueType適用する。 */
    public static Classifier createDataType(org.eclipse.uml2.uml.Package parent, String name) {
        Classifier type = UMLFactory.eINSTANCE.createDataType();
        type.setName(name);
        type.setPackage(parent);
        // The stereotype is applied after setPackage, so the type already sits in parent when it
        // goes on.
        BlockStereotypes.applyValueType( (DataType) type, parent);
        return type;
    }

    /** 列挙型を生成してValueType適用する。 */
    public static Classifier createEnumeration(org.eclipse.uml2.uml.Package parent, String name) {
        Classifier type = UMLFactory.eINSTANCE.createEnumeration();
        type.setName(name);
        type.setPackage(parent);
        BlockStereotypes.applyValueType((DataType) type, parent);
        return type;
    }

    /** クラスを生成してBlock適用する。 */
    public static org.eclipse.uml2.uml.Class createClass(org.eclipse.uml2.uml.Package parent, String name) {
        org.eclipse.uml2.uml.Class type = UMLFactory.eINSTANCE.createClass();
        type.setName(name);
        type.setPackage(parent);
        BlockStereotypes.applyBlock(type, parent);
        return type;
    }

    /** interface-blockを生成する。 */
    public static org.eclipse.uml2.uml.Class createInterfaceBlock(org.eclipse.uml2.uml.Package parent, String name) {
        org.eclipse.uml2.uml.Class type = UMLFactory.eINSTANCE.createClass();
        type.setName(name);
        type.setPackage(parent);
        StereotypeHelper.applyInterfaceBlock(type, parent);
        return type;
    }

    /** クラスを生成してConstraintBlockステレオタイプを適用する。 */
    public static Classifier createConstraintBlock(org.eclipse.uml2.uml.Package parent, String name) {
        org.eclipse.uml2.uml.Class type = UMLFactory.eINSTANCE.createClass();
        type.setName(name);
        type.setPackage(parent);
        // As in the other factories, the stereotype is looked up through parent and applied only
        // after the class is in it.
        type.applyStereotype(ConstraintBlockUtil.getConstraintBlockStereotype(parent));
        return type;
    }
}
