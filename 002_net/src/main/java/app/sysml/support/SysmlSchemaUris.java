package app.sysml.support;

/** SysMLスキーマ・名前空間URIの一覧。 */
public interface SysmlSchemaUris {
    /** SysML XMI 20150709。 */
    String SYSML_XMI_20150709 = "http://www.omg.org/spec/SysML/20150709/SysML.xmi";

    /** SysML DI XMI 20150709。 */
    String SYSML_DI_XMI_20150709 = "http://www.omg.org/spec/SysML/20150709/SysMLDI.xmi";

    /** QUDV XMI 20150709。 */
    String QUDV_XMI_20150709 = "http://www.omg.org/spec/SysML/20150709/QUDV.xmi";

    /** ISO80000 XMI 20150709。 */
    String ISO80000_XMI_20150709 = "http://www.omg.org/spec/SysML/20150709/ISO-80000.xmi";

    /** SysML XMI 20161101。 */
    String SYSML_XMI_20161101 = "http://www.omg.org/spec/SysML/20161101/SysML.xmi";
    /** SysML DI XMI 20161101。 */
    String SYSML_DI_XMI_20161101 = "http://www.omg.org/spec/SysML/20161101/SysMLDI.xmi";
    /** QUDV XMI 20161101。 */
    String QUDV_XMI_20161101 = "http://www.omg.org/spec/SysML/20161101/QUDV.xmi";
    /** ISO-80000 XMI 20161101。 */
    String ISO80000_XMI_20161101 = "http://www.omg.org/spec/SysML/20161101/ISO80000.xmi";

    /** SysML XMI 20181001。 */
    String SYSML_XMI_20181001 = "http://www.omg.org/spec/SysML/20181001/SysML.xmi";

    /** SysML DI XMI 20181001 (HTTPS)。 */
    String SYSML_DI_XMI_20181001_HTTPS = "https://www.omg.org/spec/SysML/20181001/SysMLDI.xmi";
    /** QUDV XMI 20181001 (HTTPS)。 */
    String QUDV_XMI_20181001_HTTPS = "https://www.omg.org/spec/SysML/20181001/QUDV.xmi";

    /** ISO-80000 XMI 20181001 (HTTPS)。 */
    String ISO80000_XMI_20181001_HTTPS = "https://www.omg.org/spec/SysML/20181001/ISO80000.xmi";

    /** SysML XMI 20220801 (HTTPS)。 */
    String SYSML_XMI_20220801_HTTPS = "https://www.omg.org/spec/SysML/20220801/SysML.xmi";
    /** SysML DI XMI 20220801 (HTTPS)。 */
    String SYSML_DI_XMI_20220801_HTTPS = "https://www.omg.org/spec/SysML/20220801/SysMLDI.xmi";
    /** QUDV XMI 20220801 (HTTPS)。 */
    String QUDV_XMI_20220801_HTTPS = "https://www.omg.org/spec/SysML/20220801/QUDV.xmi";
    /** ISO-80000 XMI 20220801 (HTTPS)。 */
    String ISO80000_XMI_20220801_HTTPS = "https://www.omg.org/spec/SysML/20220801/ISO80000.xmi";
    /** SysML Semantics XMI 20220801 (HTTPS)。 */
    String SYSML_SEMANTICS_XMI_20220801_HTTPS = "https://www.omg.org/spec/SysML/20220801/SysML_Semantics.xmi";

    /** 別名 URL 20161101。 */
    String SYSML_XMI_20161101_ALT = "http://www.omg.org/spec/SysML/20161101/SysML.xmi";

    /** 別名 URL_DI 20161101。 */
    String SYSML_DI_XMI_20161101_ALT = "http://www.omg.org/spec/SysML/20161101/SysMLDI.xmi";

    /** 別名 URL_QUDV 20161101。 */
    String QUDV_XMI_20161101_ALT = "http://www.omg.org/spec/SysML/20161101/QUDV.xmi";

    /** 別名 URL_ISO 20161101。 */
    String ISO80000_XMI_20161101_ALT = "http://www.omg.org/spec/SysML/20161101/ISO80000.xmi";

    // ----------------------------------
    // 名前空間URI（ネームスペースURI）

    /** 20150709名前空間。 */
    String SYSML_NS_20150709 = "http://www.omg.org/spec/SysML/20150709/SysML";
    /** 20161101名前空間。 */
    String SYSML_NS_20161101 = "http://www.omg.org/spec/SysML/20161101/SysML";
    /** 20181001名前空間。 */
    String SYSML_NS_20181001 = "http://www.omg.org/spec/SysML/20181001/SysML";
    /** 20240101名前空間(HTTPS)。 */
    String SYSML_NS_20240101_HTTPS = "https://www.omg.org/spec/SysML/20240101";

}
