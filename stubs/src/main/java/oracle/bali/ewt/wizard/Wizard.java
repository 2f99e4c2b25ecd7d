// Stands in for the outside GUI toolkit: a wizard: a deck of pages with a roadmap, a header and
// Back / Next / Cancel / Help buttons.
//
// Next validates the current page (any validate listener may veto by cancelling the event) and
// then shows the page that follows it in the deck as the deck is after validation. The Next
// button of the page before the progress page (before the end page when there is no progress
// page) carries the finish text; on the progress page Back stays off and Next waits for the page
// to allow it; on the end page Next reads Finish and closes the wizard. Methods may be called from
// any thread: the work is done on the event thread.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.help.HelpUtils;

public class Wizard extends BaseWizard
{
  private List<WizardPage> m_pages = new ArrayList<WizardPage>();
  private Set<WizardPage> m_visited = new HashSet<WizardPage>();
  private List<WizardListener2> m_listeners = new ArrayList<WizardListener2>();
  private WizardPage m_current;
  private WizardPage m_progressPage;
  private WizardPage m_endPage;
  private boolean m_roadmapVisible;
  private boolean m_splitterMode;
  private boolean m_visitedLinks;
  private boolean m_helpAvailable;
  private boolean m_updatingRoadmap;
  private int m_finishMnemonic;
  private Color[] m_gradient;

  private JLabel m_title = new JLabel();
  private JPanel m_header = new JPanel(new BorderLayout())
    {
      protected void paintComponent(Graphics g)
      {
        super.paintComponent(g);
        if (m_gradient != null && m_gradient.length > 1)
        {
          ((Graphics2D) g).setPaint(new GradientPaint(0, 0, m_gradient[0],
                                                      getWidth(), 0, m_gradient[1]));
          g.fillRect(0, 0, getWidth(), getHeight());
        }
      }
    };
  private DefaultListModel<WizardPage> m_roadmapModel = new DefaultListModel<WizardPage>();
  private JList<WizardPage> m_roadmap = new JList<WizardPage>(m_roadmapModel);
  private JSplitPane m_split;
  private JPanel m_cards = new JPanel(new CardLayout());
  private JPanel m_pagePanel = new JPanel(new BorderLayout());
  private Component m_messagePane;
  private JPanel m_customButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
  private JButton m_back = new JButton("< Back");
  private JButton m_next = new JButton("Next >");
  private JButton m_cancel = new JButton("Cancel");
  private JButton m_help = new JButton("Help");

  public Wizard()
  {
    super.setLayout(new BorderLayout());
    // Medium unless the code sets another size, so that pages added later fit.
    setDefaultWizardSize(1);
    m_title.setFont(m_title.getFont().deriveFont(Font.BOLD, 16f));
    m_title.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    m_header.add(m_title, BorderLayout.CENTER);
    m_header.add(m_logo, BorderLayout.EAST);
    m_pagePanel.add(m_cards, BorderLayout.CENTER);
    m_pagePanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    m_roadmap.setCellRenderer(new DefaultListCellRenderer()
      {
        public Component getListCellRendererComponent(JList<?> list, Object value, int index,
                                                      boolean selected, boolean focused)
        {
          WizardPage page = (WizardPage) value;
          super.getListCellRendererComponent(list, page.m_label, index, selected, false);
          setEnabled(page == m_current || m_visited.contains(page));
          setFont(getFont().deriveFont(page == m_current ? Font.BOLD : Font.PLAIN));
          if (!page.m_valid)
            setForeground(Color.RED);
          return this;
        }
      });
    m_roadmap.addListSelectionListener(e -> _roadmapClicked());
    m_back.setMnemonic(KeyEvent.VK_B);
    m_back.addActionListener(e -> _back());
    m_next.addActionListener(e -> _next());
    m_cancel.addActionListener(e -> doCancel());
    m_help.addActionListener(e -> HelpUtils.showHelp(m_current == null ? null
                                                     : m_current.getContent()));
    m_help.setVisible(false);
    _layout();
  }

  public void addWizardListener(WizardListener2 listener)
  {
    m_listeners.add(listener);
  }

  public void addPage(WizardPage page)
  {
    onEdt(() -> _insert(m_pages.size(), page));
  }

  /** Inserts page before the page before (appends when before is not in the deck). */
  public void addPage(WizardPage page, WizardPage before)
  {
    onEdt(() -> {
        int i = m_pages.indexOf(before);
        _insert(i < 0 ? m_pages.size() : i, page);
      });
  }

  public void removePage(WizardPage page)
  {
    onEdt(() -> {
        if (m_pages.remove(page))
        {
          m_cards.remove(page.getContent());
          m_visited.remove(page);
          page.m_wizard = null;
          _update();
        }
      });
  }

