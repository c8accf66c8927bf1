/*
 * Describes a result whose data is an Ext type with no fields.
 */
package alveZo;

public class Page extends belreDor.Result<Page.Ext> {
    public class Ext {
    }
}
