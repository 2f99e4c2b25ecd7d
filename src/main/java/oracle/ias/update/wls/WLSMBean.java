/*
 * Wraps one JMX MBean, identified by m_reference, together with the MBeanServerConnection used to
 * reach it. The typed getters read an attribute and cast it, and the setters write one. Operations
 * go through doRemote. Every failure, including a cast that does not match, is rethrown as
 * UpgradeException with a localized message that names the attribute or the operation. Child beans
 * from getMBean, getMBeans, remoteGetBean share this bean's WLSConnection, so a whole tree of
 * wrappers talks over one connection. The server must be set through a constructor or setServer
 * before any remote call.
 */
package oracle.ias.update.wls;

import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeDataSupport;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.exception.UpgradeException;

public class WLSMBean {
  /**
   * Target of every getAttribute, setAttribute and invoke made without an explicit ObjectName.
   */
  protected ObjectName m_reference;

  /**
   * Set only by the constructor that takes a service bean; the other constructors leave it null.
   */
  protected WLSServiceMbean m_service;

  /**
   * Handed to every child WLSMBean this bean creates, so children reuse the same connection.
   */
  protected WLSConnection m_WLS;

  /**
   * Null until setServer runs or a service is supplied; remote calls made before then fail.
   */
  protected MBeanServerConnection m_server;

  protected Logger        m_logger;

  /**
   * When true, doRemote first prints the target's operations and setValue first prints this bean's
   * attributes.
   */
  private boolean         dump     = false;

  public WLSMBean(ObjectName oName, WLSConnection wls) throws UpgradeException {
    m_logger = LoggingManager.getLogger();
    m_reference = oName;
    // A null connection leaves m_WLS and m_server unset, so setServer must be called before any
    // remote access.
    if (wls != null) {
      setServer(wls);
    }
  }

  /**
   * Copies the connection fields straight from the service, so service must not be null.
   */
  public WLSMBean(ObjectName oName, WLSServiceMbean service) throws UpgradeException {
    m_logger = LoggingManager.getLogger();
    m_reference = oName;
    m_service = service;
    m_server = service.m_server;
    m_WLS = service.m_WLS;
  }

  public WLSMBean() throws UpgradeException {
    m_logger = LoggingManager.getLogger();
  }

  /**
   * Caches the connection's MBeanServerConnection so later calls need not ask the WLSConnection
   * again.
   */
  public void setServer(WLSConnection wls) {
    m_WLS = wls;
    m_server = wls.getMBSC();
  }

