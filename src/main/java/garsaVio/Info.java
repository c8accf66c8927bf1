/*
 * Declares an empty subclass of Placeholder with no fields or methods.
 */
package garsaVio;

public class Info extends belreDor.Placeholder {
}
