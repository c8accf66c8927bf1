package dalneVia;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AeadFactory;
import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.subtle.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/** Encryptor for encrypting strings for storage with AEAD. */
@RequiresApi(23)
public class StringEncryptor {

  private static StringEncryptor instance;

  private static final String PREF_FILE_PREFIX = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
  private static final String KEYSET_PREFIX = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

  private final String packageName;
  private final Aead aead;


  public static synchronized StringEncryptor getInstance(Context context)
      throws GeneralSecurityException, IOException {
    if (instance == null) {
      instance = new StringEncryptor(context);
    }
    return instance;
  }

  /** Private ctor for singleton. */
  private StringEncryptor (Context appContext) throws GeneralSecurityException, IOException  {
    TinkConfig.register();
    packageName = appContext.getPackageName();

    String mainKey = KeystoreKeyHelper.getOrCreateKeyAlias(KeystoreKeyHelper.DEFAULT_SPEC);

    EncryptionSchemes.KeyScheme keyTemplate =
        EncryptionSchemes.KeyScheme.YPHx4Wy_lestar;
    this.aead =
        AeadFactory.getPrimitive(
            new AndroidKeysetManager.Builder()
                .withKeyTemplate(EncryptionSchemes.ValueScheme.R8XShoV_lestar.getKeyTemplate())
                .withSharedPref(
                    appContext,
                    VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + appContext.getPackageName(),
                    VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + appContext.getPackageName())
                .withMasterKeyUri(
                    VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + mainKey)
                .build()
                .getKeysetHandle());
  }

  /**
   * Encrypt the cleartext string with the Aead key.
   *
   * @param string The cleartext string to encrypt.
   * @param associatedData Extra info to verify with authenticating tag.
   * @return Encrypted string, base64 encoded.
   */
  public String encrypt(String string, String associatedData) throws GeneralSecurityException {
    byte[] plainText = string.getBytes(StandardCharsets.UTF_8);
    byte[] cipherText =
        aead.encrypt(
            plainText, TextUtils.isEmpty(associatedData) ? null : associatedData.getBytes(
                StandardCharsets.UTF_8));
    return Base64.encode(cipherText);
  }

  /**
   * Decrypt cipher text (base64 encoded) with the Aead key.
   *
   * @param cipherText The cipher text, base64 encoded.
   * @param associatedData Extra info to verify with authenticating tag.
   * @return The cleartext string.
   */
  public String decrypt(String cipherText, String associatedData) throws GeneralSecurityException {
    byte[] cipherBytes = Base64.decode(cipherText, Base64.DEFAULT);
    byte[] plainBytes =
        aead.decrypt(
            cipherBytes,
            TextUtils.isEmpty(associatedData) ? null : associatedData.getBytes(StandardCharsets.UTF_8));

    ByteBuffer byteBuffer = ByteBuffer.wrap(plainBytes);
    return StandardCharsets.UTF_8.decode(byteBuffer).toString();
  }

}
