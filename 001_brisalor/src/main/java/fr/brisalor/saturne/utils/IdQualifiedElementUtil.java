package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.IdQualifiedElement;

/**
 * Util class for Standard model elements which have to store full qualified
 * Identifier.
 */
public final class IdQualifiedElementUtil {
	/** Private Constructor for utils class. */
	private IdQualifiedElementUtil() {
	}

	/**
	 * This defines a manager for invalid Id.
	 *
	 * A manager of invalid id will be supported with his type. For the moment it
	 * seems that we might need two type of manager : Logger (for popup
	 * notification and log management) or NullManager (invalid id is safely ignored
	 * for example due to rules renaming which tends to set an id as null)
	 */
	public interface InvalidIdManager {

		/**
		 * It declares an invalid Id. Declaring means returning a validation issue.
		 *
		 * @param idQualifiedId
		 *            A full qualified id to be analyzed.
		 * @param qualifiedElement
		 *            A full qualified model's element (field, block, document).
		 * @param message
		 *            A message to be add to validation issue.
		 */
		void declareInvalidId(String idQualifiedId, IdQualifiedElement qualifiedElement, String message);
	}

	/**
	 * This class ignore an invalid id.
	 * 
	 * It is a default behavior when nothing is specified. For the moment we need to
	 * ignore invalid id. It happens for example during Rule's rename, when ruleName
	 * is set to null when the rename is done.
	 */
	public static final class NullInvalidIdManager implements InvalidIdManager {

		/** The Constant INSTANCE a singleton. */
		public static final NullInvalidIdManager INSTANCE = new NullInvalidIdManager();

		/** Private constructor for the singleton. */
		private NullInvalidIdManager() {
		}

		/**
		 * It declares an invalid Id without any concrete treatment.
		 *
		 * @param idQualifiedId
		 *            the id qualified id
		 * @param qualifiedElement
		 *            the qualified element
		 * @param message
		 *            the message
		 */
		@Override
		public void declareInvalidId(String idQualifiedId, IdQualifiedElement qualifiedElement, String message) {
			// For the moment do nothing.
		}
	}

	/**
	 * The full qualified id is used to retrieve tag name.
	 *
	 * @param fullQualifiedId
	 *            the full qualified id
	 * @return the tag name from qualified id or null if fullQualifiedId is not
	 *         correct
	 */
	public static String getTagNameFromQualifiedId(String fullQualifiedId) {
		String result = null;
		// Null and empty ids both give null, so callers must handle a null tag name.
		if (fullQualifiedId != null && !"".equals(fullQualifiedId)) {
			// Dots, slashes and hyphens become underscores, so "a.b/c-d" gives "A_b_c_d" once the
			// first letter is upper-cased.
			String adaptedQualifiedId = fullQualifiedId.replace('.', '_').replace('/', '_').replace('-', '_');

			// Only the first character changes case; the rest is kept as is.
			adaptedQualifiedId = adaptedQualifiedId.substring(0, 1).toUpperCase() + adaptedQualifiedId.substring(1);
			result = adaptedQualifiedId;
		}
		return result;
	}
}
