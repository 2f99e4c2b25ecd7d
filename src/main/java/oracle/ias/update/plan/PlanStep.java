package oracle.ias.update.plan;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.Options;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.plugin.Plugin;
import oracle.ias.update.plugin.UpgradePlugin;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Describe an individual plan step, all the data needed to perform the step.
 * The majority of the plan description will be at this level and
 * there may be many instances of this class for a given upgrade plan.
 */
public class PlanStep extends PlanConfig implements Cloneable
{
	private HashMap<String,PlanValue> m_inputs;
	private LinkedList<PlanValue> m_inputsInOrder;

	private LinkedList<PlanPrerequisite> m_prereqs;
	private boolean m_enabled = false;
	private Plugin m_plugin = null;
	private int m_sequence = 0;
	private PlanComponent m_requiredBy = null;
	private static int lastInstance = 0;
	private int m_instance;
	private LinkedList<PlanDependency> m_dependencies = null;
	/**
	 * Create a new object representing one step of the plan.
	 * Requires sending in the XML definition of the step 
	 * as well as the reference to the component this is part of.
	 * @param step XML definition of the step
	 * @param cmp component the step belongs to
	 * @throws UpgradeException
	 */
	public PlanStep(Node step, PlanComponent cmp) throws UpgradeException
	{
		super(step,cmp);
		// The input collections must exist before the child elements below call addInput.
		setNoInputs();
		// Static counter shared by all steps and clones, so the first step created gets 1.
		m_instance = ++lastInstance;
		m_prereqs = new LinkedList<PlanPrerequisite>();
		m_dependencies = new LinkedList<PlanDependency>();
		
		NodeList nodeList = null;
		
		// Only steps naming a plugin class are reported to Options, so plain steps do not change
		// the noticed modes or the WebLogic need.
		if (getAttribute("class") != null) // Allow non plugin steps
		{
			Options.noticeType(getType());
			Options.noticeWLS(needsWLS(),((PlanComponent)m_parent).getAppName()!=null);
		}
		nodeList = ((XMLNode)step).getChildNodes();

		for (int i=0; i<nodeList.getLength(); i++)
		{
			Node node = nodeList.item(i);
			String inputType = node.getLocalName();
			// Text and comment children have no local name and are skipped. Element names matched
			// nowhere below are ignored.
			if (inputType == null)
				continue;
			if (inputType.equalsIgnoreCase("prereq"))
			{
				PlanPrerequisite pre = new PlanPrerequisite(node, this);
				m_prereqs.add(pre);
			}
			else
			{ 
				PlanValue input = null;
				if (inputType.equalsIgnoreCase("schema"))
					input = new PlanSchema(node,this);
				else if (inputType.equalsIgnoreCase("server"))
					input = new PlanServer(node, this);
				else if (inputType.equalsIgnoreCase("file"))
					input = new PlanFile(node, this);
				else if (inputType.equalsIgnoreCase("option"))
					input = new PlanOption(node, this);
				else if (inputType.equalsIgnoreCase("instance"))
					input = new PlanInstance(node, this);
				else if (inputType.equalsIgnoreCase("credential"))
					input = new PlanCred(node, this);
				else if (inputType.equalsIgnoreCase("extension"))
					input = new PlanExtension(node, this);
				if (input != null)
					addInput(input);
			}
		}
	}
	public void addInput(PlanValue input)
	{
		// Names are keyed in upper case. A second input with the same name replaces the first in
		// the map, but both stay in the ordered list.
		m_inputs.put(input.getName().toUpperCase(),input);
		m_inputsInOrder.add(input);
	}
	public void setNoInputs()
	{
		m_inputs = new HashMap<String,PlanValue>();
		m_inputsInOrder = new LinkedList<PlanValue>();
	}
	/**
	 * Return all the input values, which are each represented 
	 * by a separate object. Each has the type, description, values etc.
	 * @return list of all input values in definition order
	 */
	public LinkedList<PlanValue> getInputs()
	{
		return m_inputsInOrder;
	}
	/**
	 * Return all the prereqs associated with this step
	 * @return list of prereqs.
	 */
	public LinkedList<PlanPrerequisite> getPrereqs()
	{
		return m_prereqs;
	}
	/**
	 * Returns a particular input value based on the name 
	 * such as ORACLE_HOME or SCHEMA_PASSWORD
	 * @param name the name of the value, matched case insensitively
	 * @return the instance of the input value
	 */
	public PlanValue getInput(String name)
	{
		// Case-insensitive lookup that returns null for an unknown name.
		return m_inputs.get(name.toUpperCase());
	}
	@Override
	/**
	 * Return the "canonical name" for this step which captures
	 * the component and the step name into a canonical value for reference
	 * like dependencies.
	 * @return the fully qualified name of this step.
	 */
	public String getCanonicalName()
	{
		// Builds the "Comp.Step" form that getStepByName splits again.
		return m_parent.getName()+"."+getName();
	}
	/**
	 * Return true if this step requires Weblogic to be
	 * running and operational to function and false
	 * otherwise.
	 * 
	 * @return indication if Weblogic is required.
	 */
	public boolean needsWLS()
	{
		// A standalone home has no WebLogic domain to use.
		if (Options.isStandalone)
			return false;
		String value = getAttribute("needwls");
		if (value != null)
		{
			// Matching is case-sensitive. Any other value, or a missing attribute, falls back to
			// the step type: config steps need WebLogic and schema steps do not.
			if (value.equals("yes"))
				return true;
			if (value.equals("no"))
				return false;
		}
		return getType() == Options.MajorMode.CONFIG;
	}
	/**
	 * Return the name of the plugin class that implements
	 * this plan step. 
	 * @return the class name.
	 */
	@Override
	public String getClassName()
	{
		return getAttribute("class");
	}
	/**
	 * The description is a modifier for this step used to identify the step more
	 * fully to the end user.
	 * @return text description of this plan step
	 */
	public String getDescription()
	{
		return getAttribute("description");
	}
	/**
	 * Return the component that is parent to this step.
	 * @return the component object
	 */
	public PlanComponent getComponent()
	{
		return (PlanComponent)m_parent;
	}
	/**
	 * Return an indication if the step is enabled.
	 * This is a dynamic setting based on the selection 
	 * of the user.
	 * 
	 * @return true if the step is enabled
	 */
	public boolean isEnabled()
	{
		return m_enabled;
	}
	/**
	 * Set an indication that indicates that the plan step is enabled.
	 * This is a dynamic setting based on the selection 
	 * of the user.
	 * @param enabled indication that the step is enabled.
	 */
	public void setEnabled(boolean enabled)
	{
		m_enabled = enabled;
	}
	/**
	 * Returns the type of mode that this step is associated with.
	 * 
	 * @return the type of step that can be either config or schema,
	 * config when the type is missing or unknown.
	 */
	public Options.MajorMode getType()
	{
		String type = getAttribute("type");
		// Case-sensitive match. A missing or unrecognised type counts as config.
		if ("config".equals(type))
			return Options.MajorMode.CONFIG;
		if ("schema".equals(type))
			return Options.MajorMode.SCHEMA;
		return Options.MajorMode.CONFIG;
	}
	/**
	 * Return the text to be used on the button which is
	 * the description field of the parent followed by 
	 * the description field of the step in parentheses.
	 * @return the text used for the application UI button 
	 */
	public String getButtonLabel()
	{
		PlanComponent comp = (PlanComponent)m_parent;
		String description = comp.getDescription();
		String modifier = getDescription();
		if (modifier != null)
			description += " ("+modifier +")";
		return description;
	}
	/**
	 * Retrieve the current instance of the plugin.
	 * If the instance doesn't exist, create one.
	 *  
	 * @return the instance of the plugin class 
	 */
	public Plugin getPlugin()
	{
		// Created once and cached. If Plugin.getPlugin returns null, creation is tried again on
		// the next call.
		if (m_plugin != null)
			return m_plugin;
		m_plugin = Plugin.getPlugin(this);
		return m_plugin;
	}
	/**
	 * Perform field and value validation on the values provided by the user.
	 * The plugin will evaluate the input against the
	 * definitions in the plan.  Errors are returned through the exception.
	 * 
	 * @param fromPlan the value to validate
	 * @throws ValidationException
	 * @throws UpgradeException
	 */
	public void validate(PlanValue fromPlan) throws ValidationException, UpgradeException
	{
		Plugin plugin = getPlugin();
		plugin.validate(fromPlan);
	}
	private boolean m_examineAlreadyUpgraded = false; // examine reported the step as already upgraded
	/**
	 * Run the examine method of the plugin and remember
	 * whether it reported the step as already upgraded.
	 */
	public void examine()
	{
		Plugin plugin = getPlugin();
		plugin.examine();
		// Saved so that upgrade can later leave out a step that examine found already done.
		m_examineAlreadyUpgraded = UpgradePlugin.PluginStatus.ALREADY_UPGRADED == plugin.getPluginStatus();
	}
	/**
	 * Run the upgrade method of the plugin.
	 * Outside GUI mode the upgrade is not run when examine
	 * found the step already upgraded.
	 */
	public void upgrade()
	{
		Plugin plugin = getPlugin();
		// In GUI mode the upgrade always runs. Elsewhere it is skipped only when examine ran first
		// and reported ALREADY_UPGRADED, so a step never examined is still upgraded.
		if (Options.isGuiMode || false == m_examineAlreadyUpgraded)
			plugin.upgrade();
	}
	/**
	 * Return true if this step is depended on and false otherwise.
	 * @return indication if the component is depended on.
	 */
	public boolean isDependedOn()
	{
		return ((PlanComponent)m_parent).isDependedOn(false);
	}
	/**
	 * Save the current values of the step inputs to the output stream,
	 * one line per input.
	 *  
	 * @param output target for the values.
	 */
	public void saveInputs(PrintStream output)
	{
		// Walks the map, so only the last input per name is written and the line order is not the
		// definition order.
		Iterator<PlanValue> it = m_inputs.values().iterator();
		while (it.hasNext())
		{
			PlanValue input = it.next();
			String line = input.dumpValue();
			output.println(line);
		}
	}
	/**
	 * Close all inputs in this step.
	 */
	public void closeAllInputs()
	{
		Iterator<PlanValue> it = m_inputs.values().iterator();
		while (it.hasNext())
		{
			PlanValue input = it.next();
			input.close();
		}
	}
	/**
	 * Open all inputs in this step.
	 */
	
