/*
 * Derives XML tag names from fully qualified ids.
 */
package fr.brisalor.saturne.validator.conversion.xml;

public final class XMLUtil {
	
	private XMLUtil(){
		
	}
	
	/**
	 * Returns null for a null or empty id. Otherwise it changes '.', '/' and '-' to '_' and
	 * upper-cases the first character, so "msg/a-b" gives "Msg_a_b".
	 */
	public static String getTagNameFromQualifiedId(String fullQualifiedId){
		if ((fullQualifiedId==null)||("".equals(fullQualifiedId))) return null;
        String adaptedQualifiedId = fullQualifiedId.replace('.', '_').replace('/', '_').replace('-', '_');
        adaptedQualifiedId = adaptedQualifiedId.substring(0, 1).toUpperCase()+adaptedQualifiedId.substring(1);
        return adaptedQualifiedId;
	}
	
}
