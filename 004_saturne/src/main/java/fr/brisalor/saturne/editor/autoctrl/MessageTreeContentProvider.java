/*
 * Supplies a JFace tree with MessageTreeObject nodes, each pairing a model element with an
 * optional Declaration, and builds them anew on every getChildren call instead of taking children
 * from the EMF item providers. A Standard or Message node expands to header and footer nodes. The
 * header block lists its own fields and sub-blocks with no declaration, then one node per
 * declaration of the enclosing Standard. Below those nodes, a declaration's field and block
 * refinements stand in for the elements they refine, and fields expand to their rules. getParent
 * walks back up through refinements and rules, while hasChildren reports nothing for forbidden
 * usage or a zero upper bound.
 */
package fr.brisalor.saturne.editor.autoctrl;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.RuleSet;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * MessageTree content provider.
 */
public class MessageTreeContentProvider extends AdapterFactoryContentProvider {

	/**
	 * Used only by inputChanged, to create adapters for a new Standard and its RuleSet; it is kept
	 * apart from the factory handed to the superclass.
	 */
	private SaturneItemProviderAdapterFactory saturneFactory;
	
	/**
	 * Constructor.
	 * @param adapterFactory adapter factory
	 * @param theSaturneFactory saturne item provider
	 */
	public MessageTreeContentProvider(AdapterFactory adapterFactory, SaturneItemProviderAdapterFactory theSaturneFactory) {
		super(adapterFactory);
		saturneFactory = theSaturneFactory;
	}
	

	@Override
	public void dispose() {
		super.dispose();
	}


	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// The superclass handling runs first; the extra adapters below are added only when the new
		// input wraps a Standard.
		super.inputChanged(viewer, oldInput, newInput);
			
