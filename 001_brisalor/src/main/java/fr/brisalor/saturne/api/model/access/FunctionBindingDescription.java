package fr.brisalor.saturne.api.model.access;

/**
 * API d'un binding par fonction externe
 * @ingroup SaturneAPI
 */
public class FunctionBindingDescription implements AbstractBindingDescription  {
	/**
	 * Function bindings have no foreign block: getForeignBlockId always returns null and
	 * isMultiple always false.
	 */
	public  FunctionBindingDescription() {

	}

	@Override
	public String getForeignBlockId() {
		return null;
	}

	@Override
	public boolean isMultiple() {
		return false;
	}
}
