/*
 * Encrypts and decrypts strings with a symmetric cipher keyed by a seed the caller supplies.
 * encrypt returns Base64 text and decrypt takes Base64 text. Both methods bring the seed to 16
 * characters in the same way before turning it into key bytes, so a value encrypted with one seed
 * decrypts only with a seed that normalizes to the same string. Failures are printed and returned
 * as null instead of being thrown.
 */
package dalneVia;

import com.google.crypto.tink.subtle.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static String encrypt(String strNormalText, String seed) {
        try {
            SecretKeySpec skeySpec;
            // An empty or null seed stops encryption before any key is built, and the method
            // returns null.
            if (android.text.TextUtils.isEmpty(seed)) {
                System.out.print(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                return null;
            } else {
                // The key is cut or padded to 16 characters
                String normalTextEnc = seed;
                int strLenght = normalTextEnc.length();
                // A seed of exactly 16 characters is used unchanged. A 20-character seed keeps its
                // first 16, and a 10-character seed gets 6 pad values appended.
                if (strLenght == 16) {
                } else if (strLenght > 16) {
                    normalTextEnc = seed.substring(0, 16);
                } else if (strLenght < 16) {
                    int iNumbersOfFillZero = 16 - strLenght;
                    for (int i = 0; i < iNumbersOfFillZero; i++) {
                        normalTextEnc += VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
                    }
                }
                // The charset named here decides how many key bytes the seed yields, so it must
                // match the charset used in decrypt.
                byte[] raw = normalTextEnc.getBytes(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                skeySpec = new SecretKeySpec(raw, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                Cipher cipher = Cipher.getInstance(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
                // Any exception from this point, including one from a null plaintext, falls to the
                // catch below, and the method returns null.
                byte[] values = cipher.doFinal(strNormalText.getBytes(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")));
                return Base64.encode(values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike encrypt, there is no empty-seed check here. A null seed throws at length(), the outer
     * handler catches it, and the method returns null.
     */
    public static String decrypt(String base64value, String seed) {
        try {
            SecretKeySpec skeySpec;
            {
                // The key is cut or padded to 16 characters
                String normalTextEnc = seed;
                int strLenght = normalTextEnc.length();
                if (strLenght == 16) {
                } else if (strLenght > 16) {
                    normalTextEnc = seed.substring(0, 16);
                } else if (strLenght < 16) {
                    int iNumbersOfFillZero = 16 - strLenght;
                    for (int i = 0; i < iNumbersOfFillZero; i++) {
                        normalTextEnc += VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
                    }
                }
                byte[] raw = normalTextEnc.getBytes(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                skeySpec = new SecretKeySpec(raw, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                Cipher cipher = Cipher.getInstance(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                cipher.init(Cipher.DECRYPT_MODE, skeySpec);
                String decrypt = "";
                byte[] original = Base64.decode(base64value);
                // Failures of the cipher itself or of turning the bytes into a string are caught
                // here and print only the message. Base64 or key setup errors reach the outer
                // handler instead, and both paths return null.
                try {
                    byte[] originalBytes = cipher.doFinal(original);
                    decrypt = new String(originalBytes, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    return decrypt;
                } catch (Exception e) {
                    System.out.println(e.toString());
                    return null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