	public void openAllInputs() throws UpgradeException
	{
		Iterator<PlanValue> it = m_inputs.values().iterator();
		while (it.hasNext())
		{
			PlanValue input = it.next();
			input.open();
		}
	}
	/**
	 * Returns true if this step is part of the current 
	 * major mode, and false otherwise.
	 * 
	 * @return an indication that the step is part of the selected mode.
	 */
	public boolean isCorrectMode()
	{
		return Options.getMajorMode() == getType();
	}
	/**
	 * Lookup the step from a string, the string is the canonical name 
	 * which is the component name and step name joined together
	 * with a period between. 
	 * @param fullname of step to be found
	 * @return instance of the found step, or null
	 */
	static public PlanStep getStepByName(String fullname)
	{
		// Needs exactly one period. "Comp.Step" is found, but "Comp" or "A.B.C" gives null, as
		// does a component name that contains a period.
		String parts[] = fullname.split("\\.");
		if (parts.length != 2)
			return null;
		
		PlanComponent comp = PlanComponent.getComponent(parts[0]);
		if (comp == null)
			return null;
		return comp.getStep(parts[1]);
	}
	public int getIndex() { return m_sequence;}
	public void setIndex(int index) {m_sequence=index;}
	public int getInstance(){ return m_instance;}
	public void setInstance(int instance) { m_instance = instance;}
	//
	// Multiple Instances
	//
	
