/*
 * Supplies the content of a tree view of a message model, where each node is a MessageTreeObject
 * that pairs a Saturne element with an optional Declaration and, for rules, the owning field.
 * getChildren walks from a Message to its header and footer blocks, then to fields, child blocks
 * and rules, and under the header block adds one declaration-block node for each Declaration of
 * the enclosing Standard. Inside a declaration, each field or block is paired with a
 * FieldRefinement or BlockRefinement, which is created in the declaration on first visit; this
 * sets a flag that callers can read and reset. Every visited element is recorded in the
 * MessageTreeMappingProvider, and notifyChanged later reads it to turn a model notification back
 * into the tree nodes to refresh. Three constructor flags decide whether forbidden items, rules
 * and refinement nodes are shown.
 */
package fr.brisalor.saturne.editor;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.BoundRefinement;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.editor.MessageTreeMappingProvider.MessageTreeMapping;
import fr.brisalor.saturne.provider.BlockItemProvider;
import fr.brisalor.saturne.provider.BlockRefinementItemProvider;
import fr.brisalor.saturne.provider.DeclarationBlockItemProvider;
import fr.brisalor.saturne.provider.FieldItemProvider;
import fr.brisalor.saturne.provider.FieldRefinementItemProvider;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.provider.IViewerNotification;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.NotifyChangedToViewerRefresh;
import org.eclipse.jface.viewers.Viewer;

public class MessageTreeContentProvider extends AdapterFactoryContentProvider implements ModelChangeListener
{
    /**
     * Records each shown element with its declaration and parent, plus the links from fields and
     * blocks to their refinements; getObjectsToRefresh reads these back to rebuild the nodes that
     * a notification touches.
     */
    private MessageTreeMappingProvider mappingProvider;
    /**
     * Creates item-provider adapters for declaration blocks, refinements, bounds, fields and
     * blocks that do not have one yet.
     */
    private SaturneItemProviderAdapterFactory saturneFactory;
    /**
     * When true, items with FORBIDDEN usage and blocks with an upper bound of 0 are listed too;
     * when false they are hidden.
     */
    private boolean doDisplayForbiddenBlocksAndFields;
    /**
     * When false, fields and field refinements get no children, so rules never appear.
     */
    private boolean doDisplayRules;
    /**
     * Under a declaration, decides whether a node holds the refinement (true) or the plain field
     * or block (false); the declaration is kept on the node either way.
     */
    private boolean doDisplayRefinement;
    /**
     * Set when getChildrenOfBlock adds a refinement or a missing bound to a declaration, and stays
     * true until resetNewRefinementState.
     */
    private boolean hasCreatedNewRefinements;

    public MessageTreeContentProvider( AdapterFactory adapterFactory, SaturneItemProviderAdapterFactory theSaturneFactory, MessageTreeMappingProvider messageTreeMappingProvider, 
	                                   boolean displayForbiddenBlocksAndFields, boolean displayRules, boolean displayRefinement )
    {
	super( adapterFactory );
	mappingProvider = messageTreeMappingProvider;
	saturneFactory = theSaturneFactory;
	doDisplayForbiddenBlocksAndFields = displayForbiddenBlocksAndFields;
	doDisplayRules = displayRules;
	doDisplayRefinement = displayRefinement;
    }

    @Override
    public void dispose()
    {
	super.dispose();
    }

    @Override
    public void inputChanged( Viewer viewer, Object oldInput, Object newInput )
    {
	super.inputChanged( viewer, oldInput, newInput );
    }

    /**
     * Roots are computed the same way as children, so the viewer input must itself be a
     * MessageTreeObject, or the tree stays empty.
     */
    public Object[] getElements( Object inputElement )
    {
	return getChildren( inputElement );
    }