		if ( newInput instanceof MessageTreeObject ) {
			MessageTreeObject messageTreeObject = (MessageTreeObject) newInput;		
			Object msgElement = messageTreeObject.getElement();
			
			if (msgElement instanceof Standard) {		
				// ajout adaptateur sur l'objet standard
				Standard standard = (Standard) msgElement;
				Adapter newAdapter = saturneFactory.createAdapter(standard);
				standard.eAdapters().add(newAdapter);
				
				// ajout adaptateur sur l'ensemble des regles d'un standard	
				RuleSet ruleSet = standard.getRules();				
				// A Standard with no rule set gets only its own adapter.
				if ( ruleSet != null) {								
					ruleSet.eAdapters().add(saturneFactory.createAdapter(ruleSet));
				}
			}
		}
	}
	
	/**
	 * @see org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider#getElements(java.lang.Object)
	 */
	public Object[] getElements(Object inputElement) {
		// Roots are computed exactly like children of the input, so the input node itself is not
		// shown: a Standard input yields its header and footer nodes as roots.
		return getChildren( inputElement );
	}
	
	/**
	 * @see org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object parentElement) {	
		List<Object> result = null;

		// Un MessageTreeObject contient un element et une Declaration
		if (parentElement instanceof MessageTreeObject ) {			
			Object msgElement = ((MessageTreeObject)parentElement).getElement();
			Declaration decl = ((MessageTreeObject)parentElement).getDeclaration();

			// A Standard is replaced by its Message, so both produce the same two children.
			if (msgElement instanceof Standard) {
				Standard standard = (Standard) msgElement;
				msgElement = standard.getMessage();
			}

			if (msgElement instanceof Message) {
				HeaderBlock headerBlock = ((Message) msgElement).getHeaderBlock();
				Block footer = ((Message) msgElement).getFooterBlock() ;	
				// Exactly two nodes, header first then footer, neither with a declaration.
				result= new ArrayList<Object>(2);
				result.add(new MessageTreeObject(headerBlock));
				result.add(new MessageTreeObject(footer));
			} else if (msgElement instanceof HeaderBlock) {
				HeaderBlock headerBlock = (HeaderBlock) msgElement;
				EList<Field> fields = headerBlock.getChildrenFields();
				EList<Block> blocks = headerBlock.getChildrenBlocks();	
				// The Standard is taken as the container of the header block's container; the cast
				// throws ClassCastException if that grandparent is not a Standard.
				Standard standard = (Standard) headerBlock.eContainer().eContainer();
				final EList<Declaration> declarations = standard.getDeclarations();
				// Passing null shows the header's plain fields and blocks, so refined content
				// appears only beneath the per-declaration nodes added next.
				result = getChildrenOfBlock(fields, blocks, null);

				// Ajoute les dernieres lignes (les declarations)
				DeclarationBlock declarationBlock = headerBlock.getDeclarationBlock();
				// Appended after the fields and blocks, in the Standard's order: with 3
				// declarations this adds three nodes pairing the same DeclarationBlock with each
				// declaration in turn.
				for ( int i=0; i<declarations.size(); ++i ) {
					decl = declarations.get(i);
					result.add(new MessageTreeObject(declarationBlock, decl));
				}
			} else if (msgElement instanceof Block) {
				Block parentBlock = (Block) msgElement;
				EList<Field> fields = parentBlock.getChildrenFields();
				EList<Block> blocks = parentBlock.getChildrenBlocks();
				// The incoming declaration is passed on, so refinements keep replacing plain
				// elements further down.
				result = getChildrenOfBlock(fields, blocks, decl);
			} else if (msgElement instanceof BlockRefinement){
				// A refinement node expands the children of the refined block, not of the
				// refinement itself.
				Block parentBlock = ((BlockRefinement) msgElement).getBlock();
				EList<Field> fields = parentBlock.getChildrenFields();
				EList<Block> blocks = parentBlock.getChildrenBlocks();
				result = getChildrenOfBlock(fields, blocks, decl);
			} else if(msgElement instanceof Field) {
				result = getChildrenOfField((Field) msgElement , decl);	
			} else if (msgElement instanceof FieldRefinement) {
				result = getChildrenOfField(((FieldRefinement) msgElement).getField(), decl);
			} else {
				// Any other element type yields no children.
				result= new ArrayList<Object>(0);
			}

		} else {
			// Parents that are not MessageTreeObjects yield an empty array.
			result= new ArrayList<Object>(0);
		}		
		return result.toArray();
	}
	
	/**
	 * Returns the children under a field.
	 * @param field the field
	 * @param decl the declaration
	 * @return the children under a field.
	 */
	private List<Object> getChildrenOfField(Field field, Declaration decl) {
		EList<GenericRule> rules = field.getRules();
		// One node per rule, in the field's rule order, each carrying the declaration and the
		// field as a third argument.
		List<Object> result = new ArrayList<Object>(rules.size());
		for (GenericRule genericRule : rules) {
			result.add(new MessageTreeObject(genericRule, decl, field));
		}
		return result;
	}

	/**
	 * Returns the children under a block.
	 * @param fieldsBlock the fields of the block
	 * @param childrenBlocks children blocks
	 * @param decl the declaration
	 * @return child objects
	 */
	private List<Object> getChildrenOfBlock(EList<Field> fieldsBlock, EList<Block> childrenBlocks, Declaration decl) {
		// Fields come before sub-blocks, each in model order.
		List<Object> result = new ArrayList<Object>();

		for ( int i=0; i<fieldsBlock.size(); ++i ) {
			Field field = fieldsBlock.get(i);

			if (decl == null) {
				result.add(new MessageTreeObject(field, null));
			} else {
				// The declaration's field-refinement map is keyed by Field; a hit replaces the
				// field with its refinement, keeping the declaration.
				@SuppressWarnings("unchecked")
				final FieldRefinement fieldRefinement = decl.getFieldRefinements().get(field);

				if (fieldRefinement != null) { //cherche si la decl contient des raffinements de champs
					result.add(new MessageTreeObject(fieldRefinement,decl));
				} else { //sinon on met le field du bloc parent
					result.add(new MessageTreeObject(field,decl));
				}

			}
		}

		// Skipped DeclarationBlocks reappear only as the per-declaration nodes that getChildren
		// adds under the header block.
		for ( int i=0; i<childrenBlocks.size(); ++i ) {
			Block block = childrenBlocks.get(i);

			// On n'affiche pas le bloc declaration
			if (!(block instanceof DeclarationBlock) && decl == null) {
				result.add(new MessageTreeObject(block,null));
			} else if (!(block instanceof DeclarationBlock)) {

				// Same lookup as for fields, keyed by Block: a found refinement replaces the block
				// under this declaration.
				@SuppressWarnings("unchecked")				
				final BlockRefinement blockRefinement = decl.getBlockRefinements().get(block);

				if (blockRefinement == null) { 
					result.add(new MessageTreeObject(block,decl));
				} else {
					result.add(new MessageTreeObject(blockRefinement,decl));
				}
			}
		}

		return result;
	}
	
	@Override
	public Object getParent(Object element) {
		if (element instanceof MessageTreeObject) {		
			final MessageTreeObject messageTreeObject = (MessageTreeObject) element;		
			// The cast assumes every node element is an EObject; any other element type throws
			// ClassCastException.
			EObject msgElement = (EObject) messageTreeObject.getElement();
			
			EObject parent = null;
			// A refinement resolves to the container of the field or block it refines, so the
			// parent is the model block, not the declaration holding the refinement.
			if (msgElement instanceof FieldRefinement) {
				FieldRefinement fieldRefinement = (FieldRefinement) msgElement;
				parent = fieldRefinement.getField().eContainer();
			} else if (msgElement instanceof BlockRefinement) {
				final BlockRefinement blockRefinement = (BlockRefinement) msgElement;
				parent = blockRefinement.getBlock().eContainer();	
			} else if (msgElement instanceof GenericRule) {
				final GenericRule rule = (GenericRule) msgElement;
				// A rule's parent is its subject, mirroring getChildrenOfField, which places rules
				// under fields.
				parent = rule.getSubject();
			} else {
				parent = msgElement.eContainer();
			}
			Declaration declaration = null;
			// A HeaderBlock parent is rebuilt without a declaration, matching the header node
			// getChildren creates; deeper parents keep the child's declaration.
			if (!(parent instanceof HeaderBlock)) {
				declaration = messageTreeObject.getDeclaration();
			}
			// An element with no container has no parent node.
			if (parent != null) {
				return new MessageTreeObject(parent, declaration);
			}		
		}
		return null;
	}
	
	@Override
	public boolean hasChildren(Object element) {
		boolean result = false;						
		if ( element instanceof MessageTreeObject) {			
			EObject msgElement = (EObject) ((MessageTreeObject)element).getElement();
			Declaration declaration = ((MessageTreeObject)element).getDeclaration();			
			// Forbidden usage or an upper bound of 0 gives no expand arrow even when the block has
			// fields or sub-blocks.
			if (msgElement instanceof Block && !UsageType.FORBIDDEN.equals(((Block)msgElement).getUsage()) && ((Block)msgElement).getUpperBound() != 0) {	
				Block bloc = (Block) msgElement;
				int childrenSize = bloc.getChildrenFields().size() + bloc.getChildrenBlocks().size();
				if (childrenSize>0) {
					result = true;
				}						
			} else if (isBlockRefinementNotForbidden(msgElement, declaration)) {							
				Block bloc =((BlockRefinement) msgElement).getBlock();
				int childrenSize = bloc.getChildrenFields().size() + bloc.getChildrenBlocks().size();
				if (childrenSize>0) {
					result = true;
				}
				
			//Recherche de regles dans le field ou le fieldRefinement 
			} else if 	(isFieldNotForbidden(msgElement)) {
				// A non-forbidden field expands only if it has at least one rule.
				result = ((Field) msgElement).getRules().size()>0;		

			} else if (isFieldRefinementNotForbidden(msgElement, declaration)){
				result = ((FieldRefinement)msgElement).getField().getRules().size()>0;
			}			
		}
		return result;
	}	
	
	private boolean isFieldNotForbidden(EObject msgElement) {
		if (msgElement instanceof Field && !UsageType.FORBIDDEN.equals(((Field)msgElement).getUsage())) {			
			return true;
		}
		return false;
	}

	private boolean isFieldRefinementNotForbidden(EObject msgElement, Declaration declaration) {		
		// Short-circuit evaluation dereferences the declaration only when the element really is a
		// FieldRefinement.
		if ((msgElement instanceof FieldRefinement) && !UsageType.FORBIDDEN.equals(declaration.getUsage(((FieldRefinement)msgElement).getField()))) {		
			return true;
		}
		return false;
	}

	private boolean isBlockRefinementNotForbidden(EObject msgElement, Declaration declaration) {		
		// Both usage and upper bound come from the declaration, for the refined block, not from
		// the block's own values.
		if (msgElement instanceof BlockRefinement 
				&& !UsageType.FORBIDDEN.equals(declaration.getUsage(((BlockRefinement) msgElement).getBlock())) 
				&& declaration.getBlockUpperBound(((BlockRefinement) msgElement).getBlock()) != 0){
			return true;
		}
		return false;
	}
}
