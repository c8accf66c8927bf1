package torlaTro;

/**
 * Value types of a field; a type name that is none of them is an embedded message
 */
public enum ValueType {
    UiotsH9_lestar,
    xXPJaqP_lestar,
    OvY3KVL_lestar,
    eyjxiZ5_lestar,
    i9LbJY4_lestar,
    IfqXpIH_lestar,
    ZPfIXWn_lestar;

    /**
     * Exact, case-sensitive match on the constant name; unknown or null names fall back to the
     * last constant.
     */
    public static ValueType fromName(String name) {
        for (ValueType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return ZPfIXWn_lestar;
    }
}