	/**
	 * Add a dependency of this step.
	 * @param dep
	 */
	@SuppressWarnings("unchecked")
	public void addDependency(PlanDependency dep)
	{
		m_dependencies.add(dep);
	}
	/**
	 * Look on the list of dependencies and return the resolution
	 * of the one that matches the name.
	 * @param name dependency name
	 */
	public PlanStep getNamedPrereq(String name)
	{
		Iterator<PlanDependency> it = m_dependencies.iterator();
		while (it.hasNext())
		{
			PlanDependency dep = it.next();
			// The first dependency whose name matches, ignoring case, wins. Its resolution may
			// itself be null.
			if (name.equalsIgnoreCase(dep.getName()))
				return dep.getResolution();
		}
		return null;
	}
	/**
	 * Returns a copy of this step with its own copies of the inputs,
	 * required by the given component, and registers it with the component.
	 */
	public PlanStep clone(PlanComponent neededBy)
	{
		try 
		{
			// Object.clone makes a field-by-field copy, so the copy starts with the same input
			// collections as this step. It gets a new instance number and the requiring component,
			// and a null return means cloning was refused.
			@SuppressWarnings("unchecked")
			PlanStep copy = (PlanStep)super.clone();
			copy.m_requiredBy = neededBy;
			copy.m_instance = ++lastInstance;
			copy.m_dependencies = new LinkedList<PlanDependency>(m_dependencies);
			copy.m_plugin = null;
			// Gives the copy fresh input collections so the inputs added below go only into the
			// copy and leave the original's untouched.
			copy.setNoInputs(); // Get ready to start from scratch
			Iterator it = m_inputsInOrder.iterator();
			while (it.hasNext())
			{
				PlanValue input = (PlanValue)it.next();
				// Each input is cloned against the copy, so its values can change without
				// affecting the original step's inputs.
				copy.addInput(input.clone(copy));
			}
			getComponent().addClone(copy);
			return copy;
		}
		catch (CloneNotSupportedException e) {}
		return null;
	}
	/**
	 * Return true if this is a copied step, which is indicate by
	 * the component not being sharable and the requiredBy being non null.
	 * @return true if the step is a clone.
	 */
	public boolean isClone()
	{
		// Steps of a sharable component never count as clones, even when a requiring component is
		// set.
		if (getComponent().isSharable())
			return false;
		return m_requiredBy != null; 
	}
	