    public Object[] getChildren( Object parentElement )
    {
	List<Object> result = null;
	// Test que l'element est bien un objet MessageTreeObject.
	if ( parentElement instanceof MessageTreeObject ) 
	{
	    // Recuperation de l'element de reference Saturne.
	    Object msgElement = ((MessageTreeObject)parentElement).getElement();
	    // Null for nodes of the base standard, set for nodes reached through a declaration block;
	    // it is passed down so that children stay in the same declaration.
	    Declaration decl = ((MessageTreeObject)parentElement).getDeclaration();
	    // Si l'element est un message.
	    if ( msgElement instanceof Message )
	    {
		HeaderBlock headerBlock = ((Message)msgElement).getHeaderBlock();
		Block footerBlock = ((Message)msgElement).getFooterBlock();
		// A message always yields exactly two children, header then footer, both without a
		// declaration.
		result = new ArrayList<Object>( 2 );
		result.add( new MessageTreeObject( headerBlock ) );
		result.add( new MessageTreeObject( footerBlock ) );
	    }
	    // Si l'element est un bloc d'entete.
	    else if ( msgElement instanceof HeaderBlock )
	    {
		HeaderBlock headerBlock = (HeaderBlock)msgElement;
		EList<Field> fields = headerBlock.getFields();
		EList<Block> blocks = headerBlock.getChildrenBlocks();
		// Assumes the header block sits two containment levels below a Standard; any other nesting
		// throws ClassCastException here.
		Standard standard = (Standard)headerBlock.eContainer().eContainer();
		EList<Declaration> declarations = standard.getDeclarations();
		// Header children are built with a null declaration, so its fields and blocks are listed
		// as the standard defines them and no refinements are created.
		result = getChildrenOfBlock( fields, blocks, null );
		// Ajoute un DeclarationBlockItemProvider au decl block s'il n'en a pas encore.
		DeclarationBlock declarationBlock = headerBlock.getDeclarationBlock();
		// Adding the adapter only when none of that type is present keeps repeated expansions from
		// stacking item providers.
		if ( !isDeclarationItemProvidedPresent( declarationBlock ) )
		{
		    Adapter newAdapter = saturneFactory.createAdapter( declarationBlock );
		    declarationBlock.eAdapters().add( newAdapter );
		}
		// One node per declaration, all sharing the same declaration block: a standard with
		// declarations A and B gives the header's fields and blocks followed by two
		// declaration-block nodes, one for A and one for B.
		for ( int i = 0; i < declarations.size(); i++ )
		{
		    mappingProvider.addDeclaration( declarations.get( i ) );
		    result.add( new MessageTreeObject( declarationBlock, declarations.get( i ) ) );
		}
	    }
	    // Si l'element est généralement un bloc.
	    else if ( msgElement instanceof Block )
	    {
		Block parentBlock = (Block)msgElement;
		EList<Field> fields = parentBlock.getFields();
		EList<Block> blocks = parentBlock.getChildrenBlocks();
		// The current declaration is passed through; when it is non-null, getChildrenOfBlock
		// creates or reuses refinements for the children.
		result = getChildrenOfBlock( fields, blocks, decl );
	    }
	    // Si l'element est une Block Refinement.
	    else if ( msgElement instanceof BlockRefinement )
	    {
		// A block refinement lists the children of the block it refines, within the same
		// declaration.
		Block parentBlock = ((BlockRefinement)msgElement).getBlock();
		EList<Field> fields = parentBlock.getFields();
		EList<Block> blocks = parentBlock.getChildrenBlocks();
		result = getChildrenOfBlock( fields, blocks, decl );
	    }
	    // Si l'element est une Field.
	    else if ( msgElement instanceof Field && doDisplayRules )
	    {
		// Recuperation des fils du demandeur.
		result = getChildrenOfField( (Field)msgElement, decl );
	    }
	    // Si l'element est une Field Refinement.
	    else if ( msgElement instanceof FieldRefinement && doDisplayRules )
	    {
		result = getChildrenOfField( ((FieldRefinement)msgElement).getField(), decl );
	    }
	    else
	    {
		result = new ArrayList<Object>( 0 );
	    }
	}
	else
	{
	    // Input that is not a MessageTreeObject, like an unknown element type, gives an empty
	    // array, never null.
	    result = new ArrayList<Object>( 0 );
	}
	return result.toArray();
    }

    /**
     * Builds one node per rule, carrying the declaration and the owning field, and records the
     * field as the rule's parent in the mapping so a later notification on the rule can rebuild
     * the same node.
     */
    private List<Object> getChildrenOfField( Field field, Declaration decl )
    {
	EList<GenericRule> rules = field.getRules();
	List<Object> result = new ArrayList<Object>( rules.size() );
	for ( GenericRule genericRule : rules )
	{
	    mappingProvider.addMapping( genericRule, decl, field );
	    result.add( new MessageTreeObject( genericRule, decl, field ) );
	}
	return result;
    }

