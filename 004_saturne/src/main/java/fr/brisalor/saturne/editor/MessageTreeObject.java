package fr.brisalor.saturne.editor;

import fr.brisalor.saturne.AbstractBinding;
import fr.brisalor.saturne.AlphanumericDataType;
import fr.brisalor.saturne.BindingSet;
import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.DateDataType;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.ExternalDataType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.NumericDataType;
import fr.brisalor.saturne.Refinement;
import fr.brisalor.saturne.ReusedBlock;
import fr.brisalor.saturne.ReusedBlockSet;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.Value;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;

/**
 * Class that represents a node of the MessageTree.
 * This tree object corresponds to an element of the standard (Standard, Declaration, DeclarationBlock, HeaderBlock, Block, Field, Rules, DataType, etc.)
 * and may have a parent element (which is not null if the current object is in the second parts of the model, which
 * corresponds to the MessageTreeContentProvider model).
 * 
 */
public class MessageTreeObject implements IAdaptable {
	
	/**
	 * The element concerned by the current message tree object.
	 */
	private Object element;
	/**
	 * The parent element of the Saturne model related to the current element.
	 */
	private Object parentElement;
	/**
	 * The parent element in the MessageTree that contains the current element.
	 */
	private MessageTreeObject parentMessageTreeObject;
	/**
	 * The declaration concerned by the current element.
	 */
	private Declaration declaration; // NOPMD
	
	/**
	 * Constructor.
	 * 
	 * @param theElement the concerned element
	 * @param theDeclaration the declaration
	 * @param theParentElement the parent element
	 */
	public MessageTreeObject(final Object theElement, final Declaration theDeclaration, final Object theParentElement) {
		element = theElement;
		declaration = theDeclaration;
		parentElement = theParentElement;
	}
	
	/**
	 * Constructor.
	 * 
	 * @param theElement the concerned element
	 * @param theDeclaration the declaration
	 */
	public MessageTreeObject(final Object theElement, final Declaration theDeclaration) {
		element = theElement;
		declaration = theDeclaration;
		// Null here means the node has no model parent.
		parentElement = null;
	}
	
	/**
	 * Constructor.
	 * 
	 * @param theElement the concerned element
	 */
	public MessageTreeObject(final Object theElement) {
		element = theElement;
		declaration = null;
		parentElement = null;
	}
	
	/**
	 * Getter.
	 * 
	 * @return the declaration concerned by the message tree object
	 */
	public Declaration getDeclaration() {
		return declaration;
	}
	
	/**
	 * Getter.
	 * 
	 * @return the concerned element by the message tree object
	 */
	public Object getElement() {
		return element;
	}
	
	/**
	 * Getter.
	 * 
	 * @return the parent element of the current element
	 */
	public Object getParentElement() {
		return parentElement;
	}
	
	/**
	 * Getter.
	 * 
	 * @return the parent message tree object of the current element
	 */
	public MessageTreeObject getParentMessageTreeObject() {
		return parentMessageTreeObject;
	}
	
	/**
	 * Setter.
	 * 
	 * @param aParentMessageTreeObject the parent message tree object (in the message tree model) of the current element
	 */
	public void setParentMessageTreeObject(final MessageTreeObject aParentMessageTreeObject) {
		parentMessageTreeObject = aParentMessageTreeObject;
	}
	
	@Override
	@SuppressWarnings({ "rawtypes" })
	public Object getAdapter(final Class adapter) {
		Object result = null;
		// Each branch returns the element itself only when its runtime type matches the requested
		// class, so a request for any class not listed gives null.
		if (adapter == EObject.class && element instanceof EObject) {
			result = element;
		} else if (adapter == Standard.class && element instanceof Standard) {
			result = element;
		} else if (adapter == DeclarationBlock.class && element instanceof DeclarationBlock) {
			result = element;
		} else if (adapter == HeaderBlock.class && element instanceof HeaderBlock) {
			result = element;
		} else if (adapter == Block.class && element instanceof Block) {
			result = element;
		} else if (adapter == Field.class && element instanceof Field) {
			result = element;
		} else if (adapter == FieldRefinement.class && element instanceof FieldRefinement) {
			result = element;
		} else if (adapter == BlockRefinement.class && element instanceof BlockRefinement) {
			result = element;
		} else if (adapter == Refinement.class && element instanceof Refinement) {
			result = element;
		} else if (adapter == GenericRule.class && element instanceof GenericRule) {
			result = element;
		} else if (adapter == Value.class && element instanceof Value) {
			result = element;
		} else if (adapter == EnumDataType.class && element instanceof EnumDataType) {
			result = element;
		} else if (adapter == NumericDataType.class && element instanceof NumericDataType) {
			result = element;
		} else if (adapter == AlphanumericDataType.class
				&& element instanceof AlphanumericDataType) {
			result = element;
		} else if (adapter == DateDataType.class && element instanceof DateDataType) {
			result = element;
		} else if (adapter == ExternalDataType.class && element instanceof ExternalDataType) {
			result = element;
		} else if (adapter == ReusedBlockSet.class && element instanceof ReusedBlockSet) {
			result = element;
		} else if (adapter == ReusedBlock.class && element instanceof ReusedBlock) {
			result = element;
		} else if (adapter == BindingSet.class && element instanceof BindingSet) {
			result = element;
		} else if (adapter == AbstractBinding.class && element instanceof AbstractBinding) {
			result = element;
		}
		return result;
	}
	
	@Override
	public int hashCode() {
		
		// Only the element is hashed, to match equals, which ignores the declaration and both
		// parents.
		final int prime = 31;
		
		int result = 1;
		result = prime * result + ((element == null) ? 0 : element.hashCode());
		return result;
	}
	
	@Override
	public boolean equals(final Object obj) {
		boolean result = true;
		if (this == obj) {
			result = true;
		} else if (obj == null) {
			result = false;
		} else if (getClass() != obj.getClass()) {
			result = false;
		} else if (obj instanceof MessageTreeObject) {
			final MessageTreeObject other = (MessageTreeObject) obj;
			// Two nodes with the same element are equal even under different declarations or
			// parents, so the viewer treats them as the same item.
			if (element == null) {
				if (other.element != null) {
					result = false;
				}
			} else if (!element.equals(other.element)) {
				result = false;
			}
		}
		return result;
	}
	

}
