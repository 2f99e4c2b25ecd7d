/*
 * Thread that runs the embedded verifier against the environment's domain runtime and passes the
 * outcome to the environment, the wizard and the progress page.
 */
package oracle.ias.upgrade.gui;

import java.util.List;

import oracle.ias.upgrade.Embedded;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.UpgradeProgress;
import oracle.ias.upgrade.uvp.VComponent;

// Runs the verification in the background and notifies
// the progress page when it has finished.
class UAVerifyThread extends Thread {

  private UAProgressPage m_dialog;
  private List<VComponent> m_components;
  private Embedded m_verifier;
  private Environment m_env;
  private boolean m_allOk;
  private UpgradeProgress m_progress;

  public UAVerifyThread(UAProgressPage dialog)
  {
    m_dialog = dialog;
    m_env = Environment.getEnvironment();
    m_progress = m_env.getUpgradeProgress();
    // The progress page is also handed to the verifier.
    m_verifier = new Embedded(m_env.getWlsDomainRuntime(), dialog);
  }

  @Override
  public void run()
  {
    String msg = ResourceBundleManager.getFrameworkString(
                   "WD_VC_DISCOVERY_DESCRIPTION");
    m_progress.setCurrentStatusLabel(msg);
    // verify blocks this thread rather than the caller, and its result is recorded in both places
    // before finished is called.
    m_allOk = m_verifier.verify();
    m_env.setVerifyStatus(m_allOk);
    UAWizard.getInstance().setSucceeded(m_allOk);
    m_dialog.finished();
  }
}