    /**
     * Lists fields first and then child blocks, each in list order. With decl null, elements are
     * taken as the standard defines them; otherwise each gets a refinement in decl, created on
     * demand, and visibility follows the declaration's usage and upper bound instead of the
     * element's own.
     */
    private List<Object> getChildrenOfBlock( EList<Field> fieldsBlock, EList<Block> childrenBlocks, Declaration decl )
    {
	List<Object> result = new ArrayList<Object>();
	for ( int i = 0; i < fieldsBlock.size(); i++ )
	{
	    Field field = fieldsBlock.get( i );
	    if ( decl == null ) // le traitement s'effectue sur le standard
	    {
		// The mapping is recorded even for fields that end up hidden, so notifications about them
		// can still be resolved.
		mappingProvider.addMapping( field, decl );
		// Reduces to: shown unless the flag is off and the field's own usage is FORBIDDEN.
		if ( doDisplayForbiddenBlocksAndFields  || !doDisplayForbiddenBlocksAndFields && !UsageType.FORBIDDEN.equals( field.getUsage() ) )
		{
		    result.add( new MessageTreeObject( field, decl ) );
		}
	    }
	    else
	    {
		// A missing entry in the declaration's field-to-refinement map means this field has not
		// been refined in decl yet.
		FieldRefinement fieldRefinement = decl.getFieldRefinements().get( field );
		if ( fieldRefinement == null )
		{
		    // The new refinement copies the field's usage, so the field's visibility does not
		    // change, but adding it to decl's refinements edits the model, which
		    // hasCreatedNewRefinements then reports.
		    fieldRefinement = (FieldRefinement) EcoreUtil.create( SaturnePackage.eINSTANCE.getFieldRefinement() );
		    fieldRefinement.setField( field );
		    fieldRefinement.setUsage( field.getUsage() );
		    decl.getRefinements().add( fieldRefinement );
		    hasCreatedNewRefinements = true;
		}
		if ( !isFieldRefinementItemProvidedPresent( fieldRefinement ) )
		{
		    fieldRefinement.eAdapters().add( saturneFactory.createAdapter( fieldRefinement ) );
		}
		// The adapter on the base field lets its changes reach notifyChanged, where
		// associateFieldToFieldRefinement below maps them back to this refinement.
		if ( !isFieldItemProvidedPresent( field ) )
		{
		    fieldRefinement.getField().eAdapters().add( saturneFactory.createAdapter( fieldRefinement.getField() ) );
		}
		mappingProvider.addMapping( fieldRefinement, decl );
		mappingProvider.associateFieldToFieldRefinement( field, fieldRefinement );
		// Visibility uses decl.getUsage for the field, that is, the usage as the declaration sees
		// it, not the field's own.
		if ( doDisplayForbiddenBlocksAndFields  || !doDisplayForbiddenBlocksAndFields && !UsageType.FORBIDDEN.equals( decl.getUsage( fieldRefinement.getField() ) ) )
		{
                    if ( !doDisplayRefinement )
                    {
			// Associe au decl block l'objet Saturne native si pas de refinements.
			result.add( new MessageTreeObject( field, decl ) );
                    }
                    else
                    {
                	result.add( new MessageTreeObject( fieldRefinement, decl ) );
                    }
		}
	    }
	}
	for ( int i = 0; i < childrenBlocks.size(); i++ )
	{
	    Block block = childrenBlocks.get( i );
	    // DeclarationBlock children are never listed here, with or without a declaration; the
	    // header branch of getChildren adds them once per declaration.
	    if ( !(block instanceof DeclarationBlock) && decl == null )
	    {
		mappingProvider.addMapping( block, decl );
		// Because && binds tighter than ||, the bound test only applies when the flag is off: then
		// a block needs a usage other than FORBIDDEN and an upper bound other than 0, so bounds
		// 0..0 hide it.
		if ( doDisplayForbiddenBlocksAndFields  || !doDisplayForbiddenBlocksAndFields && !UsageType.FORBIDDEN.equals( block.getUsage() ) && block.getUpperBound() != 0 )
		{
		    result.add( new MessageTreeObject( block, (Declaration)null ) );
		}
	    }
	    else if ( !(block instanceof DeclarationBlock) )
	    {
		BlockRefinement blockRefinement = decl.getBlockRefinements().get( block );
		if ( blockRefinement == null )
		{
		    // A new refinement copies the block's usage and both bounds into fresh
		    // BoundRefinements, so it starts out equal to the block.
		    blockRefinement = (BlockRefinement) EcoreUtil.create( SaturnePackage.eINSTANCE.getBlockRefinement() );
		    blockRefinement.setBlock( block );
		    blockRefinement.setUsage( block.getUsage() );
		    BoundRefinement lowerBoundRefinement = (BoundRefinement) EcoreUtil.create( SaturnePackage.eINSTANCE.getBoundRefinement() );
		    lowerBoundRefinement.setNewBound( block.getLowerBound() );
		    blockRefinement.setLowerBound( lowerBoundRefinement );
		    BoundRefinement upperBoundRefinement = (BoundRefinement) EcoreUtil.create( SaturnePackage.eINSTANCE.getBoundRefinement() );
		    upperBoundRefinement.setNewBound( block.getUpperBound() );
		    blockRefinement.setUpperBound( upperBoundRefinement );
		    decl.getRefinements().add( blockRefinement );
		    hasCreatedNewRefinements = true;
		}
		else
		{
		    // An existing refinement may lack one or both bounds; each missing one is filled from
		    // the block, so the adapter code below can use both bounds without null checks.
		    if ( blockRefinement.getUpperBound() == null )
		    {
			BoundRefinement upperBoundRefinement = (BoundRefinement) EcoreUtil.create( SaturnePackage.eINSTANCE.getBoundRefinement() );
			upperBoundRefinement.setNewBound( block.getUpperBound() );
			blockRefinement.setUpperBound( upperBoundRefinement );
			hasCreatedNewRefinements = true;
		    }
		    if ( blockRefinement.getLowerBound() == null )
		    {
			BoundRefinement lowerBoundRefinement = (BoundRefinement) EcoreUtil.create( SaturnePackage.eINSTANCE.getBoundRefinement() );
			lowerBoundRefinement.setNewBound( block.getLowerBound() );
			blockRefinement.setLowerBound( lowerBoundRefinement );
			hasCreatedNewRefinements = true;
		    }
		}
		// Bound adapters are attached only together with the refinement's own adapter; changes to
		// the bounds are later mapped to the block refinement that contains them.
		if ( !isBlockRefinementItemProvidedPresent( blockRefinement ) )
		{
		    blockRefinement.eAdapters().add( saturneFactory.createAdapter( blockRefinement ) );
		    blockRefinement.getLowerBound().eAdapters().add( saturneFactory.createAdapter( blockRefinement.getLowerBound() ) );
		    blockRefinement.getUpperBound().eAdapters().add( saturneFactory.createAdapter( blockRefinement.getUpperBound() ) );
		}
		if ( !isBlockItemProvidedPresent( block ) )
		{
		    blockRefinement.getBlock().eAdapters().add( saturneFactory.createAdapter( blockRefinement.getBlock() ) );
		}
		mappingProvider.addMapping( blockRefinement, decl );
		mappingProvider.associateBlockToBlockRefinement( block, blockRefinement );
		// Same precedence as for standard blocks, but usage and upper bound come from decl, so a
		// declaration that sets the upper bound to 0 hides the block.
		if ( doDisplayForbiddenBlocksAndFields  || !doDisplayForbiddenBlocksAndFields  && !UsageType.FORBIDDEN.equals( decl.getUsage( blockRefinement.getBlock() ) ) && 
			decl.getBlockUpperBound( blockRefinement.getBlock() ) != 0 )
		{
		    if ( !doDisplayRefinement )
		    {
			// Associe au decl block l'objet Saturne native si pas de refinements.
			result.add( new MessageTreeObject( block, decl ) );
		    }
		    else
		    {
			result.add( new MessageTreeObject( blockRefinement, decl ) );
		    }
		}
	    }
	}
	hasChanged();
	return result;
    }
    
