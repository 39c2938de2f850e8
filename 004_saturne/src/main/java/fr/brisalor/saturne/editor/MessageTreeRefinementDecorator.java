package fr.brisalor.saturne.editor;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.presentation.SaturneEditorPlugin;
import fr.brisalor.saturne.utils.RefinementUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.edit.provider.ComposedImage;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.swt.graphics.Image;

/**
 * Refinement decorator. Add a refinement decorator over the modified elements
 * between the standard and the current declaration. Manage the drawing of the
 * overlay.
 * 
 */
public class MessageTreeRefinementDecorator extends BaseLabelProvider implements
		ILabelDecorator {

	@Override
	public Image decorateImage(final Image image, final Object element) {
		Image result = image;
		if (element instanceof MessageTreeObject) {
			final MessageTreeObject messageTreeObject = (MessageTreeObject) element;
			final Declaration declaration = messageTreeObject.getDeclaration();
			// A node with no declaration has nothing to compare against, so it keeps its image.
			if (messageTreeObject.getDeclaration() != null
					&& isMsgTreeObjectShouldBeDecorated(messageTreeObject,
							declaration)) {
				result = getDecorateImage(image);
			}
		}
		return result;
	}
	
	/**
	 * Create a decorated image.
	 * 
	 * @param image a given image
	 * @return the decorated image
	 */
	private Image getDecorateImage(Image image) {
		Image result = null;
		if (image == null) {
			// If the source image is null, use only the decorator
			result = ExtendedImageRegistry.INSTANCE.getImage(SaturneEditorPlugin.INSTANCE
					.getImage("full/ovr16/rafinementOverLay.gif")); //$NON-NLS-1$
		} else {
			final List<Object> images = new ArrayList<Object>(2);
			images.add(image);
			images.add(SaturneEditorPlugin.INSTANCE
					.getImage("full/ovr16/rafinementOverLay.gif")); //$NON-NLS-1$
			final ComposedImage composedImage = new DecoratedComposedImage(images);

			result = ExtendedImageRegistry.INSTANCE.getImage(composedImage);
		}
		return result;
	}
	
	/**
	 * Check if the refinement decorator should be add to a MessageTree object.
	 * @param messageTreeObject a given MessageTreeObject
	 * @param declaration the editing declaration
	 * @return true if the message tree object should be decorate, false otherwise
	 */
	private boolean isMsgTreeObjectShouldBeDecorated(
			final MessageTreeObject messageTreeObject,
			final Declaration declaration) {
		boolean result = false;
		// A new helper is made on each call, that is once per decorated node.
		final RefinementUtil refinementUtil = new RefinementUtil();

		if (messageTreeObject.getAdapter(Field.class) != null) {
			final Field field = (Field) messageTreeObject
					.getAdapter(Field.class);
			// A field with no refinement entry passes null, and isRaffined decides what that
			// means.
			final FieldRefinement fieldRefinement = declaration
					.getFieldRefinements().get(field);
			if (refinementUtil.isRaffined(field, fieldRefinement)) {
				result = true;
			}
		} else if (messageTreeObject.getAdapter(Block.class) != null
				&& messageTreeObject.getAdapter(DeclarationBlock.class) == null) {
			final Block block = (Block) messageTreeObject
					.getAdapter(Block.class);
			final BlockRefinement blockRefinement = declaration
					.getBlockRefinements().get(block);
			if (refinementUtil.isRaffined(block, blockRefinement)) {
				result = true;
			}
		}
		return result;
	}

	@Override
	public String decorateText(final String text, final Object element) {

		return text;
	}
	/**
	 * Create a composed image.
	 *
	 */
	private static final class DecoratedComposedImage extends ComposedImage {

		/**
		 * Both offsets are pixels from the base image's top-left corner; the overlay is moved down
		 * 7 pixels and not sideways.
		 */
		private static final int OVERLAY_X = 0;
		private static final int OVERLAY_Y = 7;
		
		/**
		 * Constructor.
		 * 
		 * @param images a list of images to create the composed one.
		 */
		private DecoratedComposedImage(Collection<?> images) {
			super(images);
		}

		@Override
		public List<Point> getDrawPoints(Size size) {
			final List<Point> result = new ArrayList<Point>();
			// The base image is drawn at the origin first so that the overlay is painted over it.
			result.add(new Point());
			final Point overlay = new Point();
			overlay.y = OVERLAY_Y;
			overlay.x = OVERLAY_X;
			result.add(overlay);
			return result;
		}
	}
}