  /**
   * The cast sits inside the try, so an attribute that is not an ObjectName also becomes an
   * UpgradeException.
   */
  public ObjectName getObject(String aName) throws UpgradeException {
    try {
      return (ObjectName) m_server.getAttribute(m_reference, aName);
    } catch (Exception e) {
      throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_COMM_ERROR",
                                                                          new String[]{aName}), e);
    }
  }

  public ObjectName[] getObjects(String aName) throws UpgradeException {
    try {
      return (ObjectName[]) m_server.getAttribute(m_reference, aName);
    } catch (Exception e) {
      throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_ATTR_ERROR",
                                                                          new String[]{aName}), e);
    }
  }

  public String getString(String aName) throws UpgradeException {
    try {
      return (String) m_server.getAttribute(m_reference, aName);
    } catch (Exception e) {
      throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_ATTR_ERROR",
                                                                          new String[]{aName}), e);
    }
  }

  public Object getObjectAttribute(String aName) throws UpgradeException {
    try {
      return m_server.getAttribute(m_reference, aName);
    } catch (Exception e) {
      throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_ATTR_ERROR",
                                                                          new String[]{aName}), e);
    }
  }

  public Integer getInteger(String aName) throws UpgradeException {
    try {
      return (Integer) m_server.getAttribute(m_reference, aName);
    } catch (Exception e) {
      throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_COMM_ERROR",
                                                                          new String[]{aName}), e);
    }
  }

  public Boolean getBoolean(String aName) throws UpgradeException {
    try {
      return (Boolean) m_server.getAttribute(m_reference, aName);
    } catch (Exception e) {
      throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_ATTR_ERROR",
                                                                          new String[]{aName}), e);
    }
  }

  public CompositeDataSupport getComposite(String aName) throws UpgradeException {
    try {
      return (CompositeDataSupport) m_server.getAttribute(m_reference, aName);
    } catch (Exception e) {
      throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_ATTR_ERROR",
                                                                          new String[]{aName}), e);
    }
  }

  public String[] getStrings(String aName) throws UpgradeException {
    try {
      return (String[]) m_server.getAttribute(m_reference, aName);
    } catch (Exception e) {
      throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_ATTR_ERROR",
                                                                          new String[]{aName}), e);
    }
  }

  public void setStrings(String aName, String[] aValue) throws UpgradeException {
    try {
      Attribute attr = new Attribute(aName, aValue);
      m_server.setAttribute(m_reference, attr);
    } catch (Exception e) {
      throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_ATTR_ERROR",
                                                                          new String[]{aName}), e);
    }
  }

  public void setAttribute(String aName, Object aValue) throws UpgradeException {
    try {
      Attribute attr = new Attribute(aName, aValue);
      m_server.setAttribute(m_reference, attr);
    } catch (Exception e) {
      throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_ATTR_ERROR",
                                                                          new String[]{aName}), e);
    }
  }

  /**
   * Reads an ObjectName-valued attribute and wraps it as a new bean on the same connection.
   */
  public WLSMBean getMBean(String aName) throws UpgradeException {
    return new WLSMBean(getObject(aName), m_WLS);
  }

  /**
   * Builds one wrapper per returned ObjectName in the same order; an empty array yields an empty
   * result.
   */
  public WLSMBean[] getMBeans(String aName) throws UpgradeException {
    ObjectName[] objs = getObjects(aName);
    WLSMBean[] beans = new WLSMBean[objs.length];
    for (int i = 0; i < objs.length; i++) {
      beans[i] = new WLSMBean(objs[i], m_WLS);
    }
    return beans;
  }

  public ObjectName getReference() {
    return m_reference;
  }

  /**
   * Invokes an operation on ref with args and their type names in sig, and returns the raw result.
   */
  protected Object doRemote(ObjectName ref, String method, Object[] args, String[] sig) throws UpgradeException {
    if (dump) {
      ShowMethods(ref);
    }
    Object results = null;
    try {
      results = m_server.invoke(ref, method, args, sig);
      return results;
    } catch (Throwable e) {
      String message;
      // MBeanException only wraps the exception thrown by the operation, so that inner exception's
      // message is the useful one.
      if (e instanceof MBeanException) {
        MBeanException me = (MBeanException)e;
        message = me.getTargetException().getLocalizedMessage();
      } else {
        message = e.getLocalizedMessage();
      }
      // Without a message, the exception class name is used, so the log and the error text never
      // carry a null.
      if (message == null) {
        message = e.getClass().getName();
      }
      LoggingManager.getLogger().log(ODLLevel.ERROR, "WLS_COMM_ERROR",
                                     new String[]{method, message}, e);
      // The cause is logged on the line above but not attached to the thrown exception.
      throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_COMM_ERROR",
                                                                          new String[]{method, message}));
    }
  }

  protected Object doRemote(String method, Object[] args, String[] sig) throws UpgradeException {
    return doRemote(m_reference, method, args, sig);
  }

  /**
   * Expects the operation to return an ObjectName; a null result gives null rather than a wrapper
   * around nothing.
   */
  protected WLSMBean remoteGetBean(String method, Object[] args, String[] sig) throws UpgradeException {
    ObjectName obj = (ObjectName) doRemote(m_reference, method, args, sig);
    if (obj == null) {
      return null;
    }
    return new WLSMBean(obj, m_WLS);
  }

  /**
   * Calls an operation that takes no parameters by passing empty argument and signature arrays.
   */
  protected Object doRemote(ObjectName ref, String method) throws UpgradeException {
    return doRemote(ref, method, new Object[]{}, new String[]{});
  }

  public ObjectName getSingle(String method) throws UpgradeException {
    return getSingle(m_reference, method);
  }

  /**
   * The cast is outside doRemote's try, so a result of another type surfaces as
   * ClassCastException, not UpgradeException.
   */
  public ObjectName getSingle(ObjectName ref, String method) throws UpgradeException {
    return (ObjectName) doRemote(ref, method);
  }

  /**
   * Prints each operation's name and return type, then its parameters indented below it. If the
   * MBean info cannot be read, it prints nothing.
   */
  public void ShowMethods(ObjectName theObject) {
    MBeanInfo info = null;
    try {
      info = m_server.getMBeanInfo(theObject);
    } catch (Exception e) {
      return ;
    }
    MBeanOperationInfo[] op = info.getOperations();
    for (int i = 0; i < op.length; i++) {
      String opName = op[i].getName();
      String opRet = op[i].getReturnType();
      System.out.println(opName + " returns " + opRet);
      MBeanParameterInfo[] parm = op[i].getSignature();
      for (int p = 0; p < parm.length; p++) {
        String pName = parm[p].getName();
        String pType = parm[p].getType();
        System.out.println("    " + pName + " " + pType);
      }
    }
  }

  /**
   * Only String, Integer and Boolean values are read and printed; other types show "?", null
   * values print as empty, and passwords as ********.
   */
  public void ShowAttributes() throws UpgradeException {
    MBeanInfo info = null;
    try {
      info = m_server.getMBeanInfo(m_reference);
    } catch (Exception e) {
      return ;
    }
    MBeanAttributeInfo[] at = info.getAttributes();
    for (int i = 0; i < at.length; i++) {
      String atName = at[i].getName();
      String atType = at[i].getType();
      String value = "";
      if (atType.equals("java.lang.String")) {
        String s = getString(atName);
        if (s != null) {
          // The check is case-sensitive, so "AdminPassword" is masked but "adminpassword" is
          // printed in full.
          value = atName.indexOf("Password") < 0 ? s : "********";
        }
      } else if (atType.equals("java.lang.Integer")) {
        // A failing getter throws, which stops the listing partway instead of skipping that
        // attribute.
        Integer n = getInteger(atName);
        if (n != null) {
          value = String.valueOf(n);
        }
      } else if (atType.equals("java.lang.Boolean")) {
        Boolean n = getBoolean(atName);
        if (n != null) {
          value = String.valueOf(n);
        }
      } else {
        value = "?";
      }
      System.out.println("     " + atType + " " + atName + " = " + value);
    }
  }

  /**
   * Invokes the MBean's own "find" operation with one String argument.
   */
  public ObjectName[] find(String wantedType) throws UpgradeException {
    ObjectName[] found =
      (ObjectName[]) doRemote(m_reference, "find", new Object[]{wantedType},
                                             new String[]{"java.lang.String"});
    if (found == null) {
      return null;
    }
    // Both a null and an empty result come back as null, so callers need to test only for null.
    if (found.length == 0) {
      return null;
    }
    return found;
  }

  /**
   * Writes the attribute named "Value".
   */
  public void setValue(String value) throws UpgradeException {
    try {
      if (dump) {
        ShowAttributes();
      }
      Attribute a = new Attribute("Value", value);
      m_server.setAttribute(m_reference, a);
    } catch (Exception e) {
      // The message carries the value being set, not an attribute name as the other setters do.
      throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_COMM_ERROR",
                                                                          new String[]{value}), e);
    }
  }
}