    /**
     * Tells a caller whether building children since the last reset added refinements or bounds to
     * any declaration.
     */
    public boolean hasCreatedNewRefinements()
    {
	return hasCreatedNewRefinements;
    }
    
    /**
     * Clears the flag so that later calls report only refinements created after this point.
     */
    public void resetNewRefinementState()
    {
	hasCreatedNewRefinements = false;
	hasChanged();
    }

    /**
     * Recomputes the parent from the model instead of storing it: refinements go to the container
     * of their field or block, rules to their subject, and other elements to their eContainer.
     * Under a declaration, the parent is then replaced by its refinement when refinements are
     * displayed, so that the result matches the node getChildren produced.
     */
    @Override
    public Object getParent( Object element )
    {
        if (element instanceof MessageTreeObject)
        {
            MessageTreeObject messageTreeObject = (MessageTreeObject) element;
            // The wrapped element must be an EObject, or this cast fails.
            EObject msgElement = (EObject) messageTreeObject.getElement();
            EObject parent = null;
            if ( msgElement instanceof FieldRefinement )
            {
                FieldRefinement fieldRefinement = (FieldRefinement) msgElement;
                parent = fieldRefinement.getField().eContainer();
            }
            else if ( msgElement instanceof BlockRefinement )
            {
                BlockRefinement blockRefinement = (BlockRefinement) msgElement;
                parent = blockRefinement.getBlock().eContainer();
            }
            else if ( msgElement instanceof GenericRule )
            {
        	GenericRule rule = (GenericRule) msgElement;
        	parent = rule.getSubject();
            }
            else
            {
        	parent = msgElement.eContainer();
            }
            EObject effectiveParent = null;
            // A HeaderBlock parent drops the declaration, which matches getChildren, where header
            // children carry none.
            Declaration declaration = !( parent instanceof HeaderBlock) ? messageTreeObject.getDeclaration() : null;
            if ( parent instanceof Field && declaration != null )
            {
                Map<Field, FieldRefinement> fieldRefinements = declaration.getFieldRefinements();
                FieldRefinement parentFieldRefinement = fieldRefinements.get( parent );
                if ( parentFieldRefinement != null && doDisplayRefinement )
                {
                    effectiveParent = parentFieldRefinement;
                }
                else
                {
                    effectiveParent = parent;
                }
            }
            else if ( parent instanceof Block && declaration != null )
            {
                BlockRefinement blockRefinement = declaration.getBlockRefinements().get( parent );
                if ( blockRefinement != null && doDisplayRefinement )
                {
                    effectiveParent = blockRefinement;
                }
                else
                {
                    effectiveParent = parent;
                }
            }
            else
            {
                effectiveParent = parent;
            }
            // An element without a container gives a null parent.
            if ( effectiveParent != null )
            {
        	return new MessageTreeObject( effectiveParent, declaration );
            }
        }
        return null;
    }

