package oracle.ias.update.gui;

import java.awt.Font;

import javax.swing.JTextPane;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

/**
 * A read-only, unfocusable JTextPane styled like a label. It renders its text as HTML, so several
 * pieces can be stacked with <br>. getText returns the original pieces, not the document.
 */
public class UAMultiLineLabel extends JTextPane {

    String m_text1 = null;
    String m_text2 = null;
    String m_text3 = null;

    //Constructor that takes one piece of text to use for the label
    public UAMultiLineLabel(String text) {
        super();

        createLabel(text);
        m_text1 = text;
    }

    //Constructor that takes two pieces of text joined by a <br> tag
    public UAMultiLineLabel(String text1, String text2) {
        super();

        // For ("Step A", "Step B") this shows two lines, while getText returns "Step A Step B".
        createLabel(text1 + "<br>" + text2);
        m_text1 = text1;
        m_text2 = text2;
    }

    //Constructor that takes three pieces of text joined by <br> tags
    public UAMultiLineLabel(String text1, String text2, String text3) {
        super();

        createLabel(text1 + "<br>" + text2 + "<br>" + text3);
        m_text1 = text1;
        m_text2 = text2;
        m_text3 = text3;
    }

    //This method constructs a text component that behaves like a label
    private void createLabel(String text) {

        //Set the text content type as html
        setContentType("text/html");

        //Set the text to the text and make it so not focusable
        setText(text);
        setFocusable(false);

        HTMLEditorKit kit = new HTMLEditorKit();
        //  Create a style for a document and for html tag insertion
        MutableAttributeSet set = kit.getInputAttributes();
        // The font has to be applied after setText, which replaces the document contents. The
        // family comes from TextField.font and the size is fixed at 11.
        HTMLDocument doc = (HTMLDocument) getStyledDocument();

        // set attributes
        Font f = UIManager.getFont("TextField.font");
        String fontName = f.getFamily();
        StyleConstants.setFontFamily(set, fontName);
        StyleConstants.setFontSize(set, 11);

        // Apply the styled attributes to the document.
        doc.setCharacterAttributes(0, doc.getLength(), set, false);
    }

   /**
    * Replaces only the displayed HTML and reapplies the font. The stored pieces, and so getText,
    * keep their constructor values.
    */
   public void resetText(String text)
   {
      setContentType("text/html");
      setText(text);
      HTMLEditorKit kit = new HTMLEditorKit();
      //  Create a style for a document and for html tag insertion
      MutableAttributeSet set = kit.getInputAttributes();
      HTMLDocument doc = (HTMLDocument) getStyledDocument();

      // set attributes
      Font f = UIManager.getFont("TextField.font");
      String fontName = f.getFamily();
      StyleConstants.setFontFamily(set, fontName);
      StyleConstants.setFontSize(set, 11);

      // Apply the styled attributes to the document.
      doc.setCharacterAttributes(0, doc.getLength(), set, false);
   }

   public String getText()
   {
      // Joins the stored pieces with single spaces. A third piece is appended only when a second
      // one is present.
      String text = m_text1;
      if (m_text2 != null)
      {
          text = text + " ";
          text = text + m_text2;
      if (m_text3 != null)
      {
          text = text + " ";
          text = text + m_text3;
      }
  }
        return text;
   }


    //Override to create a label UIResource
    public void updateUI() {
        // Also runs during construction and on look-and-feel changes. It reapplies read-only mode
        // and the label border, colors and font each time.
        super.updateUI();
        setEditable(false);

        LookAndFeel.installBorder(this, "Label.border");
        LookAndFeel.installColorsAndFont(this, "Label.background",
                "Label.foreground", "Label.font");
    }

}
