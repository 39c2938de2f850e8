package fr.brisalor.saturne.parts;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Contract for the properties view of a DSL-based rule. It shares the name, description, comment,
 * context, subject, message, general, type, criticity and Id members with
 * JavaRulePropertiesEditionPart, but neither interface extends the other, so a change to one must
 * be copied to the other by hand. Context and subject are single objects chosen from flat combos,
 * set up with initContext and initSubject before any set call. The rule body is held as a string
 * expression.
 */
public interface RulePropertiesEditionPart {

	
	
	/**
	 * @return the name
	 * 
	 */
	public String getName();

	
	
	/**
	 * @param newValue the name to set
	 * 
	 */
	public void setName(String newValue);

	
	
	
	/**
	 * @return the description
	 * 
	 */
	public String getDescription();

	
	
	/**
	 * @param newValue the description to set
	 * 
	 */
	public void setDescription(String newValue);

	
	
	
	/**
	 * @return the comment
	 * 
	 */
	public String getComment();

	
	
	/**
	 * @param newValue the comment to set
	 * 
	 */
	public void setComment(String newValue);

	
	
	
	/**
	 * @return the context
	 * 
	 */
	public EObject getContext();

	
	
	/**
	 * Init the context
	 * @param settings settings for the context 
	 * 
	 */
	public void initContext(EObjectFlatComboSettings settings);
	
	
	/**
	 * Update the context
	 * 
	 */
	public void setContext(EObject newValue);
	
	
	/**
	 * Defines the button mode behaviour for the context
	 * 
	 */
	public void setContextButtonMode(ButtonsModeEnum newValue);	
	/**
	 * Adds the given filter to the context edition editor.
	 * 
	 */
	public void addFilterToContext(ViewerFilter filter);
	
	
	/**
	 * Adds the given filter to the context edition editor.
	 * 
	 */
	public void addBusinessFilterToContext(ViewerFilter filter);
	
	
	
	
	/**
	 * @return the subject
	 * 
	 */
	public EObject getSubject();

	
	
	/**
	 * Init the subject
	 * @param settings settings for the subject 
	 * 
	 */
	public void initSubject(EObjectFlatComboSettings settings);
	
	
	/**
	 * Update the subject
	 * 
	 */
	public void setSubject(EObject newValue);
	
	
	/**
	 * Defines the button mode behaviour for the subject
	 * 
	 */
	public void setSubjectButtonMode(ButtonsModeEnum newValue);	
	/**
	 * Adds the given filter to the subject edition editor.
	 * 
	 */
	public void addFilterToSubject(ViewerFilter filter);
	
	
	/**
	 * Adds the given filter to the subject edition editor.
	 * 
	 */
	public void addBusinessFilterToSubject(ViewerFilter filter);
	
	
	
	
	/**
	 * @return the message
	 * 
	 */
	public String getMessage();

	
	
	/**
	 * @param newValue the message to set
	 * 
	 */
	public void setMessage(String newValue);

	
	
	
	/**
	 * @return the general
	 * 
	 */
	public Boolean getGeneral();

	
	
	/**
	 * @param newValue the general to set
	 * 
	 */
	public void setGeneral(Boolean newValue);

	
	
	
	/**
	 * @return the dslExpression
	 * 
	 */
	public String getDslExpression();

	
	
	/**
	 * @param newValue the dslExpression to set
	 * 
	 */
	public void setDslExpression(String newValue);

	
	
	
	/**
	 * @return the type
	 * 
	 */
	public Enumerator getType();

	
	
	/**
	 * Init the type
	 * @param input the possible values for the type
	 * @param current the current value
	 * 
	 */
	public void initType(Object input, Enumerator current);
	
	
	/**
	 * Set the type to show
	 * 
	 */
	public void setType(Enumerator newValue);
	
	
	
	/**
	 * @return the criticity
	 * 
	 */
	public Enumerator getCriticity();

	
	
	/**
	 * Init the criticity
	 * @param input the possible values for the criticity
	 * @param current the current value
	 * 
	 */
	public void initCriticity(Object input, Enumerator current);
	
	
	/**
	 * Set the criticity to show
	 * 
	 */
	public void setCriticity(Enumerator newValue);
	
	
	
	/**
	 * @return the Id
	 * 
	 */
	public String getId();
	
	
	/**
	 * @param newValue the Id to set
	 * 
	 */
	public void setId(String newValue);
	
	
	
	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();
	

}
