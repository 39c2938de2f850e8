package fr.brisalor.saturne.editor;

import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.Value;
import fr.brisalor.saturne.presentation.SaturneEditorPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.edit.provider.ComposedImage;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.swt.graphics.Image;

/**
 * Decorator for Key on the MessageTree. Display the Key decorator on the
 * fields, field refinements and values corresponding to the current Declaration.
 * 
 *
 */
public class MessageTreeKeyDecorator extends BaseLabelProvider implements ILabelDecorator {

	/**
	 * Only MessageTreeObject nodes can be decorated; any other element, and any node that is not a
	 * key, gets its image back unchanged.
	 */
	@Override
	public Image decorateImage(Image image, Object element) {
		if (element instanceof MessageTreeObject && shouldBeDecorated((MessageTreeObject) element)) {
			return getDecorateImage(image);
		}
		return image;
	}
	
	/**
	 * Create a decorated image from the input one.
	 * 
	 * @param image
	 *            the source image to decorate
	 * @return the decorated image
	 */
	@SuppressWarnings({ "rawtypes" })
	private Image getDecorateImage(Image image) {
		Image result = null;
		if (image == null) {
			// If the source image is null, use only the decorator
			result = ExtendedImageRegistry.INSTANCE.getImage(SaturneEditorPlugin.INSTANCE.getImage("full/ovr16/primary_key.gif")); //$NON-NLS-1$
		} else {
			// The base image goes first so that the key overlay is drawn over it, not under it.
			final List<Object> images = new ArrayList<Object>(2);
			images.add(image);
			images.add(SaturneEditorPlugin.INSTANCE.getImage("full/ovr16/primary_key.gif")); //$NON-NLS-1$
			final ComposedImage composedImage = new DecoratedComposedImage(images);

			// The composed image goes through the shared registry, which holds the created SWT
			// image, so this class never disposes what it returns.
			result = ExtendedImageRegistry.INSTANCE.getImage(composedImage);
		}
		return result;
	}

	/**
	 * Check if the input element should be decorated or not.
	 * 
	 * @param messageTreeObject
	 *            the input element
	 * @return true if the element should be decorated, else false
	 */
	private boolean shouldBeDecorated(MessageTreeObject messageTreeObject ) {
		
		boolean result = false;
		
		// The checks run in order Field, FieldRefinement, Value, and the first type that adapts
		// decides the result.
		if (messageTreeObject.getAdapter(Field.class) != null) {
			final Field field = (Field) messageTreeObject.getAdapter(Field.class);
			if (field.isDeclarationKey()) {
				result = true;
			}
		} else if (messageTreeObject.getAdapter(FieldRefinement.class) != null) {
			// A refinement takes its key flag from the field it refines, so a refined key field
			// keeps its marker.
			final Field field = ((FieldRefinement) messageTreeObject.getAdapter(FieldRefinement.class)).getField();
			if (field.isDeclarationKey()) {
				result = true;
			}
		} else if ( messageTreeObject.getAdapter(Value.class) != null) {
			final Value value = (Value) messageTreeObject.getAdapter(Value.class);
			Declaration decl = messageTreeObject.getDeclaration();
			// The key values are looked up by the grandparent's model parent, so a Value node must
			// have a parent tree node set or this throws a NullPointerException.
			Object parent = messageTreeObject.getParentMessageTreeObject().getParentElement();
			result = shouldBeDecorated(value, decl, parent);
			
		}
		return result;
	}
	
	/**
	 * Check if the value should be decorated.
	 * @param value the value to decorate
	 * @param decl the declaration context
	 * @param parent the parent object
	 * @return true if the value should be decorated, false otherwise
	 */
	private boolean shouldBeDecorated(final Value value, final Declaration decl, final Object parent) {
		boolean result = false;
		// The declaration maps each parent element to a list of key values; a missing or empty
		// list means the value is not a key.
		if (decl != null && parent != null
				&& decl.getKeyValues().get(parent) != null && ! ((EList<?>) decl.getKeyValues().get(parent)).isEmpty()
				&& ((EList<?>) decl.getKeyValues().get(parent)).contains(value)) {
			result = true;
		}
		return result;
	}

	@Override
	public String decorateText(String text, Object element) {
		return text;
	}
	
	/**
	 * Image decorated by the key image.
	 * 
	 *
	 */
	private static final class DecoratedComposedImage extends ComposedImage {

		/**
		 * Vertical offset in pixels that moves the key overlay down from the top-left corner of
		 * the base image.
		 */
		private static final int OVERLAY = 7;

		private DecoratedComposedImage(Collection<?> images) {
			super(images);
		}

		@Override
		public List<Point> getDrawPoints(Size size) {
			List<Point> result = new ArrayList<Point>();
			// The first point is the origin, for the base image; the second point, for the
			// overlay, is only shifted down.
			result.add(new Point());
			final Point overlay = new Point();
			overlay.y = OVERLAY;
			result.add(overlay);
			return result;
		}

	}
	

}