    /**
     * Applies the same visibility tests as getChildrenOfBlock, so a hidden block, such as one with
     * upper bound 0 under a declaration, reports no children. It then only checks whether fields
     * or child blocks exist, not whether any of them would be visible.
     */
    public boolean hasChildren( Object element )
    {
	boolean result = false;
	if ( element instanceof MessageTreeObject ) 
	{
	    EObject msgElement = (EObject) ((MessageTreeObject) element).getElement();
	    Declaration declaration = ((MessageTreeObject) element).getDeclaration();
	    // With no declaration, the block's own usage and upper bound are tested; with one, the
	    // declaration's values for that block are tested.
	    if ( msgElement instanceof Block && ( doDisplayForbiddenBlocksAndFields || ( declaration == null ? !UsageType.FORBIDDEN.equals( ((Block) msgElement).getUsage() ) && ((Block) msgElement).getUpperBound() != 0
		      : !UsageType.FORBIDDEN.equals( declaration.getUsage( (Block) msgElement ) ) && declaration.getBlockUpperBound( (Block) msgElement ) != 0 ) ) )
	    {
		Block bloc = (Block) msgElement;
		int childrenSize = bloc.getFields().size() + bloc.getChildrenBlocks().size();
		if ( childrenSize > 0 )
		{
		    result = true;
		}
	    }
	    else if ( msgElement instanceof BlockRefinement && ( doDisplayForbiddenBlocksAndFields || !UsageType.FORBIDDEN.equals( declaration.getUsage( ((BlockRefinement) msgElement).getBlock() ) ) && 
		      declaration.getBlockUpperBound( ((BlockRefinement) msgElement).getBlock() ) != 0 ) )
	    {
		Block bloc = ((BlockRefinement) msgElement).getBlock();
		int childrenSize = bloc.getFields().size() + bloc.getChildrenBlocks().size();
		if ( childrenSize > 0 )
		{
		    result = true;
		}
	    }
	    else if ( doDisplayRules && msgElement instanceof Field && ( doDisplayForbiddenBlocksAndFields || !UsageType.FORBIDDEN.equals( declaration == null ? ((Field) msgElement).getUsage() : declaration.getUsage( (Field) msgElement ) ) ) )
	    {
		result = ((Field)msgElement).getRules().size() > 0;
	    }
	    else if ( doDisplayRules && msgElement instanceof FieldRefinement && ( doDisplayForbiddenBlocksAndFields || !UsageType.FORBIDDEN.equals( declaration.getUsage( ((FieldRefinement) msgElement).getField() ) ) ) )
	    {
		result = ((FieldRefinement)msgElement).getField().getRules().size() > 0;
	    }
	}
	return result;
    }

