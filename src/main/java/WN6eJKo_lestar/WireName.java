package WN6eJKo_lestar;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The wire name of a model field. Its names are hidden, so Gson serialises the models by field name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface WireName {
    /**
     * Kept at runtime so reflection can read it; it applies to fields only.
     */
    String value();
}
