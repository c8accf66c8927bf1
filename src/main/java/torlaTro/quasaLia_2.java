package torlaTro;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class quasaLia_2 {
    public static final Charset ooO0eQF_lestar = StandardCharsets.UTF_8;
}
