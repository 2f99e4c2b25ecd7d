/*
 * Stand-in for the outside XML parser, on the JDK's namespace-aware DOM parser. Validation mode 0
 * does not validate; any other mode validates against the document's DTD when it declares one.
 */
package oracle.xml.parser.v2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

public class DOMParser
{
    private int m_validationMode;
    private boolean m_showWarnings;
    private PrintStream m_err = System.err;
    private URL m_baseURL;
    private XMLDocument m_document;

    public void setValidationMode(int mode)
    {
        m_validationMode = mode;
    }

    public void showWarnings(boolean show)
    {
        m_showWarnings = show;
    }

    public void setErrorStream(OutputStream out)
    {
        m_err = out instanceof PrintStream ? (PrintStream) out : new PrintStream(out, true);
    }

    public void setBaseURL(URL url)
    {
        m_baseURL = url;
    }

    public void parse(InputStream in) throws Exception
    {
        byte[] data = in.readAllBytes();
        Document doc = build(new ByteArrayInputStream(data), false);
        if (m_validationMode != 0 && doc.getDoctype() != null)
            doc = build(new ByteArrayInputStream(data), true);
        m_document = (XMLDocument) XMLDocument.wrap(doc);
    }

    public void parse(Reader in) throws Exception
    {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        for (int n; (n = in.read(buf)) > 0; )
            sb.append(buf, 0, n);
        parse(new ByteArrayInputStream(sb.toString().getBytes("UTF-8")));
    }

    public XMLDocument getDocument()
    {
        return m_document;
    }

    private Document build(InputStream in, boolean validate) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setValidating(validate);
        DocumentBuilder builder = factory.newDocumentBuilder();
        builder.setErrorHandler(new ErrorHandler() {
            public void warning(SAXParseException e)
            {
                if (m_showWarnings)
                    m_err.println(e.getMessage());
            }

            public void error(SAXParseException e) throws SAXParseException
            {
                throw e;
            }

            public void fatalError(SAXParseException e) throws SAXParseException
            {
                throw e;
            }
        });
        InputSource source = new InputSource(in);
        if (m_baseURL != null)
            source.setSystemId(m_baseURL.toString());
        return builder.parse(source);
    }
}
