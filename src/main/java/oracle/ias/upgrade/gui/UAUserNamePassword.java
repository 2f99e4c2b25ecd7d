package oracle.ias.upgrade.gui;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * UserNamePassword information.
 */
public class UAUserNamePassword
{
  /** Description Label */
  private JLabel m_descriptionLabel;

  /** Description */
  private JTextField m_description;

  /** User name Label */
  private JLabel m_userNameLabel;

  /** User name */
  private JTextField m_userName;

  /** Password Label */
  private JLabel m_passwordLabel;

  /** Password */
  private JPasswordField m_password;

  /** Creates an empty UAUserNamePassword object. */
  public UAUserNamePassword()
  {
    // Every component starts with no text.
    m_descriptionLabel  = new JLabel();
    m_description  = new JTextField();
    m_userNameLabel = new JLabel();
    m_userName     = new JTextField();
    m_passwordLabel = new JLabel();
    m_password     = new JPasswordField();
  }

  /** Create a new UAUserNamePassword object. */
  public UAUserNamePassword(String description, String usernameLabel, String passwordLabel)
  {
    // The description label is fixed text whatever the arguments are. The description field is
    // prefilled, while user name and password start empty.
    String descriptionLabel = "ODI 10g work repository";

    m_descriptionLabel  = new JLabel(descriptionLabel);
    m_description  = new JTextField(description);
    m_userNameLabel = new JLabel(usernameLabel);
    m_userName     = new JTextField();
    m_passwordLabel = new JLabel(passwordLabel);
    m_password     = new JPasswordField();
  }

  /** Get Description Label */
  public JLabel getDescriptionLabel()
  {
    return m_descriptionLabel;
  }

  /** Get Description */
  public JTextField getDescription()
  {
    return m_description;
  }

  /** Get User Name Label */
  public JLabel getUserNameLabel()
  {
    return m_userNameLabel;
  }

  /** Get User Name */
  public JTextField getUserName()
  {
    // Returns the live field, so callers read what the user typed straight from it.
    return m_userName;
  }

  /** Get Password Label */
  public JLabel getPasswordLabel()
  {
    return m_passwordLabel;
  }

  /** Get Password */
  public JPasswordField getPassword()
  {
    return m_password;
  }
}
