package torlaTro;

/**
 * How often a field occurs in a message
 */
public enum alreLio_2 {
    ArFUK55_lestar,
    xiizki4_lestar,
    NMGfREl_lestar
}
