/*
 * Constants that locate the SysML profile file through a pathmap URI, and name the namespace URI
 * matched against applied profiles.
 */
package app.sysml.support;

/** SysMLに関するURIと外部名前空間の定数定義。 */
public interface SysmlUris {

    String PATHMAP_PREFIX = "pathmap://SysML15_PROFILES/";
    String SYSML_PROFILE_URI = PATHMAP_PREFIX + "SysML.profile.uml";

    String SYSML_NAMESPACE_URI = "http://www.omg.org/spec/SysML/20161101/SysML";
}