  public WizardPage getPageAt(int index)
  {
    return m_pages.get(index);
  }

  public int getPageCount()
  {
    return m_pages.size();
  }

  public WizardPage getSelectedPage()
  {
    return m_current;
  }

  public int getCurrentPageIndex()
  {
    return m_pages.indexOf(m_current);
  }

  /** Shows the page at index without validating the current one. */
  public void setCurrentPageIndex(int index)
  {
    onEdt(() -> _select(m_pages.get(index)));
  }

  /** Back to the fresh state: no page shown, none visited. */
  public void restart()
  {
    onEdt(() -> {
        if (m_current != null)
          m_current.getContent().setVisible(false);
        m_current = null;
        m_visited.clear();
        _update();
      });
  }

  /** Cancel button and close box: tells the listeners and closes the wizard's window. */
  protected void doCancel()
  {
    _fire(WizardListener2::wizardCanceled);
    _disposeWindow();
  }

  public void setProgressWizardPage(WizardPage page)
  {
    m_progressPage = page;
    updateLater();
  }

  public void setEndOfProcessWizardPage(WizardPage page)
  {
    m_endPage = page;
    updateLater();
  }

  public void setFinishMnemonic(int keyCode)
  {
    m_finishMnemonic = keyCode;
    updateLater();
  }

  public void addCustomButton(AbstractButton button)
  {
    m_customButtons.add(button);
  }

  /** Whether the Help button (topic of the current page's content) is offered. */
  public void setHelpAvailable(boolean available)
  {
    m_helpAvailable = available;
    updateLater();
  }

  public void setRoadmapVisible(boolean visible)
  {
    m_roadmapVisible = visible;
    _layout();
  }

  /** Whether visited pages can be gone back to by clicking their roadmap entries. */
  public void setVisitedLinkEnabled(boolean enabled)
  {
    m_visitedLinks = enabled;
  }

  /** Whether the roadmap and the page are divided by a movable splitter. */
  public void setSplitterMode(boolean splitter)
  {
    m_splitterMode = splitter;
    _layout();
  }

  /** Left and right colours of the header's background. */
  public void setHeaderGradientBackground(Color[] colors)
  {
    m_gradient = colors;
    m_header.repaint();
  }

  /** 0 small, 1 medium, 2 large. */
  public void setDefaultWizardSize(int size)
  {
    setPreferredSize(new Dimension(640 + 160 * size, 480 + 120 * size));
  }

  /** Shows the pane below the page, or none for null. */
  public void setValidationMessagePane(Component pane)
  {
    onEdt(() -> {
        if (m_messagePane != null)
          m_pagePanel.remove(m_messagePane);
        m_messagePane = pane;
        if (pane != null)
          m_pagePanel.add(pane, BorderLayout.SOUTH);
        m_pagePanel.revalidate();
        m_pagePanel.repaint();
      });
  }

  void updateLater()
  {
    SwingUtilities.invokeLater(this::_update);
  }

  void contentChanged(WizardPage page, Component old)
  {
    onEdt(() -> {
        if (old != page.getContent() && m_pages.contains(page))
        {
          m_cards.remove(old);
          m_cards.add(page.getContent(), String.valueOf(System.identityHashCode(page)));
          page.getContent().setVisible(page == m_current);
        }
        m_cards.revalidate();
        m_cards.repaint();
      });
  }

  /** The close box of the wizard's window: finishes on the end page, cancels elsewhere. */
  void closeWindow()
  {
    if (m_current != null && m_current == m_endPage)
      _finish();
    else
      doCancel();
  }

  static void onEdt(Runnable r)
  {
    if (SwingUtilities.isEventDispatchThread())
    {
      r.run();
      return;
    }
    try
    {
      SwingUtilities.invokeAndWait(r);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
    catch (InvocationTargetException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException) e.getCause();
      if (e.getCause() instanceof Error)
        throw (Error) e.getCause();
      throw new IllegalStateException(e.getCause());
    }
  }

  private void _insert(int index, WizardPage page)
  {
    if (m_pages.contains(page))
      m_pages.remove(page);
    else
      m_cards.add(page.getContent(), String.valueOf(System.identityHashCode(page)));
    m_pages.add(Math.min(index, m_pages.size()), page);
    page.m_wizard = this;
    page.getContent().setVisible(page == m_current);
    _update();
  }

  private void _next()
  {
    WizardPage page = m_current;
    WizardEvent event = new WizardEvent(this, page);
    for (WizardValidateListener l : new ArrayList<WizardValidateListener>(page.m_validateListeners))
    {
      l.wizardValidatePage(event);
      if (event.isCancelled())
        return;
    }
    int i = m_pages.indexOf(page);
    if (page == m_endPage || i + 1 >= m_pages.size())
    {
      _finish();
      return;
    }
    WizardPage next = m_pages.get(i + 1);
    if (next == m_progressPage)
      next.m_canAdvance = false;
    _select(next);
  }

