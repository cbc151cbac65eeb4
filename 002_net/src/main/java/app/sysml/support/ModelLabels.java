package app.sysml.support;

/**
 * SysML モデルで使用するラベルや識別名を集約するユーティリティ。
 */
public interface ModelLabels {

    /** 拘束のラベル。 */
    String constraintsLabel = "constraints";
    /** 操作のラベル。 */
    String operationsLabel = "operations";
    /** 部品のラベル。 */
    String partsLabel = "parts";
    /** 参照のラベル。 */
    String referencesLabel = "references";
    /** 値のラベル。 */
    String valuesLabel = "values";
    /** ポートのラベル。 */
    String portsLabel = "ports";
    /** フルポートのラベル。 */
    String fullPortsLabel = "full ports";
    /** プロキシポートのラベル。 */
    String proxyPortsLabel = "proxy ports";
    /** 値の型ステレオタイプラベル。 */
    String valueTypeStereotypeLabel = "«valueType»";
    /** フロー特性のラベル。 */
    String flowPropertiesLabel = "flow properties";
    /** プロパティのラベル。 */
    String propertiesLabel = "properties";
    /** パラメータのラベル。 */
    String parametersLabel = "parameters";

    /** 不明な量タイプ名。 */
    String unknownQuantityName = "UnknownQuantity";
    /** 不明な単位型名。 */
    String unknownUnitName = "UnknownUnit";
    /** 量タイプ名のサフィックス。 */
    String quantityTypeSuffix = ":QuantityType:";
    /** 単位型名のサフィックス。 */
    String unitTypeSuffix = ":UnitType:";
    /** パラメトリック値・プロパティの属性名接頭辞。 */
    String parametricValueAttributePrefix = "ParametricDgmValuePropertyAttribute__";
}
