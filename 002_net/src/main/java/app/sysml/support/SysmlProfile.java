/*
 * Locates the SysML profile and its packages and stereotypes in a ResourceSet by URI fragment
 * under the pathmap profile URI. It also tells whether a resource, a profile or an element's
 * package is tied to SysML. The getEObject lookups pass loadOnDemand true, so they may load the
 * profile resource, and their casts expect the fragment to name an element of that type.
 */
package app.sysml.support;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.uml2.common.util.UML2Util;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Profile;
import org.eclipse.uml2.uml.Stereotype;

/** SysMLプロファイル関連の判定と取得を行う。 */
public class SysmlProfile {

    /** SysMLプロファイルファイルのURI。 */
    static final URI PROFILE_URI = URI.createURI(SysmlUris.SYSML_PROFILE_URI);

    /**
     * 指定したResourceがSysMLのプロファイルかを判定します。
     */
    public static boolean isProfileResource(Resource resource) {
        if (resource != null) {
            ResourceSet resourceSet = resource.getResourceSet();
            if (resourceSet != null) {
                // An identity test against the resource already registered for the profile URI,
                // looked up without loading; a resource outside any set gives false.
                return resourceSet.getResource(PROFILE_URI, false) == resource;
            }
        }
        return false;
    }

    /**
     * 指定したProfileがSysMLのプロファイルかを判定します。
     */
    public static boolean isProfile(Profile profile) {
        return profile != null && isProfileResource(profile.eResource());
    }

    /**
     * ResourceSetからSysMLのProfileを取得します。
     */
    public static Profile getSysmlProfile(ResourceSet resourceSet) {
        return (Profile) resourceSet.getEObject(PROFILE_URI.appendFragment("SysML"), true);
    }

    /**
     * ProfileからSysMLのPackageを取得します。
     */
    public static org.eclipse.uml2.uml.Package getSysmlPackage(ResourceSet resourceSet, String name) {
        // Example: the name Blocks gives the fragment SysML.Blocks; getSysmlStereotype builds the
        // same fragment and differs only in its cast.
        return (org.eclipse.uml2.uml.Package) resourceSet.getEObject(PROFILE_URI.appendFragment("SysML." + name), true);
    }

    /**
     * ProfileからSysMLのStereotypeを取得します。
     */
    public static Stereotype getSysmlStereotype(ResourceSet resourceSet, String name) {
        return (Stereotype) resourceSet.getEObject(PROFILE_URI.appendFragment("SysML." + name), true);
    }

    /**
     * コンテキストからSysMLのStereotypeを取得します。
     */
    public static Stereotype getSysmlStereotypeFor(String name, EObject context) {
        // Null when the context belongs to no resource set.
        ResourceSet resourceSet = UML2Util.getResourceSet(context);
        if (resourceSet != null) {
            return getSysmlStereotype(resourceSet, name);
        }
        return null;
    }

    /**
     * 要素にSysMLプロファイルが適用されているかを判定する。
     */
    public static boolean hasSysmlProfileApplied(Element element) {
        org.eclipse.uml2.uml.Package rootPackage = element.getNearestPackage();
        if (rootPackage == null) {
            return false;
        }

        // getAllAppliedProfiles also covers profiles applied on enclosing packages. The URI must
        // equal the namespace constant exactly, so other SysML namespace URIs do not count.
        for (Profile profile : rootPackage.getAllAppliedProfiles()) {
            if (SysmlUris.SYSML_NAMESPACE_URI.equals(profile.getURI())) {
                return true;
            }
        }
        return false;
    }

}
