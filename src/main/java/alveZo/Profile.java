/*
 * Describes a result whose data is an Ext type with no fields.
 */
package alveZo;

public class Profile extends belreDor.Result<Profile.Ext> {
    public class Ext {
    }
}
