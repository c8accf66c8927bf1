/*
 * Declares an empty owner model nested in a holder class.
 */
package evroVia;

public class OwnerModels {

    public static class Owner {
    }
}
