/*
 * Feeds a JFace tree viewer with the contents of an EMF Resource whose first object is a Standard,
 * wrapping every model element in a MessageTreeObject and delegating children, parent,
 * expandability and selection lookups to per-type helpers obtained from a ContentTypeFactory. The
 * Resource itself yields one root wrapper; each deeper level comes from the helper that matches
 * the wrapped element's type. Model changes reach notifyChanged, which first attaches
 * item-provider adapters to newly added rules, refinements or enum values, then asks the helpers
 * which tree nodes are affected and forwards the change to the viewer. The adapter map built in
 * the constructor is the same instance passed to ContentTypeFactory.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.BindingSet;
import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.BoundRefinement;
import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.ExternalDataTable;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.Refinement;
import fr.brisalor.saturne.ReusedBlock;
import fr.brisalor.saturne.ReusedBlockSet;
import fr.brisalor.saturne.RuleSet;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.Value;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.editor.ogn.ModelChangeListener;
import fr.brisalor.saturne.impl.FieldToValueMapImpl;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.provider.IViewerNotification;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.NotifyChangedToViewerRefresh;
import org.eclipse.jface.viewers.Viewer;

/**
 * The content provider class is responsible for providing objects to the view.
 * 
 */
public class MessageTreeEditorContentProvider extends
        AdapterFactoryContentProvider implements ModelChangeListener {

    /**
     * Used only by registerAdapter to create the adapters that newly added model objects receive;
     * the superclass keeps its own, separate adapter factory.
     */
    private SaturneItemProviderAdapterFactory saturneFactory;

    // Map que l'on va utiliser pour stocker les adapters que l'on cree
    private Map<EObject, Adapter> adapteursMap;
    
    /**
     * Single source of every per-type helper; getChildren, getParent, hasChildren,
     * getObjectsToRefresh and getObjectToSelect all dispatch through it.
     */
    private ContentTypeFactory contentTypeFactory;

    /**
     * Introduction d'une gestion d'erreur en cours de construction du content
     * provider <br/>
     * La levee de l'exception relative provient de la fabrique ou de la
     * creation du helper d'aide
     * 
     * @throws MessageTreeEditorException
     */
    public MessageTreeEditorContentProvider(AdapterFactory adapterFactory,
            SaturneItemProviderAdapterFactory theSaturneFactory) 
            		throws MessageTreeEditorException {

        // The generic adapter factory goes to the superclass, while the Saturne factory is kept
        // aside for the adapters this class attaches itself.
        super(adapterFactory);
        saturneFactory = theSaturneFactory;
        adapteursMap = new HashMap<EObject, Adapter>();
         
        // Built after adapteursMap is created because it receives that very map reference, so the
        // map must exist first.
        contentTypeFactory = new ContentTypeFactory(adapteursMap, theSaturneFactory);
        
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    /**
     * The superclass records the viewer here; notifyChanged and updateViewer read it through the
     * inherited viewer field, so notifications before this call are dropped by the null check in
     * notifyChanged.
     */
    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        super.inputChanged(viewer, oldInput, newInput);
    } 

    /**
     * Top-level elements are computed the same way as children, so for a Resource input the
     * viewer's roots are either the single wrapped Standard or nothing.
     */
    public Object[] getElements(Object inputElement) {
        return getChildren(inputElement);
    }

    /**
     * Dispatches on the wrapped element's type, and the order of the tests matters: HeaderBlock
     * and DeclarationBlock are checked before Block, and ReusedBlockSet and ReusedBlock after it,
     * so an element matching several types goes to the first helper that fits. Every helper
     * receives both the element and its wrapper, so it can use the wrapper's declaration and
     * parent context to build the child wrappers.
     */
    public Object[] getChildren(Object parentElement) {

        List<Object> result = null;

        // Example: a Resource whose contents are [Standard S, X] gives one child, a wrapper around
        // S; a Resource that is empty, or whose first object is not a Standard, gives an empty
        // array.
        if (parentElement instanceof Resource) {
            // Comportement par defaut pour le premier objet de la liste, a
            // savoir l'objet Standard
            // encapsule par un objet generique MesageTreeObject qui permet la 
            // gestion du modele des arbres
            result = new ArrayList<Object>();
            Resource res = (Resource) parentElement;
            if (!res.getContents().isEmpty()
                    && res.getContents().get(0) instanceof Standard) {
                // D'ou l'encapsulation dans un message genrique
                // MessageTreeObject(Obj,null,null)
                MessageTreeObject root = new MessageTreeObject(res.getContents()
                        .get(0), null, null);
                // The root is built with no declaration and no enclosing element, using the same
                // argument order (value, declaration, parent element) that updateViewer uses when
                // it wraps new values.
                result.add(root);
            }

        } else if (parentElement instanceof MessageTreeObject) {
            MessageTreeObject messageTreeObject = (MessageTreeObject) parentElement;
            // The unwrapped model object decides which helper answers; the wrapper object itself
            // only carries context.
            Object msgElement = messageTreeObject.getElement();

            if (msgElement instanceof Standard) {
                Standard standard = (Standard) msgElement;
                result = contentTypeFactory.getStandardHelper().getChildrenElt(standard, messageTreeObject,true);

            } else if (msgElement instanceof HeaderBlock) {
                HeaderBlock headerBlock = (HeaderBlock) msgElement;
                result = contentTypeFactory.getHeaderBlockHelper().getChildrenElt(headerBlock, messageTreeObject, true);

            } else if (msgElement instanceof DeclarationBlock) {
                DeclarationBlock declarationBlock = (DeclarationBlock) msgElement;

                result = contentTypeFactory.getDeclarationBlockHelper().getChildrenElt(declarationBlock,
                        messageTreeObject, true);

            } else if (msgElement instanceof Block) {
                Block block = (Block) msgElement;
                result = contentTypeFactory.getBlockHelper().getChildrenElt(block, messageTreeObject, true);
 
            } else if (msgElement instanceof Field) {
                Field field = (Field) msgElement;

                result = contentTypeFactory.getFieldHelper().getChildrenElt(field, messageTreeObject, true);

            } else if (msgElement instanceof DataType) {
                DataType dataType = (DataType) msgElement;

                result = contentTypeFactory.getDataTypeHelper().getChildrenElt(dataType, messageTreeObject, true);

            } else if (msgElement instanceof Value) {
                Value value = (Value) msgElement;

                result = contentTypeFactory.getValueHelper().getChildrenElt(value, messageTreeObject, true);
            }
            else if (msgElement instanceof ReusedBlockSet) {
            	ReusedBlockSet reusedBlockSet = (ReusedBlockSet)msgElement;
            	result = contentTypeFactory.getReusedBlockSetHelper().getChildrenElt(reusedBlockSet, messageTreeObject, true);
            }
            else if (msgElement instanceof ReusedBlock) {
            	ReusedBlock reusedBlock = (ReusedBlock)msgElement;
            	result = contentTypeFactory.getReusedBlockHelper().getChildrenElt(reusedBlock, messageTreeObject, true);
            }
            else if (msgElement instanceof BindingSet) {
            	BindingSet bindingSet = (BindingSet)msgElement;
            	result = contentTypeFactory.getBindingSetHelper().getChildrenElt(bindingSet, messageTreeObject, true);
            }
            else {
                // Default behaviour
                result = new ArrayList<Object>(0);
            }
        } else {
            // Default behaviour
            result = new ArrayList<Object>(0);
        }
        // Unrecognised inputs and unrecognised wrapped types both reach this point with an empty
        // list, so the viewer gets a zero-length array for them.
        return result.toArray();
    }

    /**
     * Only wrappers get a parent; any other element gives null. Specific model types are tested
     * first and the general EObject helper last, so an EObject not matched by an earlier branch
     * still gets its parent from that helper. Declaration, the refinements, GenericRule and
     * ExternalDataTable have parent lookups here even though getChildren has no branch of its own
     * for them.
     */
    @Override
    public Object getParent(Object element) {
        Object returnValue = null;

        if (element instanceof MessageTreeObject) {
            MessageTreeObject messageTreeObject = (MessageTreeObject) element;
            // As in getChildren, HeaderBlock and DeclarationBlock are tested before Block, so a
            // more specific type reaches its own helper first.
            Object msgElement = messageTreeObject.getElement();

            if (msgElement instanceof HeaderBlock) {
                HeaderBlock headerBlock = (HeaderBlock) msgElement;

                returnValue = contentTypeFactory.getHeaderBlockHelper().getParent( headerBlock,
                        messageTreeObject);

            } else if (msgElement instanceof Field) {
                Field field = (Field) msgElement;

                returnValue = contentTypeFactory. getFieldHelper().getParent(field,
                        messageTreeObject);

            } else if (msgElement instanceof DeclarationBlock) {
                DeclarationBlock declarationBlock = (DeclarationBlock) msgElement;

                returnValue = contentTypeFactory.getDeclarationBlockHelper().getParent(
                        declarationBlock, messageTreeObject);

            } else if (msgElement instanceof Declaration) {

                returnValue = contentTypeFactory.getDeclarationHelper().getParent(
                        (Declaration) msgElement, messageTreeObject);

            } else if (msgElement instanceof Block) {
                Block block = (Block) msgElement;

                returnValue = contentTypeFactory.getBlockHelper().getParent(block,
                        messageTreeObject);
  
            } else if (msgElement instanceof FieldRefinement) {
                FieldRefinement fieldRefinement = (FieldRefinement) msgElement;

                returnValue = contentTypeFactory.getFieldRefinementHelper().getParent(
                        fieldRefinement, messageTreeObject);

            } else if (msgElement instanceof BlockRefinement) {
                BlockRefinement blockRefinement = (BlockRefinement) msgElement;

                returnValue = contentTypeFactory.getBlockRefinementHelper().getParent(blockRefinement,
                        messageTreeObject);

            } else if (msgElement instanceof GenericRule) {
                GenericRule rule = (GenericRule) msgElement;
                returnValue = rule.getSubject();

                GenericRule genericRule = (GenericRule) msgElement;
                returnValue = contentTypeFactory.getGenericRuleHelper().getParent(genericRule,
                        messageTreeObject);

            } else if (msgElement instanceof DataType) {
                // DataType and Value parents are resolved by their own helpers, which receive the
                // wrapper so they can tell which of several tree positions the same model object
                // occupies.
                DataType dataType = (DataType) msgElement;

                returnValue = contentTypeFactory.getDataTypeHelper().getParent(dataType,
                        messageTreeObject);

            } else if (msgElement instanceof Value) {
                Value value = (Value) msgElement;

                returnValue = contentTypeFactory.getValueHelper().getParent(value,messageTreeObject);
            } else if (msgElement instanceof ExternalDataTable) {
                ExternalDataTable extDataTable = (ExternalDataTable) msgElement;
                returnValue = contentTypeFactory.getExternalDataTableHelper().getParent(
                        extDataTable, messageTreeObject);
            }
            else if (msgElement instanceof ReusedBlockSet) {
            	ReusedBlockSet reusedBlockSet = (ReusedBlockSet)msgElement;
            	returnValue = contentTypeFactory.getReusedBlockSetHelper().getParent(reusedBlockSet,messageTreeObject);
            }
            else if (msgElement instanceof ReusedBlock) {
            	ReusedBlock reusedBlock = (ReusedBlock)msgElement;
            	returnValue = contentTypeFactory.getReusedBlockHelper().getParent(reusedBlock,messageTreeObject);
            }
            else if (msgElement instanceof BindingSet) {
            	BindingSet bindings = (BindingSet)msgElement;
            	returnValue = contentTypeFactory.getBindingSetHelper().getParent(bindings,messageTreeObject);
            }
            else if (msgElement instanceof EObject) {
            	EObject eObject = (EObject)msgElement;
            	returnValue = contentTypeFactory.getEObjectHelper().getParent(eObject,messageTreeObject);
            }
        }
        return returnValue;
    }

    /**
     * Asks the type's helper whether the node can expand. Non-wrappers and wrapped types with no
     * branch here report false, so the viewer draws them as leaves.
     */
    @Override
    public boolean hasChildren(Object element) {

        boolean result = false;

        if (element instanceof MessageTreeObject) {
            MessageTreeObject messageTreeObject = (MessageTreeObject) element;
            Object msgElement = messageTreeObject.getElement();

            // The test order follows getChildren, with HeaderBlock and DeclarationBlock before
            // Block.
            if (msgElement instanceof Standard) {
                result = contentTypeFactory.getStandardHelper().hasChildren((Standard) msgElement,
                        messageTreeObject);

            } else if (msgElement instanceof HeaderBlock) {
                result = contentTypeFactory.getHeaderBlockHelper().hasChildren((HeaderBlock) msgElement,
                        messageTreeObject);

            } else if (msgElement instanceof DeclarationBlock) {
                result = contentTypeFactory.getDeclarationBlockHelper().hasChildren(
                        (DeclarationBlock) msgElement, messageTreeObject);

            } else if (msgElement instanceof Block) {
                result = contentTypeFactory.getBlockHelper().hasChildren((Block) msgElement,
                        messageTreeObject);

            } else if (msgElement instanceof Field) {
                result = contentTypeFactory. getFieldHelper().hasChildren((Field) msgElement,
                        messageTreeObject);

            } else if (msgElement instanceof DataType) {
                result = contentTypeFactory.getDataTypeHelper().hasChildren((DataType) msgElement,
                        messageTreeObject);

            }

            else if (msgElement instanceof ReusedBlockSet) {
                result = contentTypeFactory.getReusedBlockSetHelper().hasChildren( (ReusedBlockSet) msgElement,
                        messageTreeObject);

            }
            else if (msgElement instanceof ReusedBlock) {
                result = contentTypeFactory.getReusedBlockHelper().hasChildren( (ReusedBlock) msgElement,
                        messageTreeObject);

            }
            else if (msgElement instanceof BindingSet) {
                result = contentTypeFactory.getBindingSetHelper().hasChildren((BindingSet) msgElement,
                        messageTreeObject);

            }
        }
        return result;
    }

    /**
     * Attaches one adapter per model object and remembers it in adapteursMap keyed by the object.
     * Example: a rule R added, then reported again by a later ADD, gets an adapter on the first
     * call; the second call finds R in the map and adds nothing. A null object or a false flag
     * does nothing; every caller in this class passes true.
     */
    private void registerAdapter(EObject obj, boolean regiterAdapter) {
        if (obj != null && regiterAdapter) {
            // The constructor already creates the map, so this lazy creation only matters if the
            // field is reset to null elsewhere.
            if (adapteursMap == null) {
                adapteursMap = new HashMap<EObject, Adapter>();
            }

            if (!adapteursMap.containsKey(obj)) {
                Adapter newAdapter = saturneFactory.createAdapter(obj);
                // The adapter is added to the object's own adapter list before the map entry is
                // recorded; the map entry is what prevents a duplicate on later calls.
                obj.eAdapters().add(newAdapter);
                adapteursMap.put(obj, newAdapter);
            }
        }
    }

    /**
     * Handles each model change in two steps: the type-specific handlers first attach adapters to
     * newly added objects, then updateViewer refreshes the affected tree nodes. The refresh runs
     * for every notification that passes the guards, whatever its notifier type.
     */
    public void notifyChanged(Notification notification) {

        // Les notifications de resolution sont ignorees
    	if (notification.getEventType() == Notification.RESOLVE) {
    		// Proxy resolution changes no visible structure, so it triggers no refresh.
    		return;
    	}

        // Notifications can arrive before inputChanged has set the viewer or after its widget has
        // been disposed; returning here keeps the code below from touching a missing or dead
        // control.
        if (viewer == null || viewer.getControl() == null || viewer.getControl().isDisposed())
            return;

        // Assumes every notifier is an EObject and that the feature is an EStructuralFeature; the
        // sub-handlers call getFeatureID on it, so they expect a non-null feature.
        EObject notifier = (EObject) notification.getNotifier();
        EStructuralFeature feature = (EStructuralFeature) notification.getFeature();

        if (notifier instanceof RuleSet) {
            notifyChangedRuleSet(notification, feature);
        } else if (notifier instanceof Declaration) {
            notifyChangDeclaration(notification, feature);
        } else if (notifier instanceof Field) {
        	notifyChangedField(notification,notifier,feature);
        }

        updateViewer(notification);
    }

	/**
	 * Reacts only to a SET of the declarationKey feature. Example: setting declarationKey to true
	 * on a field whose data type has ENUMERATION nature and values [A, B] registers adapters on A
	 * and B. Setting it to false does nothing, because isDeclarationKey is read after the change.
	 */
	private void notifyChangedField(Notification notification, EObject notifier,
			EStructuralFeature feature) {
		if (SaturnePackage.FIELD__DECLARATION_KEY == feature.getFeatureID() && Notification.SET == notification.getEventType()) {
			final Field field = (Field) notifier;
			// getDataType() is dereferenced without a null check, so making a field without a data
			// type a declaration key would throw.
			if( field.isDeclarationKey() && field.getDataType().getNature() == NatureType.ENUMERATION ){
				// The cast relies on ENUMERATION nature implying an EnumDataType instance.
				EnumDataType enumDataType = (EnumDataType)field.getDataType();
				// Only the enum values present at the moment the field becomes a declaration key get
				// adapters; values added afterwards are not covered here.
				for (Value value : enumDataType.getValues()) { 
					registerAdapter(value,true);
				}
			}
			
		}
	}

    /**
     * Watches only the refinements feature of a Declaration and only additions, so new refinements
     * get adapters and report their own later changes. Removal events pass through without
     * touching adapteursMap, so an entry stays there once added.
     */
    private void notifyChangDeclaration(Notification notification, EStructuralFeature feature) {
        // With ADD_MANY, getNewValue is a collection of refinements.
        if (SaturnePackage.DECLARATION__REFINEMENTS == feature.getFeatureID()
                && (Notification.ADD == notification.getEventType() || Notification.ADD_MANY == notification
                        .getEventType())) {
            if (Notification.ADD_MANY == notification.getEventType()) {
                for (Object newRefinement : (Collection<?>) notification.getNewValue()) {
                    registerAdapter((Refinement) newRefinement, true);
                }
            } else {
                // For a single ADD the new value is one Refinement, cast directly.
                Refinement refinement = (Refinement) notification.getNewValue();
                registerAdapter(refinement, true);
            }
        }
    }

    /**
     * Same pattern as for declarations: single or bulk additions to the rules feature each get an
     * adapter through registerAdapter, and every other event on a RuleSet is left to updateViewer
     * alone.
     */
    private void notifyChangedRuleSet(Notification notification, EStructuralFeature feature) {
        // Le ruleSet n'as qu'un seul feature de value generic rule
        if ((feature.getFeatureID() == SaturnePackage.RULE_SET__RULES)
                && (Notification.ADD == notification.getEventType() || Notification.ADD_MANY == notification
                        .getEventType())) {
            // La nouvelle valeur est de type GenericRule
            if (Notification.ADD_MANY == notification.getEventType()) {
                for (Object newRule : (Collection<?>) notification.getNewValue()) {
                    registerAdapter((GenericRule) newRule, true);
                }
            } else {
                GenericRule rule = (GenericRule) notification.getNewValue();
                registerAdapter(rule, true);
            }
        }
    }

    /**
     * Forwards one model change to every tree node the helpers report as affected. One model
     * object can appear under several nodes, so the same change is applied once per node.
     */
    private void updateViewer(Notification notification) {
        // Recuperation des objets a modifier
        List<MessageTreeObject> objectsToRefresh = getObjectsToRefresh(notification);

        // For bulk events the old and new values are collections, passed unchanged;
        // NotifyChangedToViewerRefresh adds or removes them under each refreshed node.
        if (notification.getEventType() == Notification.ADD_MANY
                || notification.getEventType() == Notification.REMOVE_MANY) {
            // Traitement d'une mise a jour sur une Liste d'elements !! Chaque objet
            // rafraichi recoit la liste des elements ajoutes ou retires
            for (MessageTreeObject messageTreeObjectToRefresh : objectsToRefresh) {
                NotifyChangedToViewerRefresh.handleNotifyChanged(viewer, messageTreeObjectToRefresh,
                        notification.getEventType(), notification.getFeature(),
                        notification.getOldValue(), notification.getNewValue(), notification.getPosition());
            }
        } else {
            // Gstion des Elmement uniques !!
            for (MessageTreeObject messageTreeObjectToRefresh : objectsToRefresh) {
                // Traitement d'un Simple objet
                MessageTreeObject messageTreeObject = null;
                // For single events the new value is wrapped only when there is no old value and
                // it is not already a wrapper, so the viewer receives a node like those
                // getChildren builds. Example: adding Field F under node W that wraps block B
                // passes a new wrapper (F, W's declaration, B) whose parent is W. A SET that
                // replaces X with Y has a non-null old value, so Y is passed unwrapped.
                Object newValue = notification.getNewValue();

                /* Encapsule la nouvelle valeur sous l'objet rafraichi */
                if (notification.getOldValue() == null
                        && !(notification.getNewValue() instanceof MessageTreeObject)) {
                    // A fresh wrapper is made per refreshed node, so each tree position gets its
                    // own child object rather than one shared instance.
                    messageTreeObject = new MessageTreeObject(notification.getNewValue(),
                            messageTreeObjectToRefresh.getDeclaration(),
                            messageTreeObjectToRefresh.getElement());
                    newValue = messageTreeObject;
                    messageTreeObject
                            .setParentMessageTreeObject(messageTreeObjectToRefresh);
                }

                NotifyChangedToViewerRefresh.handleNotifyChanged(viewer,
                        messageTreeObjectToRefresh, notification.getEventType(),
                        notification.getFeature(), notification.getOldValue(), newValue,
                        notification.getPosition());
            }
        }

        // Viewer notifications are additionally queued on the inherited ViewerRefresh so that
        // label and structure updates run together on the UI thread.
        if (notification instanceof IViewerNotification) {

            {
                IViewerNotification viewerNotif = (IViewerNotification) notification;
                if (viewerRefresh == null) {
                    // Created lazily and then reused, so later notifications join the same pending
                    // queue.
                    viewerRefresh = new AdapterFactoryContentProvider.ViewerRefresh(viewer);
                }

                boolean doAsyncRefresh = false;
                for (MessageTreeObject messageTreeObjectToRefresh : objectsToRefresh) {
                    // Each iteration builds the next ViewerNotification from the previous one,
                    // keeping its flags but targeting the current refreshed node.
                    viewerNotif = new ViewerNotification(viewerNotif,
                            messageTreeObjectToRefresh);

                    if (!doAsyncRefresh) {
                        // addNotification returns true when the queue needs a runnable scheduled;
                        // the flag latches that first true so asyncExec is called at most once for
                        // the whole loop.
                        doAsyncRefresh = viewerRefresh.addNotification(viewerNotif);
                    } else {
                        viewerRefresh.addNotification(viewerNotif);
                    }
                }

                if (doAsyncRefresh) {
                    // Runs the queued refreshes later on the display thread, where the viewer may
                    // be updated.
                    viewer.getControl().getDisplay().asyncExec(viewerRefresh);
                }
            }

        }

    }

    /**
     * Chooses the helper by the notifier's type and lets it decide which wrappers show that
     * object. A notifier matching no branch gives an empty list, so updateViewer then does nothing
     * for it.
     */
    private List<MessageTreeObject> getObjectsToRefresh(Notification notification) {

        EObject notifier = (EObject) notification.getNotifier();
        List<MessageTreeObject> resultList = new ArrayList<MessageTreeObject>();

		if (notifier instanceof Standard) {
			resultList = contentTypeFactory.getStandardHelper().getObjectsToRefresh(
					(Standard) notifier, notification);
		} else if (notifier instanceof Message) {
			resultList = contentTypeFactory.getMessageHelper().getObjectsToRefresh(
					(Message) notifier, notification);
		} else if (notifier instanceof DeclarationBlock) {
			resultList = contentTypeFactory.getDeclarationBlockHelper().getObjectsToRefresh(
					(DeclarationBlock) notifier, notification);
		} else if (notifier instanceof Block) {
			resultList = contentTypeFactory.getBlockHelper().getObjectsToRefresh(
					(Block) notifier, notification);
		} else if (notifier instanceof Declaration) {
			resultList = contentTypeFactory.getDeclarationHelper().getObjectsToRefresh(
					(Declaration) notifier, notification);
		} else if (notifier instanceof Field) {
			resultList = contentTypeFactory.getFieldHelper().getObjectsToRefresh(
					(Field) notifier, notification);
		} else if (notifier instanceof BoundRefinement) {
			resultList = contentTypeFactory.getBoundRefinementHelper().getObjectsToRefresh(
					(BoundRefinement) notifier, notification);
		} else if (notifier instanceof FieldRefinement) {
			resultList = contentTypeFactory.getFieldRefinementHelper().getObjectsToRefresh(
					(FieldRefinement) notifier, notification);
		} else if (notifier instanceof BlockRefinement) {
			resultList = contentTypeFactory.getBlockRefinementHelper().getObjectsToRefresh(
					(BlockRefinement) notifier, notification);
		} else if (notifier instanceof GenericRule) {
			resultList = contentTypeFactory.getGenericRuleHelper().getObjectsToRefresh(
					(GenericRule) notifier, notification);
		} else if (notifier instanceof RuleSet) {
			resultList = contentTypeFactory.getRuleSetHelper().getObjectsToRefresh(
					(RuleSet) notifier, notification);
		} else if (notifier instanceof DataType) {
			resultList = contentTypeFactory.getDataTypeHelper().getObjectsToRefresh(
					(DataType) notifier, notification);
		} else if (notifier instanceof Value) {
			resultList = contentTypeFactory.getValueHelper().getObjectsToRefresh(
					(Value) notifier, notification);
		} else if (notifier instanceof ExternalDataTable) {
			resultList = contentTypeFactory.getExternalDataTableHelper().getObjectsToRefresh(
					(ExternalDataTable) notifier, notification);
		} else if (notifier instanceof FieldToValueMapImpl) {
			resultList = contentTypeFactory.getFieldToValueMapHelper()
					.getObjectsToRefresh((FieldToValueMapImpl) notifier, notification);
		}
        else if (notifier instanceof ReusedBlockSet) {
        	resultList = contentTypeFactory.getReusedBlockSetHelper().getObjectsToRefresh((ReusedBlockSet) notifier, notification);
        }
        else if (notifier instanceof ReusedBlock) {
        	resultList = contentTypeFactory.getReusedBlockHelper().getObjectsToRefresh((ReusedBlock) notifier, notification);
        }
        else if (notifier instanceof BindingSet) {
        	resultList = contentTypeFactory.getBindingSetHelper().getObjectsToRefresh((BindingSet) notifier, notification);
        }
        return resultList;
    }

    // Methode de ModelChangeListener, sans implementation
    @Override
    public void hasChanged() {

    }

    /**
     * Turns a plain model object into the tree node the viewer should select, asking the helper
     * that matches its type. Any object with no branch here, including one that is already a
     * MessageTreeObject, gives null.
     */
    public MessageTreeObject getObjectToSelect(Object object) {

        MessageTreeObject result = null;

		if (object instanceof Standard) {
			result = contentTypeFactory.getStandardHelper().getObjectToSelect((Standard) object);
		} else if (object instanceof HeaderBlock) {
			result = contentTypeFactory.getHeaderBlockHelper().getObjectToSelect(
					(HeaderBlock) object);
		} else if (object instanceof DeclarationBlock) {
			result = contentTypeFactory.getDeclarationBlockHelper().getObjectToSelect(
					(DeclarationBlock) object);
		} else if (object instanceof Declaration) {
			result = contentTypeFactory.getDeclarationHelper().getObjectToSelect(
					(Declaration) object);
		} else if (object instanceof Block) {
			// As elsewhere in this class, HeaderBlock, DeclarationBlock and Declaration come
			// before Block, so the specific helpers take precedence.
			result = contentTypeFactory.getBlockHelper().getObjectToSelect((Block) object);
		} else if (object instanceof Field) {
			result = contentTypeFactory.getFieldHelper().getObjectToSelect((Field) object);
		} else if (object instanceof BlockRefinement) {
			result = contentTypeFactory.getBlockRefinementHelper().getObjectToSelect(
					(BlockRefinement) object);
		} else if (object instanceof FieldRefinement) {
			result = contentTypeFactory.getFieldRefinementHelper().getObjectToSelect(
					(FieldRefinement) object);
		} else if (object instanceof GenericRule) {
			result = contentTypeFactory.getGenericRuleHelper().getObjectToSelect(
					(GenericRule) object);
		} else if (object instanceof DataType) {
			result = contentTypeFactory.getDataTypeHelper().getObjectToSelect(
					(DataType) object);
		} else if (object instanceof Value) {
			result = contentTypeFactory.getValueHelper().getObjectToSelect((Value) object);
		} else if (object instanceof ExternalDataTable) {
			result = contentTypeFactory.getExternalDataTableHelper().getObjectToSelect(
					(ExternalDataTable) object);
		}
		else if (object instanceof ReusedBlockSet) {
			result = contentTypeFactory.getReusedBlockSetHelper().getObjectToSelect((ReusedBlockSet) object);
		}
		else if (object instanceof ReusedBlock) {
			result = contentTypeFactory.getReusedBlockHelper().getObjectToSelect((ReusedBlock) object);
		}
		else if (object instanceof BindingSet) {
			result = contentTypeFactory.getBindingSetHelper().getObjectToSelect((BindingSet) object);
		}
         
        // Callers should expect null when no helper applies or when the helper finds no matching
        // node.
        return result;
    }
}
