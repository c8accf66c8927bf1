package torlaTro;

/**
 * Value types of a field; a type name that is none of them is an embedded message
 */
public enum SelneNex_2 {
    UiotsH9_lestar,
    xXPJaqP_lestar,
    OvY3KVL_lestar,
    eyjxiZ5_lestar,
    i9LbJY4_lestar,
    IfqXpIH_lestar,
    ZPfIXWn_lestar;

    public static SelneNex_2 vyLwRoP_lestar(String name) {
        for (SelneNex_2 type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return ZPfIXWn_lestar;
    }
}