    /**
     * Turns one model notification into a refresh of every tree node that shows the notifier, as
     * listed by getObjectsToRefresh.
     */
    @SuppressWarnings( { "synthetic-access","rawtypes" } )
    public void notifyChanged( Notification notification )
    {
	// Notifications that arrive when there is no viewer, or after its control is disposed, are
	// dropped.
	if ( viewer == null || viewer.getControl() == null || viewer.getControl().isDisposed() )
	{
           return;
	}
	EObject notifier = (EObject)notification.getNotifier();
	List<MessageTreeObject> objectsToRefresh = getObjectsToRefresh( notifier, notification.getEventType() );
	if ( notification instanceof IViewerNotification )
	{
	    IViewerNotification viewerNotif = (IViewerNotification) notification;
	    // The inherited viewerRefresh is created on first use and reused afterwards.
	    if ( viewerRefresh == null )
	    {
		viewerRefresh = new ViewerRefresh( viewer );
	    }
	    boolean doAsyncRefresh = false;
	    for ( MessageTreeObject messageTreeObjectToRefresh : objectsToRefresh )
	    {
		// The notification is rewrapped with the tree object as its element, so the viewer
		// refreshes that node and not the raw model object.
		viewerNotif = new ViewerNotification( viewerNotif, messageTreeObjectToRefresh );
		// asyncExec below runs at most once per call, and only if some addNotification returned
		// true; the other notifications are queued into the same refresh.
		if ( !doAsyncRefresh )
		{
		    doAsyncRefresh = viewerRefresh.addNotification( viewerNotif );
		}
		else
		{
		    viewerRefresh.addNotification( viewerNotif );
		}
	    }
	    if ( doAsyncRefresh )
	    {
		viewer.getControl().getDisplay().asyncExec( viewerRefresh );
	    }
	}
	else
	{
	    // Other notifications are applied synchronously, with one call per tree node.
	    for ( MessageTreeObject messageTreeObjectToRefresh : objectsToRefresh )
	    {
		NotifyChangedToViewerRefresh.handleNotifyChanged( viewer, messageTreeObjectToRefresh, notification.getEventType(), 
							notification.getFeature(), notification.getOldValue(), notification.getNewValue(), notification.getPosition() );
	    }
	}
    }

