package oracle.ias.upgrade.gui;

import java.awt.Font;

import javax.swing.JTextPane;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

public class UAMultiLineLabel extends JTextPane {
    String m_text1 = null;
    String m_text2 = null;
    String m_text3 = null;

    public UAMultiLineLabel(String text)
    {
        createLabel(text);
        m_text1 = text;
    }
    
    public UAMultiLineLabel(String text1, String text2)
    {
        // The parts are joined with HTML breaks for display. getText joins the same parts with
        // spaces instead.
        createLabel(text1+"<br>"+text2);
        m_text1 = text1;
        m_text2 = text2;
    }
    
    public UAMultiLineLabel(String text1, String text2, String text3)
    {
        createLabel(text1+"<br>"+text2+"<br>"+text3);
        m_text1 = text1;
        m_text2 = text2;
        m_text3 = text3;
    }

    private void createLabel(String text) {
        this.setContentType("text/html");
        // The text must be set first. The font attributes below are applied only over the document
        // length that exists at that point.
        this.setText(text);

        this.setFocusable(false);

        /* creates a new set of attributes we can jam the font properties into */
        HTMLEditorKit  kit = new HTMLEditorKit();
        MutableAttributeSet set = kit.getInputAttributes();

        /* retrieves the document holding the text */
        HTMLDocument doc = (HTMLDocument)this.getStyledDocument();

        /* shoved the default text field font into our set of attributes. It's not
        * pretty, but it does work
        */
        Font f = UIManager.getFont("TextField.font");
        // Only the font family comes from the TextField font. The size is always 11.
        String fontName = f.getFamily();

        StyleConstants.setFontFamily(set, fontName);
        StyleConstants.setFontSize(set, 11);

        /* applies these changes to our document */
        doc.setCharacterAttributes(
                    0, doc.getLength(), set, /* replace */ false);
    }

    public void resetText(String text)
    {
        this.setContentType("text/html");
        // This does not update m_text1 to m_text3, so getText still returns the text given to the
        // constructor.
        this.setText(text);

        /* creates a new set of attributes we can jam the font properties into */
        HTMLEditorKit  kit = new HTMLEditorKit();
        MutableAttributeSet set = kit.getInputAttributes();

        /* retrieves the document holding the text */
        HTMLDocument doc = (HTMLDocument)this.getStyledDocument();

        /* shoved the default text field font into our set of attributes. It's not
        * pretty, but it does work
        */
        Font f = UIManager.getFont("TextField.font");
        String fontName = f.getFamily();

        StyleConstants.setFontFamily(set, fontName);
        StyleConstants.setFontSize(set, 11);

        /* applies these changes to our document */
        doc.setCharacterAttributes(
                    0, doc.getLength(), set, /* replace */ false);

    }

    /**
     * This overrides JTextPane.getText to return the plain parts rather than the HTML document. If
     * only the first part is null, the result is null.
     */
    public String getText()
    {
        String text = m_text1;
        if (m_text2!=null) {
            text += " ";
            text += m_text2;
            if (m_text3!=null) {
                text += " ";
                text += m_text3;
            }
        }

        return text;
    }

    public void updateUI()
    {
        // This runs from the superclass constructor and again on every look-and-feel change. It
        // keeps the pane read-only and styled with the Label border, colours and font.
        super.updateUI();
        setEditable(false);
        LookAndFeel.installBorder(this, "Label.border");
        LookAndFeel.installColorsAndFont(this, "Label.background",
                                         "Label.foreground", "Label.font");
    }
}
