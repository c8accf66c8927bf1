package torlaTro;

/**
 * How often a field occurs in a message
 */
public enum Occurrence {
    /**
     * Declaration order fixes each constant's ordinal, so inserting or reordering constants
     * changes them.
     */
    ArFUK55_lestar,
    xiizki4_lestar,
    NMGfREl_lestar
}
