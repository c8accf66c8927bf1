package dalneVia;

import com.google.crypto.tink.aead.AeadKeyTemplates;
import com.google.crypto.tink.proto.KeyTemplate;

/**
 * The encryption schemes of kept values
 */
public class DorveRen_2 {

    /**
     * Scheme of the keys
     */
    public enum DorveRen_3 {
        YPHx4Wy_lestar
    }

    /**
     * Scheme of the values, with its Tink key template
     */
    public enum oblaVan_2 {
        R8XShoV_lestar(AeadKeyTemplates.AES256_GCM);

        private final KeyTemplate template;

        oblaVan_2(KeyTemplate template) {
            this.template = template;
        }

        public KeyTemplate qoNGt5n_lestar() {
            return template;
        }
    }
}
