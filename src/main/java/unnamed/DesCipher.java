/*
 * Encrypts text with DES in ECB mode and PKCS5 padding, keyed by the key string's UTF-8 bytes, and
 * returns it as one line of Base64, the form ChannelHttpServer.decrypt reverses.
 */
package unnamed;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES with the key's bytes, for the channel server's requests.
 */
public class DesCipher {
	public static String encrypt(String key, String text) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		// DESKeySpec takes the key's first 8 bytes and throws when there are fewer, so a short key
		// fails here.
		cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
				.generateSecret(new DESKeySpec(key.getBytes("UTF-8"))));
		return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
	}
}
