/*
 * Builds an XML message catalogue on standard output from a fixed list of resource bundles. main
 * loads each bundle for the default locale, picks every key ending in "-ID", and gathers that
 * message's text, action, cause and type under the component number paired with the bundle, keyed
 * by message number. Both levels are TreeMaps of strings, so components and messages print in
 * lexical order, and a later entry with the same component and number replaces an earlier one. The
 * gathered map is then written out as nested messages, component and message elements.
 */
package oracle.ias.upgrade;

import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TreeMap;

import oracle.core.ojdl.util.XMLUtil;

public class MsgToXML_JAVA_Converter
{
  /**
   * Each row pairs a bundle base name with the component number its messages are filed under;
   * bundles that share a number merge into one component element.
   */
  private static String [][] m_bundleTable = {
    {"oracle.ias.upgrade.UpgradeResourceBundle", "1050"},
    {"oracle.ias.mrua.MRUAResourceBundle", "1050"},
    {"oracle.ias.upgrade.uvp.VerificationResources", "1050"},
    {"oracle.ias.upgrade.PluginsResourceBundle", "2900"},
    {"oracle.ias.mrua.plugin.PluginResourceBundle", "2900"},
  };
  
  /**
   * Returns an empty string for null, so absent optional properties print as empty and can be
   * tested with length() further down.
   */
  private static String escapeXML(String s)
  {
    if (s==null)
    {
      return "";
    }
    StringBuffer sb = new StringBuffer(s.length());
    XMLUtil.escapeXMLchars(s, sb);
    return sb.toString();    
  }
  
  public static void main(String[] args)
  {
    TreeMap<String, TreeMap<String, Properties>> compMap = new TreeMap<String, TreeMap<String, Properties>>();
    
    for (int i=0; i< m_bundleTable.length; i++)
    {
      ResourceBundle rb = ResourceBundle.getBundle(m_bundleTable[i][0], Locale.getDefault());
      
      Enumeration<String> keys = rb.getKeys();
      while(keys.hasMoreElements())
      {
        String key = keys.nextElement();
        
        if (key.endsWith("-ID"))
        {
          String message = rb.getString(key);
          // The -ID value is split at its first hyphen: "ABC-100" gives prefix "ABC" and number
          // "100". A value with no hyphen gives idx -1, and substring(0, -1) then throws.
          int idx = message.indexOf("-");
          String number = message.substring(idx+1);
          String prefix = message.substring(0, idx);
          
          
          String comp = m_bundleTable[i][1];
          
          TreeMap<String, Properties> msgMap = compMap.get(comp);
          if (msgMap==null)
          {
            msgMap = new TreeMap<String, Properties>();
            compMap.put(comp, msgMap);
          }
          
          Properties props = new Properties();
          
          int keyIdx = key.indexOf("-ID");
          // The base key is everything before the first "-ID", so "FOO-ID" reads its text from key
          // "FOO"; that key must exist, as its lookup is not guarded.
          String baseMessage = key.substring(0, keyIdx);
       
          props.put("prefix", prefix);
          props.put("name", baseMessage);
          props.put("text", rb.getString(baseMessage));
          
          // Action, cause and type are optional keys; a missing one is left out of the Properties
          // and later prints as an empty string.
          try
          {
            props.put("action", rb.getString(baseMessage + "-ACTION"));
          }
          catch(MissingResourceException mre)
          {}
          
          try
          {        
            props.put("cause", rb.getString(baseMessage + "-CAUSE"));
          }
          catch(MissingResourceException mre)
          {}
          
          try
          {
            props.put("type", rb.getString(baseMessage + "-TYPE"));
          }
          catch(MissingResourceException mre)
          {}
          
          msgMap.put(number, props);                   
        }  // if            
      }  // while    
    }
    
    System.out.println("<messages>");
    
    for(String comp : compMap.keySet())
    {
      System.out.println(" <component number='"+ comp + "'>");
      
      Properties props;
      
      TreeMap<String, Properties> msgMap = compMap.get(comp);
      for(String msg : msgMap.keySet())
      {
        props = msgMap.get(msg);
        
        String text = escapeXML(props.getProperty("text"));
        String action = escapeXML(props.getProperty("action"));
        String cause = escapeXML(props.getProperty("cause"));
        String type = escapeXML(props.getProperty("type"));
        String name =  props.getProperty("name"); 
        String prefix =  props.getProperty("prefix");    
        
        System.out.println("  <message>");
        System.out.println("   <prefix>"+prefix+"</prefix>");          
        System.out.println("   <number>"+msg+"</number>");
        System.out.println("   <text>"+text+"</text>");
        System.out.println("   <category>Upgrade</category>");
        // Messages without a -TYPE entry are written as ERROR.
        if (type.length()==0)
        {
          System.out.println("   <type>ERROR</type>");
        }
        else
        {
          System.out.println("   <type>"+type+"</type>");
        }
        System.out.println("   <level>1</level>");
        System.out.println("   <name>"+name+"</name>");
        System.out.println("   <documented>Yes</documented>");
        
        System.out.println("   <causes>");      
      
        // The causes element gets content only when an action exists; the cause is then printed
        // even if it is empty.
        if (action.length() !=0)
        {
          System.out.println("    <cause>"+cause+"</cause>");
          System.out.println("    <action>"+action+"</action>");
        }
        
        System.out.println("   </causes>");          
        System.out.println("  </message>");
      } 
      System.out.println(" </component>");
    }
    System.out.println("</messages>");    
  }  
}
