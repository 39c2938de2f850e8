/*
 * Places a Field in the message tree, taking the current node's declaration into account. Its
 * children are its data type, the declaration's refinement of it if any, and its rules unless
 * usage is forbidden. The parent is its container, filed under the standard when that container is
 * a header block or sits directly in the message. Refreshing and selection spread a field over
 * every declaration when it lies inside a declaration block. Refreshing also reaches
 * same-identifier copies of a field held in a reused block.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.ReusedBlock;
import fr.brisalor.saturne.ReusedField;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class ContentHelperField extends AbstractContentHelper<Field>  {

	public ContentHelperField( Map<EObject, Adapter> adapteursMap, SaturneItemProviderAdapterFactory saturneFactory) {
		super(adapteursMap, saturneFactory);
	}

	
	@Override
	public List<Object> getChildrenElt(final Field field, 
			final MessageTreeObject currentMessageTreeObject, 
			final boolean registerAdapter) {
		List<Object> result=new ArrayList<>();
		// The declaration of the current node picks which refinement applies, so the same field
		// can show different children under different declarations.
		Declaration declaration=currentMessageTreeObject.getDeclaration();
		if (field.getDataType()!=null)
		{
			MessageTreeObject messageTreeObject = new MessageTreeObject(field.getDataType(),declaration,field);
			// Each child entry records the current node as its parent entry.
			messageTreeObject.setParentMessageTreeObject(currentMessageTreeObject);
			result.add(messageTreeObject);
		}
		FieldRefinement refinement=null;
		if (declaration!=null)
		{
			refinement=declaration.getFieldRefinements().get(field);
		}
		// Usage comes from the refinement when there is one, otherwise from the field. For
		// example, a field with FORBIDDEN usage whose refinement sets another usage still shows
		// its rules, while a refinement set to FORBIDDEN hides them.
		boolean forbbidenUsage=false;
		if (refinement!=null)
		{
			MessageTreeObject messageTreeObject = new MessageTreeObject(refinement,declaration,field);
			messageTreeObject.setParentMessageTreeObject(currentMessageTreeObject);
			result.add(messageTreeObject);
			forbbidenUsage=UsageType.FORBIDDEN.equals(refinement.getUsage());
		}
		else
		{
			forbbidenUsage=UsageType.FORBIDDEN.equals(field.getUsage());
		}
		if (!forbbidenUsage)
		{
			EList<GenericRule> rules = field.getRules();
			for (GenericRule genericRule : rules) 
			{
				MessageTreeObject messageTreeObject = new MessageTreeObject(genericRule,declaration,field);
				messageTreeObject.setParentMessageTreeObject(currentMessageTreeObject);
				result.add(messageTreeObject);
			}
		}
		
		// Adapters are registered only after the list is complete, on each entry whose element is
		// an EObject.
		for (Object obj : result) 
		{
			if (obj instanceof MessageTreeObject){
				if (((MessageTreeObject)obj).getElement() instanceof EObject){
					registerAdapter((EObject)((MessageTreeObject)obj).getElement(), registerAdapter); 
				}
			}
		}

		return result;
	}
	@Override
	public MessageTreeObject getParent(final Field field, final MessageTreeObject currentMessageTreeObject) {
		MessageTreeObject returnMsg=null;
		EObject parent=  field.eContainer();
		EObject grandParent=null;
		if (parent != null)
		{
			grandParent=parent.eContainer();
		}
		// A field in a header block, or in a container held directly by the message, is filed
		// under the standard instead of its grandparent.
		if (parent instanceof HeaderBlock  ||
				grandParent instanceof Message
				)
		{
			grandParent=getStandard(field);
		}
		Declaration declaration = null;
		// The declaration is kept only when the field lies in a declaration block; other fields
		// are shown without one.
		if (getParentDeclarationBlock(field)!=null)
		{
			declaration = currentMessageTreeObject.getDeclaration();
		}
		if (parent!=null)
		{
			returnMsg =new MessageTreeObject(
					parent, 
					declaration, 
					grandParent
					);
		}
		return returnMsg;
	}
	@Override
	public List<MessageTreeObject> getObjectsToRefresh(final Field field,final Notification notification) {
		List<MessageTreeObject> resultList=new ArrayList<>();
		DeclarationBlock parentDeclBlock = getParentDeclarationBlock(field);
		// Inside a declaration block, each declaration gets a field entry, a data type entry and,
		// when it refines the field, a refinement entry. For example, two declarations where only
		// one refines the field give five entries.
		if (parentDeclBlock!=null)
		{
			Standard std = getStandard(field);
			for (Declaration decl : std.getDeclarations()) 
			{
				FieldRefinement refinement=null;
				if (decl!=null)
				{
					resultList.add(new MessageTreeObject(field,decl,field.eContainer()));
					resultList.add(new MessageTreeObject(field.getDataType(),decl,field));
					refinement=decl.getFieldRefinements().get(field);
				}
				if (refinement!=null)
				{
					resultList.add(new MessageTreeObject(refinement,decl,field));
				}
			}
		}
		else
		{
			// Outside a declaration block only the field and its data type are refreshed, with no
			// declaration.
			resultList.add(new MessageTreeObject(field,null, field.eContainer()));
			resultList.add(new MessageTreeObject(field.getDataType(),null,field));
		}
		// In a reused block, each reusing block's reused fields are matched to this field by
		// identifier and refreshed under that reusing block.
		if (field.eContainer() instanceof ReusedBlock) {
			ReusedBlock parentReusedBlock = (ReusedBlock) field.eContainer();
			for (Block reusingBlock : parentReusedBlock.getReusingBlocks()) {
				for (ReusedField reusedField : reusingBlock.getReusedFields()) {
					if (reusedField.getId().equals(field.getId()))
					{
						resultList.add(new MessageTreeObject(reusedField,null, reusingBlock));
					}
				}
			}
		}
		return resultList;
	}

	@Override
	public MessageTreeObject getObjectToSelect(final Field field) {
		MessageTreeObject result=null;
		DeclarationBlock parentDeclBlock = getParentDeclarationBlock(field);
		Standard std = getStandard(field);
		// Outside a declaration block the field itself is selected. Inside one, the first
		// declaration for which it is displayed is used, or null when none is or there is no
		// standard.
		if (parentDeclBlock==null)
		{
			return new MessageTreeObject(field,null, field.eContainer());
		}
		else if (std!=null)
		{
			for (Declaration decl : std.getDeclarations()) 
			{
				if (isDisplayed(field,decl))
				{
					return new MessageTreeObject(field,decl, field.eContainer());
				}
			}
		}
		return result;

	}
}
