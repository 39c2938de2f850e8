/*
 * Supplies tree behaviour for field-to-value map entries. Only refresh computation produces a
 * result, and it forwards to the data-type helper from the shared ContentTypeFactory. The
 * children, parent and selection queries all return null, so callers get a null list or node for
 * this element type.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.impl.FieldToValueMapImpl;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;

public class ContentHelperFieldToValueMap extends AbstractContentHelper<FieldToValueMapImpl> {

	/**
	 * Source of the data-type helper, which is fetched again on each refresh call.
	 */
	private ContentTypeFactory contentTypeFactory;

	public ContentHelperFieldToValueMap(Map<EObject, Adapter> adapteursMap,
			SaturneItemProviderAdapterFactory saturneFactory,
			ContentTypeFactory factory) {
		super(adapteursMap, saturneFactory);
		this.contentTypeFactory = factory;
	}

	@Override
	public List<Object> getChildrenElt(FieldToValueMapImpl inputElt,
			MessageTreeObject currentMessageTreeObject, boolean registerAdapter) {
		return null;
	}

	@Override
	public MessageTreeObject getParent(FieldToValueMapImpl inputElt,
			MessageTreeObject currentMessageTreeObject) {
		return null;
	}

	@Override
	public List<MessageTreeObject> getObjectsToRefresh(
			FieldToValueMapImpl inputElt, Notification notification) {
		// Refresh targets come only from the entry key's data type. A non-null entry with a map
		// present, whose key field has a data type, contributes what the data-type helper reports
		// for that type and notification. Any other case yields an empty list, not null.
		List<MessageTreeObject> result = new ArrayList<>();
		ContentHelperDataType contentDataTypeHelper = contentTypeFactory.getDataTypeHelper();
		if (inputElt != null && inputElt.getEMap() != null
				&& inputElt.getEMap().entrySet() != null) {
			Field field = inputElt.getKey();
			if (field.getDataType() != null) {
				result.addAll(contentDataTypeHelper.getObjectsToRefresh(field
						.getDataType(), notification));
			}
		}
		return result;
	}

	@Override
	public MessageTreeObject getObjectToSelect(FieldToValueMapImpl inputElt) {
		return null;
	}

}
