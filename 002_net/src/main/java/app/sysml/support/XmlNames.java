/*
 * Names of XML attributes, id and text, as constants.
 */
package app.sysml.support;

public class XmlNames {

    /** XML属性名「id」。 */
    public static final String ID_ATTRIBUTE = "id";

    /** XML属性名「text」。 */
    public static final String TEXT_ATTRIBUTE = "text";
}
