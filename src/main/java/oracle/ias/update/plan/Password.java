package oracle.ias.update.plan;

import oracle.security.misc.Checksum;

/**
 * The <code>Password</code> class holds passwords collected during
 * the installation process. Passwords are stored internally
 * as an MD5 hash and cannot be set to a clear text value via any
 * accessor method.
 */
public class Password
{
  /**
   * Create a new password object.
   */
  public Password(char[] clearText)
  {
    set(clearText);
  }
  
  /**
   * Sets the password.
   */
  public void set(char[] clearText)
  {
    m_encrypted = toHash(clearText);
  }

  /**
   * Computes the MD5 hash of the given characters; null if hashing fails.
   */
  public static byte[] toHash(char[] p) {
    byte[] result = null;
    try {
        byte[] key = null;
		result = Checksum.MD5((String.valueOf(p)).getBytes(ENCODING), key);
    } catch (Exception e) {
    }
    return result;
  }

  // Turns less than 256 input value into a hex couple
  private final String HEXES = "0123456789ABCDEF";
  
  /**
   * Returns the hash in hex form, or an empty string if there is none.
   */
  public String toHex() {
    if (m_encrypted == null) return "";
    StringBuilder hex = new StringBuilder(2 * m_encrypted.length);
    for (byte b: m_encrypted) {
        hex.append(HEXES.charAt((b & 0xF0) >> 4)).append(HEXES.charAt((b & 0x0F)));
    }
    return hex.toString();
  }
  
  /**
   * Clears the password from memory.
   */
  public void clear()
  {
    if (m_encrypted != null) {
        for (int i = 0; i < m_encrypted.length; i++) {
            m_encrypted[i] = 0;
        }
        m_encrypted = null;
    }
  }
  
  private byte[] m_encrypted;
  
  public static final String ENCODING = "UTF-8";
}