  private void _back()
  {
    int i = m_pages.indexOf(m_current);
    if (i > 0)
      _select(m_pages.get(i - 1));
  }

  private void _roadmapClicked()
  {
    WizardPage page = m_roadmap.getSelectedValue();
    if (m_updatingRoadmap || page == null || page == m_current)
      return;
    if (m_visitedLinks && m_visited.contains(page) && m_back.isEnabled()
        && m_pages.indexOf(page) < m_pages.indexOf(m_current))
      _select(page);
    else
      _update();
  }

  private void _select(WizardPage page)
  {
    if (m_current != null && m_current != page)
    {
      _fire(WizardListener2::wizardSaveState);
      m_visited.add(m_current);
      m_current.getContent().setVisible(false);
    }
    m_current = page;
    page.getContent().setVisible(true);
    m_cards.revalidate();
    m_cards.repaint();
    _fire(WizardListener2::wizardSelectionChanged);
    _update();
    if (page.m_initialFocus != null)
      SwingUtilities.invokeLater(page.m_initialFocus::requestFocusInWindow);
  }

  private void _finish()
  {
    _fire(WizardListener2::wizardApplyState);
    _fire(WizardListener2::wizardFinished);
    _disposeWindow();
    _fire(WizardListener2::wizardClosed);
  }

  private void _disposeWindow()
  {
    Window w = SwingUtilities.getWindowAncestor(this);
    if (w != null)
      w.dispose();
  }

  private void _fire(BiConsumer<WizardListener2, WizardEvent> callback)
  {
    WizardEvent event = new WizardEvent(this, m_current);
    for (WizardListener2 l : new ArrayList<WizardListener2>(m_listeners))
      callback.accept(l, event);
  }

  private void _update()
  {
    WizardPage page = m_current;
    int i = m_pages.indexOf(page);
    boolean process = page != null && (page == m_progressPage || page == m_endPage);
    m_back.setEnabled(i > 0 && !process && page.m_canGoBack);
    m_next.setEnabled(page != null && page.m_canAdvance);
    m_cancel.setEnabled(page != m_endPage);
    m_help.setVisible(m_helpAvailable);
    WizardPage next = (i >= 0 && i + 1 < m_pages.size()) ? m_pages.get(i + 1) : null;
    if (next == null || page == m_endPage)
    {
      m_next.setText("Finish");
      m_next.setMnemonic(KeyEvent.VK_F);
    }
    else if (next == m_progressPage
             || (next == m_endPage && !m_pages.contains(m_progressPage)))
    {
      m_next.setText(m_finishText);
      m_next.setMnemonic(m_finishMnemonic);
    }
    else
    {
      m_next.setText("Next >");
      m_next.setMnemonic(KeyEvent.VK_N);
    }
    m_title.setText(page == null ? "" : page.m_title);
    // The roadmap ends at a branching page not yet left: the pages after it may still change.
    m_updatingRoadmap = true;
    m_roadmapModel.clear();
    for (int j = 0; j < m_pages.size(); j++)
    {
      m_roadmapModel.addElement(m_pages.get(j));
      if (m_pages.get(j).m_branching && j >= i)
        break;
    }
    m_roadmap.setSelectedValue(page, true);
    m_updatingRoadmap = false;
    // The splitter widens to the roadmap's titles when they outgrow it.
    Component titles = (m_split == null) ? null : m_split.getLeftComponent();
    if (titles != null && titles.getWidth() < titles.getPreferredSize().width)
      m_split.setDividerLocation(m_split.getInsets().left + titles.getPreferredSize().width);
  }

  private void _layout()
  {
    removeAll();
    add(m_header, BorderLayout.NORTH);
    if (!m_roadmapVisible)
      add(m_pagePanel, BorderLayout.CENTER);
    else if (m_splitterMode)
      add(m_split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(m_roadmap), m_pagePanel),
          BorderLayout.CENTER);
    else
    {
      add(new JScrollPane(m_roadmap), BorderLayout.WEST);
      add(m_pagePanel, BorderLayout.CENTER);
    }
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(m_back);
    buttons.add(m_next);
    buttons.add(m_cancel);
    buttons.add(m_help);
    JPanel bar = new JPanel(new BorderLayout());
    bar.add(m_customButtons, BorderLayout.WEST);
    bar.add(buttons, BorderLayout.EAST);
    add(bar, BorderLayout.SOUTH);
    revalidate();
  }
}
