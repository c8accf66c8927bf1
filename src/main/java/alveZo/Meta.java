/*
 * Describes a result whose data is an Extra type with no fields.
 */
package alveZo;

public class Meta extends belreDor.Result<Meta.Extra> {
    public class Extra {
    }
}
