package fr.brisalor.saturne.dsl.runtime;

import fr.brisalor.saturne.ExternalFunctionDefinition;
import fr.brisalor.saturne.RulesConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Synchronises a rules configuration's external functions with the annotated methods of
 * BuiltinFunctions.
 */
public class RulesConfigurationUtil {

    /**
     * Ajout dans les fonctions externes d'une rulesConfiguration, les builtinfunction.
     * Les fonctions externes existantes correspondant à une builtinfunction sont mises à jour au lieu d'être ajoutées.
     * @param rulesConfiguration
     */
    public void updateExternalFunctionsWithBuiltinFunctions(RulesConfiguration rulesConfiguration) {
        BuiltinFunctionsExtractor builtinFunctionsExtractor = new BuiltinFunctionsExtractor(rulesConfiguration);
        Method[] builtinFunctions = builtinFunctionsExtractor
                .getOrderedBuiltinFunctions(BuiltinFunctions.class);
        List<ExternalFunctionDefinition> existingFunctionDefinitions = rulesConfiguration.getExternalFunctions();
        // With no existing definitions every annotated builtin is added at once; otherwise each is
        // matched and either refreshed or appended.
        if(!existingFunctionDefinitions.isEmpty()) {
	        for(Method builtinFunction : builtinFunctions) {
	        	updateExistingExtFunctionsWithBuiltinFunction(builtinFunctionsExtractor, existingFunctionDefinitions,
						builtinFunction, rulesConfiguration);
	        } 
        } else {
			List<ExternalFunctionDefinition> newExternalFunctionDefinitions = Arrays.stream(builtinFunctions)
					.map(m -> builtinFunctionsExtractor.extractExternalFunctionFromBuiltinFunction(m))
					.map(ExternalFunctionDefinition.class::cast)
					.filter(b -> b != null)
					.collect(Collectors.toList());
			rulesConfiguration.getExternalFunctions().addAll(newExternalFunctionDefinitions);
        }
    }
    
    private void updateExistingExtFunctionsWithBuiltinFunction(BuiltinFunctionsExtractor builtinFunctionsExtractor, List<ExternalFunctionDefinition> existingDefinitions, Method builtinFunction, RulesConfiguration rulesConfiguration) {
    	ExternalFunctionDefinition buitinFunctionDefinition = builtinFunctionsExtractor.getBuitlintFunctionFromExternalFunction(existingDefinitions, builtinFunction);
    	if(buitinFunctionDefinition != null) {
    		updateExternalFunctionWithSpecAndComments(builtinFunction, buitinFunctionDefinition);
    	} else {
    		ExternalFunctionDefinition funcDef = builtinFunctionsExtractor.extractExternalFunctionFromBuiltinFunction(builtinFunction);
    		if(funcDef != null) {
    			// Appending to the configuration's list means later builtins in this loop also see
    			// the new definition when matching, since existingDefinitions is that same list.
    			rulesConfiguration.getExternalFunctions().add(funcDef);
    		}
    	}
    }
    
    /**
     * Cette methode permet de mette à jour la description de la fonction externe fournie par une fonction builtin.
     * Cela ne concerne que les fonctions externes qui ont le meme nom,
     * le meme type de retour de Saturne et le meme type d'arguments de Saturne.
     * @param builtinFunction : The builtinFunction
     * @param externalFunctionDefinition : The external function in rulesconfiguration
     */
    private void updateExternalFunctionWithSpecAndComments(Method builtinFunction, ExternalFunctionDefinition externalFunctionDefinition) {
    	Description description = builtinFunction.getAnnotation(Description.class);
    	if(description != null) {
    		String parameters = description.parameters();
    		String funcDefComment = externalFunctionDefinition.getComment();
    		// Only a differing non-null value is written, so identical texts leave the definition
    		// untouched.
    		if(parameters != null && !parameters.equals(funcDefComment)) {
    			externalFunctionDefinition.setComment(parameters);
    		}

    		String specification = description.description();
    		String funcDefSpec = externalFunctionDefinition.getSpecification();
    		if(specification != null && !specification.equals(funcDefSpec)) {
    			externalFunctionDefinition.setSpecification(specification);
    		}
    		
    	}
    }
    
    
}
