package fr.brisalor.saturne.providers;

/**
 * Provider registered for FieldRefinement objects by SaturneCustomEEFAdapterFactory. Its
 * component is FieldRefinementPropertiesEditionComponent, whose editors already go through the
 * refined field; the custom parts are chosen by SaturneCustomPropertiesEditionPartProvider.
 */
public class FieldRefinementCustomPropertiesEditionProvider extends FieldRefinementPropertiesEditionProvider {
}
