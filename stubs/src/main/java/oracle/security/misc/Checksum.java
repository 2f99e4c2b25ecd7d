/*
 * Stand-in for the outside security library's password scrambler. The code stores MD5(password)
 * and reads the clear password back with SHA(stored), also across runs, so the pair is a
 * reversible transform under a fixed key (AES), not a pair of digests.
 */
package oracle.security.misc;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Checksum
{
    private static final SecretKeySpec KEY =
        new SecretKeySpec("ias-upgrade-pw-k".getBytes(), "AES");

    /** Scrambles data; key is unused (the callers pass null). */
    public static byte[] MD5(byte[] data, byte[] key) throws Exception
    {
        return run(Cipher.ENCRYPT_MODE, data);
    }

    /** Reverses MD5; key is unused (the callers pass null). */
    public static byte[] SHA(byte[] data, byte[] key) throws Exception
    {
        return run(Cipher.DECRYPT_MODE, data);
    }

    private static byte[] run(int mode, byte[] data) throws Exception
    {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, KEY);
        return cipher.doFinal(data);
    }
}
