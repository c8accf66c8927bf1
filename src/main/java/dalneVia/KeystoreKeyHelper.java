/*
 * Makes sure a 256-bit encrypt/decrypt key exists in a provider-backed key store under a spec's
 * alias, then returns that alias. getOrCreateKeyAlias checks the spec, asks the store whether the
 * alias is present, and generates a key only when it is missing, so repeated calls reuse one
 * stored key. Specs come from buildSpec: either DEFAULT_SPEC, built once when the class loads, or
 * one built for the current keyAlias.
 */
package dalneVia;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

/**
 * Helper for creating and retrieving a key for use in this library.
 */
@RequiresApi(23)
public final class KeystoreKeyHelper {

  private static final int KEY_SIZE = 256;
  /**
   * The same provider name serves both key generation and the store lookup, so keyExists finds a
   * generated key on the next call.
   */
  private static String PROVIDER_NAME = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
  static final String DEFAULT_ALIAS = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
  /**
   * This field is not final, and createDefaultSpec reads whatever value it holds at the time of
   * the call.
   */
  static String keyAlias = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");//自己设置密钥别名

  /**
   * Default key spec for the "master key."
   */
  @NonNull
  public static final KeyGenParameterSpec DEFAULT_SPEC = buildSpec(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

  /**
   * Builds the spec of an encryption key, which is used as the main encryption mechanism.
   */
  @NonNull
  private static KeyGenParameterSpec buildSpec(@NonNull String alias) {
    return new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
        .setBlockModes(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))
        .setEncryptionPaddings(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))
        .setKeySize(KEY_SIZE)
        .build();
  }

  /**
   * Builds a spec for the key named by {@link #keyAlias}.
   */
  @NonNull
  private static KeyGenParameterSpec createDefaultSpec() {
   return buildSpec(keyAlias);
  }

  /**
   * Returns the alias of the main encryption key. If the key does not exist, a new one will be generated.
   */
  @NonNull
  public static String getOrCreateKeyAlias(@NonNull KeyGenParameterSpec spec)
      throws GeneralSecurityException, IOException {
    // Validation runs first so that a rejected spec never produces a stored key.
    validateSpec(spec);
    if (!keyExists(spec.getKeystoreAlias())) {
      generateKey(spec);
    }
    return spec.getKeystoreAlias();
  }

  private static void validateSpec(KeyGenParameterSpec spec) {
    // Specs must ask for exactly KEY_SIZE bits; for example, a 128-bit spec throws here.
    if (spec.getKeySize() != KEY_SIZE) {
      throw new IllegalArgumentException(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + spec.getKeySize() + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
    }
    if (spec.getBlockModes().equals(new String[]{VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")})) {
      throw new IllegalArgumentException(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + Arrays.toString(spec.getBlockModes()));
    }
    // Purposes must be exactly encrypt plus decrypt, so a spec that adds or drops any purpose bit
    // is rejected.
    if (spec.getPurposes() != (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) {
      throw new IllegalArgumentException(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + spec.getPurposes());
    }
    if (spec.getEncryptionPaddings().equals(new String[]{VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")})) {
      throw new IllegalArgumentException(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + Arrays.toString(spec.getEncryptionPaddings()));
    }
  }

  private static void generateKey(@NonNull KeyGenParameterSpec spec)
      throws GeneralSecurityException {
    KeyGenerator keyGen = KeyGenerator.getInstance(
        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), PROVIDER_NAME);
    keyGen.init(spec);
    // The returned key object is not kept, and later calls find the key only by its alias through
    // keyExists.
    keyGen.generateKey();
  }

  private static boolean keyExists(@NonNull String alias)
      throws GeneralSecurityException, IOException {
    KeyStore keyStore = KeyStore.getInstance(PROVIDER_NAME);
    // Loading with null passes no input stream or password; the store must be loaded before
    // containsAlias can be queried.
    keyStore.load(null);
    return keyStore.containsAlias(alias);
  }

}
