/*
 * Fetches SysML library packages, data types, and the QuantityKind and Unit classes from the
 * profile resource by URI fragment. It also tests whether an instance is classified by those exact
 * profile classes, or whether a data type lives in the profile resource. Every lookup passes
 * loadOnDemand true, so it may load the profile.
 */
package app.sysml.support;

import java.util.Objects;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.util.UMLUtil;

/** SysMLプロファイル要素の取得と種別判定。 */
public class SysmlProfileAccess {

    /**
     * Built from the same constant as SysmlProfile.PROFILE_URI.
     */
    static final URI PROFILE_URI = URI.createURI(SysmlUris.SYSML_PROFILE_URI);

    /** Profile内のSysML.Librariesパッケージを取得する。 */
    public static org.eclipse.uml2.uml.Package getSysmlLibraries(ResourceSet resourceSet) {
        return (org.eclipse.uml2.uml.Package) resourceSet.getEObject(PROFILE_URI.appendFragment("SysML.Libraries"), true);
    }

    /** Profile内の指定パッケージを取得する。 */
    public static org.eclipse.uml2.uml.Package getSysmlLibrary(ResourceSet resourceSet, String name) {
        return (org.eclipse.uml2.uml.Package) resourceSet.getEObject(PROFILE_URI.appendFragment("SysML.Libraries." + name), true);
    }

    /** Profile内の指定データ型を取得する。 */
    public static DataType getSysmlDataType(ResourceSet resourceSet, String name) {
        // Data types use the fragment prefix SysML_dataType., while classes and packages use
        // SysML.; for example, the name X gives SysML_dataType.X.
        return (DataType) resourceSet.getEObject(PROFILE_URI.appendFragment("SysML_dataType." + name), true);
    }

    /** Profile内の指定クラスを取得する。 */
    public static org.eclipse.uml2.uml.Class getSysmlClass(ResourceSet resourceSet, String name) {
        return (org.eclipse.uml2.uml.Class) resourceSet.getEObject(PROFILE_URI.appendFragment("SysML." + name), true);
    }

    /** QuantityKindのクラスを取得する。 */
    public static org.eclipse.uml2.uml.Class getQuantityKindClass(ResourceSet resourceSet) {
        return getSysmlClass(resourceSet, "QuantityKind");
    }

    /** Unitのクラスを取得する。 */
    public static org.eclipse.uml2.uml.Class getUnitClass(ResourceSet resourceSet) {
        return getSysmlClass(resourceSet, "Unit");
    }

    /** QuantityKindのインスタンスかを判定する。 */
    public static boolean isQuantityKindInstance(InstanceSpecification ins) {
        return hasClassifierNamed(ins, "QuantityKind");
    }

    /** Unitのインスタンスかを判定する。 */
    public static boolean isUnitInstance(InstanceSpecification ins) {
        return hasClassifierNamed(ins, "Unit");
    }

    /** 名前一致かつ同一ResourceSet解決のクラス群を含むか判定する。 */
    private static boolean hasClassifierNamed(InstanceSpecification ins, String name) {
        if (ins != null) {
            for (Classifier cl : ins.getClassifiers()) {
                // A matching name is not enough: the classifier must be the very object the
                // profile yields in the instance's own resource set, so a user class named Unit
                // fails. The name test comes first, so other classifiers skip the lookup.
                if (Objects.equals(name, cl.getName()) && (cl == getSysmlClass(UMLUtil.getResourceSet(ins), name))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Resourceがプロファイル本体かを判定する。 */
    public static boolean isProfileResource(Resource resource) {
        if (resource != null) {
            ResourceSet resourceSet = resource.getResourceSet();
            if (resourceSet != null) {
                return resourceSet.getResource(PROFILE_URI, false) == resource;
            }
        }
        return false;
    }

    /** DataTypeがプロファイル定義に属するかを判定する。 */
    public static boolean isProfileDataType(DataType dataType) {
        // Null types and types outside the profile resource give false.
        return dataType != null && isProfileResource(dataType.eResource());
    }
}
