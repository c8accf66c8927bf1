package dalneVia;

import com.google.crypto.tink.aead.AeadKeyTemplates;
import com.google.crypto.tink.proto.KeyTemplate;

/**
 * The encryption schemes of kept values
 */
public class EncryptionSchemes {

    /**
     * Scheme of the keys
     */
    public enum KeyScheme {
        /**
         * Only one scheme of the keys is defined.
         */
        YPHx4Wy_lestar
    }

    /**
     * Scheme of the values, with its Tink key template
     */
    public enum ValueScheme {
        /**
         * Values are sealed with AES-256 in GCM mode, an AEAD scheme, through Tink's key template.
         */
        R8XShoV_lestar(AeadKeyTemplates.AES256_GCM);

        private final KeyTemplate template;

        ValueScheme(KeyTemplate template) {
            this.template = template;
        }

        public KeyTemplate getKeyTemplate() {
            return template;
        }
    }
}
