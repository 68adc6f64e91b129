/*
 * Checks that purchase data was signed by the holder of a fixed RSA public key. getPublicKey
 * parses the embedded Base64 X.509 key, and verifyPurchase checks a Base64 signature over the
 * data's UTF-8 bytes with SHA1withRSA. A malformed signature, an unusable key or a failed check
 * yields false, while a missing algorithm throws RuntimeException.
 */
package app.billing;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import kotlin.text.Charsets;

public final class BillingSecurity {

  public static final boolean verifyPurchase(PublicKey key, String signedData, String signature) {
    byte[] signatureBytes;
    try {
      // Flag 0 is Base64.DEFAULT; an undecodable signature is reported as unverified rather than
      // thrown.
      signatureBytes = Base64.decode(signature, 0);
    } catch (IllegalArgumentException exception) {
      Log.w("BillingSecurity", "Base64 decoding failed.");
      return false;
    }

    boolean verified;
    try {
      Signature verifier = Signature.getInstance("SHA1withRSA");
      verifier.initVerify(key);
      // The data is checked as UTF-8 bytes, so it must match exactly the string that was signed.
      byte[] signedDataBytes = signedData.getBytes(Charsets.UTF_8);
      verifier.update(signedDataBytes);
      if (!verifier.verify(signatureBytes)) {
        Log.w("BillingSecurity", "Signature verification failed.");
        verified = false;
      } else {
        verified = true;
      }
    } catch (NoSuchAlgorithmException exception) {
      // A missing algorithm is a platform fault rather than bad input, so it is rethrown instead
      // of becoming false.
      throw new RuntimeException(exception);
    } catch (InvalidKeyException exception) {
      Log.w("BillingSecurity", "Invalid key specification.");
      verified = false;
    } catch (SignatureException exception) {
      Log.w("BillingSecurity", "Signature exception.");
      verified = false;
    }
    return verified;
  }

  /**
   * Rebuilds the key on every call, once per purchase from processPurchases. A key that cannot be
   * parsed surfaces as IOException, which the caller treats as a failed verification.
   */
  public static final PublicKey getPublicKey() throws IOException {
    String BASE_64_ENCODED_PUBLIC_KEY_1 = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4PSMTUyE58ENWRg0i3akCQG5gBC4KNPVpjDBMwOORIF9YjQwT0wf7tu9pFk0hUcq7VhepW4gXyGt6Y65wwgpPqkdN3XJ7v29NPnd3zlUKEMwTOcHjNHwrTHA5fWrHQkJwHzoKTmWLNN6erBw7HgMCAwnKXi3tp/BMn0p4vxstsmxDj73SqRxski4UgoasMd806eoXoP8PqC5jGfQn0c4IA6t386PrU6aH+u/FQL99h5wV8WP0/Qa07eDsJaSTws0a6NLsiEkFFvwsBu6zXl+4SiWi/8SYvK+36IoNx3WdTaV1oRPJVdKrdiTDbtO9jTfq57tmQXUrUqf089+s0F4DwIDAQAB";
    try {
      String decode = BASE_64_ENCODED_PUBLIC_KEY_1;
      byte[] decodedKey = Base64.decode(decode, 0);

      KeyFactory keyFactory = KeyFactory.getInstance("RSA");
      X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);

      PublicKey key = keyFactory.generatePublic(keySpec);

      return key;
    } catch (NoSuchAlgorithmException exception) {
      throw new RuntimeException(exception);
    } catch (InvalidKeySpecException exception) {
      String msg = "Invalid key specification: " + exception;
      Log.w("BillingSecurity", msg);
      throw new IOException(msg);
    }
  }
}
