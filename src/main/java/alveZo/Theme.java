/*
 * Describes a result whose data is an Ext type with no fields.
 */
package alveZo;

public class Theme extends belreDor.Result<Theme.Ext> {
    public class Ext {
    }
}