	/**
	 * Return the description of the component that drove the creation of this clone.
	 * @return the description of the requiring component, or null.
	 */
	
	public String getRequiredNames()
	{
		if (m_requiredBy != null)
			return m_requiredBy.getDescription();
		return null;
	}
	public PlanComponent getRequiredBy()
	{
		return m_requiredBy;
	}
	/**
	 * Set an indication the step is required by another component.
	 * @param component that requires this one.
	 */
	public void setRequired(PlanComponent component)
	{
		m_requiredBy = component;
	}
	/**
	 * Examine all the enabled steps for those that are dependent on this step
	 * and skip them.
	 */
	public void skipDependentPlugins()
	{
		Iterator<PlanStep> it = UpgradeDriver.m_steps.iterator();
		while (it.hasNext())
		{
			PlanStep s = it.next();
			if (s == this)
				continue;
			if (!s.isEnabled())
				continue;
			if (dependedOnBy(s))
				s.skip(this);
		}
		
	}
	/**
	 * Mark this plugin as not run and add a note to the log file.
	 * Then skip all the enabled steps that depend on this one.
	 * @param blame this is the step depended upon to make this not to be performed.
	 */
	public void skip(PlanStep blame)
	{
		
		// Uses the cached plugin directly, so getPlugin must already have run for this step.
		m_plugin.skip();
		m_logger.logOptionalPrint(ODLLevel.WARNING, "UPGRADE_SKIPPED", 
				new String[]{getButtonLabel(),blame.getButtonLabel()});
		// Skipping spreads through the chain: each skipped step in turn skips the enabled steps
		// that depend on it.
		skipDependentPlugins();
	}
	/**
	 * Return true if this step is found in the dependent step directly.
	 * @param otherStep step to evaluate for an existing dependency
	 * @return true if this step is found within the other step
	 */
	public boolean dependedOnBy(PlanStep otherStep)
	{
		for (PlanDependency dep : otherStep.m_dependencies)
		{
			// Compares by identity and checks only direct dependencies of the other step.
			if (dep.getResolution() == this)
				return true;
		}
		return false;
	}
	
	public LinkedList<PlanDependency> getDependencies()
	{
		return m_dependencies;
	}
}