    /**
     * Maps a changed model object to the nodes under which it may appear. A declaration block
     * gives one node per recorded declaration; a block or field with recorded refinements gives
     * one refinement node per refinement, with its declaration; a bound refinement refreshes the
     * block refinement that contains it; anything else uses its recorded declaration and parent.
     */
    private List<MessageTreeObject> getObjectsToRefresh( EObject notifier, int eventType )
    {
	List<MessageTreeObject> resultList = new ArrayList<MessageTreeObject>();
	if ( notifier instanceof DeclarationBlock )
	{
	    List<Declaration> declarations = mappingProvider.getDeclarations();
	    for ( Declaration declaration : declarations )
	    {
		resultList.add( new MessageTreeObject( notifier, declaration ) );
	    }
	    return resultList;
	}
	else if ( notifier instanceof Block )
	{
	    // Non-null only for blocks that were paired with a refinement under a declaration; in that
	    // case the plain node from the standard is not added to the list.
	    List<BlockRefinement> blockRefinementCorrespondingToBlock = mappingProvider.getBlockRefinementCorrespondingToBlock( (Block) notifier );
	    if ( blockRefinementCorrespondingToBlock != null )
	    {
        	for ( BlockRefinement blockRefinement : blockRefinementCorrespondingToBlock )
        	{
        	    MessageTreeMapping messageTreeMapping = mappingProvider.getMessageTreeMapping( blockRefinement );
        	    resultList.add( new MessageTreeObject( blockRefinement, (Declaration)messageTreeMapping.getAssociatedElement() ) );
        	}
        	return resultList;
	    }
	    else
	    {
		resultList.add( new MessageTreeObject( notifier ) );
	    }
	}
	else if ( notifier instanceof Field )
	{
	    List<FieldRefinement> fieldRefinementCorrespondingToField = mappingProvider.getFieldRefinementCorrespondingToField( (Field) notifier );
	    if ( fieldRefinementCorrespondingToField != null )
	    {
		for ( FieldRefinement fieldRefinement : fieldRefinementCorrespondingToField )
		{
		    MessageTreeMapping messageTreeMapping = mappingProvider.getMessageTreeMapping( fieldRefinement );
		    resultList.add( new MessageTreeObject( fieldRefinement, (Declaration)messageTreeMapping.getAssociatedElement() ) );
		}
		return resultList;
	    }
	    else
	    {
		resultList.add( new MessageTreeObject( notifier ) );
	    }
	}
	// else if event Set Field / Min / Max
	else if ( notifier instanceof BoundRefinement )
	{
	    // The bound has no node of its own, so the block refinement containing it is refreshed;
	    // this relies on getChildrenOfBlock having recorded that refinement.
	    MessageTreeMapping messageTreeMapping = mappingProvider.getMessageTreeMapping( notifier.eContainer() );
	    resultList.add( new MessageTreeObject( notifier.eContainer(),(Declaration)messageTreeMapping.getAssociatedElement(), messageTreeMapping.getParentElement() ) );
	}
	else
	{
	    // Relies on the notifier having been recorded while its parent's children were built.
	    MessageTreeMapping messageTreeMapping = mappingProvider.getMessageTreeMapping( notifier );
	    resultList.add( new MessageTreeObject( notifier,(Declaration)messageTreeMapping.getAssociatedElement(), messageTreeMapping.getParentElement() ) );
	}
	return resultList;
    }
    
    /**
     * Scans the adapter list and returns true at the first adapter of the given provider type,
     * subclasses included; the four helpers below work the same way for their own types.
     */
    private boolean isDeclarationItemProvidedPresent(DeclarationBlock declarationBlock)
    {
        EList<Adapter> eAdapters = declarationBlock.eAdapters();
       for ( Adapter adapter : eAdapters )
       {
    	   if ( adapter instanceof DeclarationBlockItemProvider )
    	   {
    	       return true;
    	   }
       }
	return false;
    }
    
    private boolean isBlockRefinementItemProvidedPresent( BlockRefinement blockRefinement )
    {
        EList<Adapter> eAdapters = blockRefinement.eAdapters();
       for ( Adapter adapter : eAdapters )
       {
    	   if ( adapter instanceof BlockRefinementItemProvider )
    	   {
    	       return true;
    	   }
       }
	return false;
    }
    
    private boolean isBlockItemProvidedPresent( Block block )
    {
        EList<Adapter> eAdapters = block.eAdapters();
       for ( Adapter adapter : eAdapters )
       {
    	   if ( adapter instanceof BlockItemProvider )
    	   {
    	       return true;
    	   }
       }
	return false;
    }
    
    private boolean isFieldRefinementItemProvidedPresent( FieldRefinement fieldRefinement )
    {
        EList<Adapter> eAdapters = fieldRefinement.eAdapters();
       for ( Adapter adapter : eAdapters )
       {
    	   if ( adapter instanceof FieldRefinementItemProvider )
    	   {
    	       return true;
    	   }
       }
	return false;
    }
    
    private boolean isFieldItemProvidedPresent( Field field )
    {
        EList<Adapter> eAdapters = field.eAdapters();
       for ( Adapter adapter : eAdapters )
       {
    	   if ( adapter instanceof FieldItemProvider )
    	   {
    	       return true;
    	   }
       }
	return false;
    }

	@Override
	public void hasChanged() {
		// Nothing to do.
	}
}
