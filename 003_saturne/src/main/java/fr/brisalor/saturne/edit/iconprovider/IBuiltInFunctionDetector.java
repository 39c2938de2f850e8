package fr.brisalor.saturne.edit.iconprovider;

/**
 * Contract for deciding whether a model element is built in; implementations are looked up through
 * the contribution point named below.
 */
public interface IBuiltInFunctionDetector {

    /**
     * Extension point identifier; the misspellings are part of the value and must match the plugin
     * declaration exactly.
     */
    String BUILTINFUNCTIONDETEDCTOR_CONTIBUTION_POINT_ID = "fr.brisalor.saturne.edit.BuildInFunctionDetector";

    /**
     * Attribute name in the contribution that holds the implementing class.
     */
    String BUILTINFUNCTIONDETEDCTOR_CLASS = "BuiltInFunctionDetectorClass";

    /**
     * Return True if the element is built-in
     * 
     * @param element
     *            the element to detect.
     * @return whether the element is built-in
     */
    public Boolean isInBuiltIn(Object element);
}
