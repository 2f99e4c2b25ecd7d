package oracle.ias.upgrade;

import oracle.security.misc.Checksum;

/**
 * This class embodies a username-password combination
 */
public class UserNamePassword
{

  /**
   * The description of this username-password combination
   */
  private String m_description = null;

  /**
   * The username of this username-password combination
   */
  private String m_userName = null;

  /**
   * The password of this username-password combination
   */
  private byte[] m_password = null;

  /**
   * UserNamePassword constructor
   * 
   * @param description
   *          String object that describes this combination
   * @param username -
   *          String object of the user name
   * @param password -
   *          char array of the Password
   */
  public UserNamePassword(String description, String username,
      char[] password)
  {
    // new String throws NullPointerException when description or username is null.
    m_description = new String(description);
    m_userName = new String(username);

    setPassword(password);
  }

  /**
   * Method to set a description
   * 
   * @param Description to set
   */
  public void setDescription(String Description)
  {
    m_description = Description;
  }

  /**
   * Method to get the description
   * 
   * @return Description
   */
  public String getDescription()
  {
    return (m_description);
  }

  /**
   * Method to set the user name
   * 
   * @param UserName to set
   */
  public void setUserName(String UserName)
  {
    m_userName = UserName;
  }

  /**
   * Method to get the user name
   * 
   * @return User name
   */
  public String getUserName()
  {
    return (m_userName);
  }

  /**
   * Method to set the password
   * 
   * @param Password to set
   */
  public void setPassword(char[] Password)
  {
    try
    {
      byte[] key = null;

      // Only the MD5 digest of the UTF-8 bytes is stored, never the characters. If hashing throws,
      // the error is passed on to the caller.
      m_password = Checksum.MD5(String.valueOf(Password).getBytes("UTF-8"),
          key);
    }
    catch (Exception ex)
    {
      throw new RuntimeException("Unable to set password", ex);
    }
  }

  /**
   * Method to get the password
   * 
   * @return password
   */
  public String getPassword()
  {
    String pass = "";

    if (m_password == null)
    {
      return (pass);
    }

    try
    {
      byte[] key = null;
      // Returns the SHA digest of the stored MD5 digest, decoded as UTF-8, not the password that
      // was set. Returns "" when nothing is stored or hashing fails.
      pass = new String(Checksum.SHA(m_password, key), "UTF-8");
    }
    catch (Exception ex)
    {

    }

    return (pass);
  }

  /**
   * Clears the stored password
   */
  public void clearPassword()
  {
    if (m_password != null)
    {
      for (int i = 0; i < m_password.length; i++)
      {
        // The bytes are zeroed before the reference is dropped, so the shared array no longer
        // holds the digest.
        m_password[i] = 0;
      }
      m_password = null;
    }
  }
}
