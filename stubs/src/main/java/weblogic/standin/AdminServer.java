// Stands in for the application server's admin server, as far as the update and upgrade
// assistants use it over JMX: the domain runtime, runtime and edit services with the domain's
// configuration read from <domainDir>/config/config.xml and config/jdbc/<name>.xml, managed server
// life cycles, edit sessions and the process manager MBean.
//
// Start: java -cp <classes> weblogic.standin.AdminServer <domainDir> <port> <user> <password>
// It serves on 127.0.0.1:<port> (RMI registry and connector servers on that one port), checks
// every logon against <user>/<password>, prints "Listening on 127.0.0.1:<port>" when ready and
// one line per life cycle change, save and activation. Clients reach it with
// service:jmx:t3://127.0.0.1:<port>/jndi/weblogic.management.mbeanservers.{domainruntime,runtime,edit}
// through weblogic.management.remote.t3.ClientProvider.
//
// config/config.xml: one element per attribute, named by the attribute in lower case with dashes
// (ListenPort is <listen-port>); a list attribute repeats the singular element (Servers are
// <server> elements); Machine and Cluster name the machine or cluster, Targets is a comma list of
// server and cluster names; an app deployment's ApplicationName is its <name>:
//   <domain>
//     <name>base_domain</name> <domain-version>10.3.6.0</domain-version>
//     <admin-server-name>AdminServer</admin-server-name>
//     <server><name>AdminServer</name><listen-port>7001</listen-port></server>
//     <server><name>ms1</name><listen-address>localhost</listen-address><listen-port>8001</listen-port>
//       <machine>m1</machine><cluster>c1</cluster><staging-mode>nostage</staging-mode>
//       <staging-directory-name>/stage</staging-directory-name>
//       <server-start><root-directory>/dom</root-directory></server-start></server>
//     <machine><name>m1</name><node-manager><listen-address>localhost</listen-address></node-manager></machine>
//     <cluster><name>c1</name></cluster>
//     <app-deployment><name>app1</name><target>c1</target><staging-mode>nostage</staging-mode>
//       <version-identifier>1.0</version-identifier></app-deployment>
//     <jdbc-system-resource><name>ds1</name><target>AdminServer</target></jdbc-system-resource>
//   </domain>
// config/jdbc/<name>.xml, the JDBCResource of system resource <name> (Password is <password-encrypted>):
//   <jdbc-data-source><name>ds1</name>
//     <jdbc-driver-params><url>jdbc:...</url><driver-name>org.postgresql.Driver</driver-name>
//       <password-encrypted>pw</password-encrypted>
//       <properties><property><name>user</name><value>scott</value></property></properties></jdbc-driver-params>
//     <jdbc-data-source-params><jndi-name>jdbc/ds1</jndi-name></jdbc-data-source-params>
//     <jdbc-connection-pool-params><initial-capacity>1</initial-capacity></jdbc-connection-pool-params>
//   </jdbc-data-source>
// config/ports.properties (optional), the ports the process manager MBean of each instance reports:
//   <instance>.<component>.<protocol>=<port>[,<port>...]      e.g. asinst_1.web1.http=7777
// Each application has a web application runtime on each server it is deployed to, directly or
// through its cluster, whose ContextRoot is "/" and the file name of its <source-path> without the
// extension, else "/" and its name. Managed servers start RUNNING. An edit session works on its
// own copy of the files; save writes it back to them, activate reloads the running configuration
// from them and ends the session.
package weblogic.standin;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMIServerSocketFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.security.auth.Subject;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.as.management.mbeans.util.MBeanNameFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class AdminServer {
    private static final String[] SERVICES = { "domainruntime", "runtime", "edit" };
    private static final Set<String> BEAN_TAGS = Set.of("server", "machine", "node-manager", "cluster", "server-start",
        "app-deployment", "jdbc-system-resource", "jdbc-driver-params", "jdbc-data-source-params",
        "jdbc-connection-pool-params", "properties", "property");
    /** Child beans every such bean has, made empty when the file leaves them out. */
    private static final Map<String, List<String>> ALWAYS = Map.of("server", List.of("server-start"),
        "jdbc-data-source", List.of("jdbc-driver-params", "jdbc-data-source-params", "jdbc-connection-pool-params"),
        "jdbc-driver-params", List.of("properties"));
    private static final Set<String> INTEGERS = Set.of("ListenPort", "InitialCapacity", "MaxCapacity",
        "CapacityIncrement", "ShrinkFrequencySeconds");
    /**
     * Password is kept as plain text in password-encrypted and read back exactly as written, where
     * the server stores this password encrypted.
     */
    private static final Map<String, String> ALIASES = Map.of("ApplicationName", "name", "Password", "password-encrypted");

    private File m_domainDir;
    private File m_configDir;
    private MBeanServer m_mbs = MBeanServerFactory.newMBeanServer();
    private Tree m_running;
    private Tree m_edit;
    private int m_lastId;
    private Map<String, Bean> m_lifeCycles = new HashMap<String, Bean>();

    public static void main(String[] args) throws Exception {
        new AdminServer(new File(args[0]).getAbsoluteFile()).serve(Integer.parseInt(args[1]), args[2], args[3]);
    }

    AdminServer(File domainDir) throws Exception {
        m_domainDir = domainDir;
        m_configDir = new File(domainDir, "config");
        m_running = new Tree(false);
        m_mbs.registerMBean(new Bean() {
            Object get(String a) {
                return a.equals("DomainConfiguration") ? m_running.m_domain : a.equals("DomainRuntime") ? name("com.bea:Type=DomainRuntime") : super.get(a);
            }
        }, name("com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean"));
        m_mbs.registerMBean(new Bean() {
            Object get(String a) {
                return a.equals("DomainConfiguration") ? m_running.m_domain : super.get(a);
            }
        }, name("com.bea:Name=RuntimeService,Type=weblogic.management.mbeanservers.runtime.RuntimeServiceMBean"));
        ObjectName manager = name("com.bea:Name=ConfigurationManager,Type=weblogic.management.mbeanservers.edit.ConfigurationManagerMBean");
        m_mbs.registerMBean(new Bean().with("ConfigurationManager", manager),
                            name("com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean"));
        m_mbs.registerMBean(new Bean() {
            Object get(String a) {
                if (!a.equals("ServerLifeCycleRuntimes")) return super.get(a);
                List<ObjectName> names = new ArrayList<ObjectName>();
                for (Element s : children(m_running.m_config.getDocumentElement(), "server")) {
                    names.add(lifeCycle(text(s, "name")));
                }
                return names.toArray(new ObjectName[0]);
            }
        }, name("com.bea:Type=DomainRuntime"));
        m_mbs.registerMBean(new Bean() {
            Object call(String op, Object[] args) throws Exception {
                // Every caller shares the one session, and startEdit's wait and timeout arguments
                // are ignored, where the server gives the edit lock to one user at a time.
                if (op.equals("startEdit")) {
                    if (m_edit == null) m_edit = new Tree(true);
                    return m_edit.m_domain;
                }
                if (m_edit == null) throw new IllegalStateException("No edit session");
                if (op.equals("save")) {
                    m_edit.save();
                    System.out.println("Saved " + m_configDir);
                    return null;
                }
                // Here every operation name not handled above ends the session without saving,
                // including names the server's ConfigurationManager does not have, where the
                // server rejects an unknown operation.
                m_edit.unregister();
                m_edit = op.equals("undo") ? new Tree(true) : null;
                if (!op.equals("activate")) return null;
                m_running.unregister();
                m_running = new Tree(false);
                System.out.println("Activated " + m_configDir);
                // The new configuration is running before this returns and any arguments, such as
                // a timeout, are ignored; the returned task carries only a State attribute, where
                // the server's activation task can still be in progress and has more to report.
                return task().with("State", 4).m_name;
            }
        }, manager);
        registerProcessManagers(new File(m_configDir, "ports.properties"));
    }

    void serve(int port, String user, String password) throws Exception {
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        RMIServerSocketFactory sockets = p -> new ServerSocket(p, 50, InetAddress.getLoopbackAddress());
        LocateRegistry.createRegistry(port, null, sockets);
        Map<String, Object> env = new HashMap<String, Object>();
        env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, sockets);
        // Only the one user name and password given at start are accepted, and the Subject carries
        // no principals, where the server checks logons against its security realm and names the
        // user.
        env.put(RMIConnectorServer.AUTHENTICATOR, (JMXAuthenticator) credentials -> {
            String[] pair = credentials instanceof String[] ? (String[]) credentials : new String[2];
            if (pair.length != 2 || !user.equals(pair[0]) || !password.equals(pair[1])) {
                throw new SecurityException("Invalid user name or password");
            }
            return new Subject();
        });
        for (String service : SERVICES) {
            JMXServiceURL url = new JMXServiceURL("service:jmx:rmi://127.0.0.1:" + port + "/jndi/rmi://127.0.0.1:" + port
                                                  + "/weblogic.management.mbeanservers." + service);
            JMXConnectorServerFactory.newJMXConnectorServer(url, env, m_mbs).start();
        }
        System.out.println("Listening on 127.0.0.1:" + port);
    }

    /** The life cycle runtime of a server, made the first time it is asked for. */
    private ObjectName lifeCycle(String server) {
        Bean bean = m_lifeCycles.get(server);
        if (bean == null) {
            bean = new Bean() {
                Object call(String op, Object[] args) throws Exception {
                    // Only start and forceShutdown are offered here, others such as shutdown or
                    // suspend throwing NoSuchMethodException; the state changes at once and the
                    // task comes back already completed, where the server runs the change as a
                    // task that goes on after the call.
                    if (!op.equals("start") && !op.equals("forceShutdown")) return super.call(op, args);
                    m_attrs.put("State", op.equals("start") ? "RUNNING" : "SHUTDOWN");
                    System.out.println("Server " + server + " " + m_attrs.get("State"));
                    return task().with("Status", "TASK COMPLETED").m_name;
                }
            }.with("Name", server).with("State", "RUNNING");
            register(bean, "com.bea:Type=ServerLifeCycleRuntime,Name=" + ObjectName.quote(server));
            m_lifeCycles.put(server, bean);
        }
        return bean.m_name;
    }

    private Bean task() {
        return register(new Bean(), "com.bea:Type=TaskRuntime,Id=" + (++m_lastId));
    }

    /** One process manager MBean per instance named in the file; getStatus gives one process with its ports. */
    private void registerProcessManagers(File file) throws Exception {
        if (!file.exists()) return;
        Properties ports = new Properties();
        try (FileInputStream in = new FileInputStream(file)) {
            ports.load(in);
        }
        CompositeType portType = new CompositeType("PortUsage", "port usage", new String[] { "protocol", "port" },
            new String[] { "protocol", "port" }, new OpenType<?>[] { SimpleType.STRING, SimpleType.INTEGER });
        CompositeType statusType = new CompositeType("ProcessStatus", "process status", new String[] { "portUsages" },
            new String[] { "portUsages" }, new OpenType<?>[] { new ArrayType<CompositeData>(1, portType) });
        for (String key : ports.stringPropertyNames()) {
            String instance = key.substring(0, key.indexOf('.'));
            ObjectName name = name(MBeanNameFactory.getOpmnMBeanName(instance));
            if (m_mbs.isRegistered(name)) continue;
            register(new Bean() {
                Object call(String op, Object[] args) throws Exception {
                    if (!op.equals("getStatus")) return super.call(op, args);
                    List<CompositeData> usages = new ArrayList<CompositeData>();
                    String prefix = instance + "." + args[0] + ".";
                    for (String k : ports.stringPropertyNames()) {
                        if (!k.startsWith(prefix)) continue;
                        for (String port : ports.getProperty(k).split(",")) {
                            usages.add(new CompositeDataSupport(portType, new String[] { "protocol", "port" },
                                new Object[] { k.substring(prefix.length()), Integer.valueOf(port.trim()) }));
                        }
                    }
                    if (usages.isEmpty()) return new CompositeData[0];
                    return new CompositeData[] { new CompositeDataSupport(statusType, new String[] { "portUsages" },
                        new Object[] { usages.toArray(new CompositeData[0]) }) };
                }
            }, name.toString());
        }
    }

    private Bean register(Bean bean, String name) {
        try {
            bean.m_name = name(name);
            m_mbs.registerMBean(bean, bean.m_name);
            return bean;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static ObjectName name(String name) {
        try {
            return new ObjectName(name);
        } catch (Exception e) {
            throw new IllegalArgumentException(name, e);
        }
    }

    /** The configuration read from the files: the running one, or an edit session's copy. */
    private class Tree {
        boolean m_editable;
        Document m_config;
        Map<String, Document> m_jdbc = new LinkedHashMap<String, Document>();
        List<ObjectName> m_names = new ArrayList<ObjectName>();
        ObjectName m_domain;

        Tree(boolean editable) throws Exception {
            m_editable = editable;
            m_config = parse(new File(m_configDir, "config.xml"));
            m_domain = add(m_config.getDocumentElement(), "");
            if (!editable) addAppRuntimes();
        }

        /** The applications' web application runtimes, as the top of this file tells. */
        void addAppRuntimes() {
            Element domain = m_config.getDocumentElement();
            for (Element app : children(domain, "app-deployment")) {
                String appName = text(app, "name");
                String source = text(app, "source-path");
                String root = "/" + (source == null ? appName : new File(source).getName().replaceFirst("\\.[^.]*$", ""));
                String list = text(app, "target");
                List<String> targets = Arrays.asList(list == null ? new String[0] : list.split("\\s*,\\s*"));
                for (Element s : children(domain, "server")) {
                    String server = text(s, "name");
                    if (!targets.contains(server) && !targets.contains(text(s, "cluster"))) continue;
                    m_names.add(register(new Bean().with("ContextRoot", root), "com.bea:NAME=" + server + "_/" + appName
                        + ",ServerRuntime=" + server + ",ApplicationRuntime=" + appName + ",Type=WebAppComponentRuntime").m_name);
                }
            }
        }

        /** Registers the beans of an element and of the bean elements below it, named by their path. */
        ObjectName add(Element e, String parentPath) throws Exception {
            for (String tag : ALWAYS.getOrDefault(e.getTagName(), List.of())) {
                if (child(e, tag) == null) e.appendChild(e.getOwnerDocument().createElement(tag));
            }
            String name = text(e, "name");
            ConfigBean bean = new ConfigBean(this, e, parentPath + "/" + (name != null ? name : e.getTagName()));
            register(bean, "com.bea:Tree=" + (m_editable ? "edit" : "running") + ",Type=" + e.getTagName() + ",Path="
                           + ObjectName.quote(bean.m_path));
            m_names.add(bean.m_name);
            e.setUserData("bean", bean.m_name, null);
            if (e.getTagName().equals("jdbc-system-resource")) {
                Document doc = m_jdbc.get(name);
                if (doc == null) {
                    File file = jdbcFile(name);
                    doc = file.exists() ? parse(file) : newDocument("jdbc-data-source", name);
                    m_jdbc.put(name, doc);
                }
                bean.m_resource = add(doc.getDocumentElement(), bean.m_path);
            }
            for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element && BEAN_TAGS.contains(n.getNodeName())) add((Element) n, bean.m_path);
            }
            return bean.m_name;
        }

        ObjectName find(String tag, String name) {
            for (Element e : children(m_config.getDocumentElement(), tag)) {
                if (name.equals(text(e, "name"))) return (ObjectName) e.getUserData("bean");
            }
            return null;
        }

        void save() throws Exception {
            write(m_config, new File(m_configDir, "config.xml"));
            for (Map.Entry<String, Document> jdbc : m_jdbc.entrySet()) {
                write(jdbc.getValue(), jdbcFile(jdbc.getKey()));
            }
        }

        void unregister() throws Exception {
            for (ObjectName name : m_names) m_mbs.unregisterMBean(name);
        }
    }

    /** A configuration bean: its attributes are the child elements of its element. */
    private class ConfigBean extends Bean {
        Tree m_tree;
        Element m_elem;
        String m_path;
        ObjectName m_resource;

        ConfigBean(Tree tree, Element elem, String path) {
            m_tree = tree;
            m_elem = elem;
            m_path = path;
        }

        Object get(String a) {
            if (a.equals("JDBCResource")) return m_resource;
            if (a.equals("RootDirectory") && m_elem == m_tree.m_config.getDocumentElement()) return m_domainDir.getPath();
            String tag = tag(a);
            String text = text(m_elem, tag);
            if (a.equals("Machine") || a.equals("Cluster")) return text == null ? null : m_tree.find(tag, text);
            if (a.equals("Targets")) {
                List<ObjectName> targets = new ArrayList<ObjectName>();
                String list = text(m_elem, "target");
                for (String t : list == null ? new String[0] : list.split(",")) {
                    targets.add(target(t.trim()));
                }
                return targets.toArray(new ObjectName[0]);
            }
            Element child = child(m_elem, tag);
            if (child != null && child.getUserData("bean") != null) return child.getUserData("bean");
            List<Element> list = children(m_elem, singular(tag));
            if (a.equals("JNDINames")) {
                return list.stream().map(Element::getTextContent).toArray(String[]::new);
            }
            if (a.endsWith("s") && BEAN_TAGS.contains(singular(tag))) {
                return list.stream().map(e -> e.getUserData("bean")).toArray(ObjectName[]::new);
            }
            // An attribute with no element gives null whatever its name, and only the INTEGERS
            // names come back as numbers, other numbers and booleans staying strings; the server
            // throws AttributeNotFoundException for a name its bean lacks and returns typed
            // values.
            return text == null || !INTEGERS.contains(a) ? text : Integer.valueOf(text);
        }

        /**
         * Any attribute name is accepted and its value stored as text without checks, where the
         * server rejects attributes its bean lacks and values of the wrong type.
         */
        void set(String a, Object value) {
            editable();
            String tag = tag(a);
            if (value instanceof String[]) {
                for (Element e : children(m_elem, singular(tag))) m_elem.removeChild(e);
                for (String v : (String[]) value) append(m_elem, singular(tag), v);
            } else if (child(m_elem, tag) == null) {
                append(m_elem, tag, String.valueOf(value));
            } else {
                child(m_elem, tag).setTextContent(String.valueOf(value));
            }
        }

        Object call(String op, Object[] args) throws Exception {
            if (op.equals("lookupTarget")) return target((String) args[0]);
            if (op.equals("lookupJDBCSystemResource")) return m_tree.find("jdbc-system-resource", (String) args[0]);
            editable();
            if (op.equals("createJDBCSystemResource")) {
                if (m_tree.find("jdbc-system-resource", (String) args[0]) != null) {
                    throw new IllegalArgumentException(args[0] + " already exists");
                }
                m_tree.m_jdbc.put((String) args[0], newDocument("jdbc-data-source", (String) args[0]));
                Element resource = append(m_elem, "jdbc-system-resource", null);
                append(resource, "name", (String) args[0]);
                return m_tree.add(resource, m_path);
            }
            if (op.equals("createProperty")) {
                Element property = append(m_elem, "property", null);
                append(property, "name", (String) args[0]);
                return m_tree.add(property, m_path);
            }
            if (op.equals("addTarget")) {
                String name = (String) m_mbs.getAttribute((ObjectName) args[0], "Name");
                String targets = text(m_elem, "target");
                set("Target", targets == null || targets.isEmpty() ? name : targets + "," + name);
                return null;
            }
            return super.call(op, args);
        }

        private ObjectName target(String name) {
            ObjectName server = m_tree.find("server", name);
            return server != null ? server : m_tree.find("cluster", name);
        }

        private void editable() {
            if (!m_tree.m_editable) throw new IllegalStateException("Not in an edit session");
        }
    }

    /** A plain MBean: attributes from a map, operations by name, any call under one lock. */
    private class Bean implements DynamicMBean {
        ObjectName m_name;
        Map<String, Object> m_attrs = new HashMap<String, Object>();

        Bean with(String a, Object value) {
            m_attrs.put(a, value);
            return this;
        }

        Object get(String a) {
            if (!m_attrs.containsKey(a)) throw new IllegalArgumentException("No attribute " + a);
            return m_attrs.get(a);
        }

        void set(String a, Object value) {
            throw new UnsupportedOperationException("Read-only attribute " + a);
        }

        Object call(String op, Object[] args) throws Exception {
            throw new NoSuchMethodException(op);
        }

        public Object getAttribute(String a) throws AttributeNotFoundException {
            synchronized (AdminServer.this) {
                try {
                    return get(a);
                } catch (IllegalArgumentException e) {
                    throw new AttributeNotFoundException(e.getMessage());
                }
            }
        }

        public void setAttribute(Attribute a) throws MBeanException {
            synchronized (AdminServer.this) {
                try {
                    set(a.getName(), a.getValue());
                } catch (RuntimeException e) {
                    throw new MBeanException(e, e.getMessage());
                }
            }
        }

        public AttributeList getAttributes(String[] names) {
            AttributeList list = new AttributeList();
            for (String n : names) {
                try {
                    list.add(new Attribute(n, getAttribute(n)));
                } catch (AttributeNotFoundException e) {
                    // left out, as the interface asks
                }
            }
            return list;
        }

        /**
         * Nothing is set and an empty list comes back, where the JMX contract sets each attribute
         * it can and returns those that were set.
         */
        public AttributeList setAttributes(AttributeList list) {
            return new AttributeList();
        }

        public Object invoke(String op, Object[] args, String[] signature) throws MBeanException {
            synchronized (AdminServer.this) {
                try {
                    return call(op, args);
                } catch (Exception e) {
                    throw new MBeanException(e, e.getMessage());
                }
            }
        }

        /**
         * This info lists no attributes or operations, where the server's MBeans describe theirs.
         */
        public MBeanInfo getMBeanInfo() {
            return new MBeanInfo(getClass().getName(), null, null, null, null, null);
        }
    }

    private File jdbcFile(String name) {
        return new File(m_configDir, "jdbc" + File.separator + name + ".xml");
    }

    /** ListenPort is listen-port; JDBCDataSourceParams is jdbc-data-source-params. */
    private static String tag(String attribute) {
        String alias = ALIASES.get(attribute);
        return alias != null ? alias
            : attribute.replaceAll("([a-z0-9])([A-Z])", "$1-$2").replaceAll("([A-Z]+)([A-Z][a-z])", "$1-$2").toLowerCase();
    }

    private static String singular(String tag) {
        return tag.endsWith("ies") ? tag.substring(0, tag.length() - 3) + "y" : tag.replaceAll("s$", "");
    }

    private static Element child(Element parent, String tag) {
        List<Element> list = children(parent, tag);
        return list.isEmpty() ? null : list.get(0);
    }

    private static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && n.getNodeName().equals(tag)) list.add((Element) n);
        }
        return list;
    }

    private static String text(Element parent, String tag) {
        Element e = child(parent, tag);
        return e == null ? null : e.getTextContent().trim();
    }

    private static Element append(Element parent, String tag, String text) {
        Element e = parent.getOwnerDocument().createElement(tag);
        if (text != null) e.setTextContent(text);
        parent.appendChild(e);
        return e;
    }

    private static Document parse(File file) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
    }

    private static Document newDocument(String root, String name) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        append((Element) doc.appendChild(doc.createElement(root)), "name", name);
        return doc;
    }

    private static void write(Document doc, File file) throws Exception {
        file.getParentFile().mkdirs();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(file));
    }
}
