package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.Refinement;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.Value;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * Descripteur sur l'unité atomique déclarée au standard ou construction de l'interface de déclaration. Une déclaration est toujours identifiable par un unique champ clé
 * @ingroup SaturneAPI
 */
public class DeclarationDescription implements NamedElementDescription {

	/**
	 * Objet déclaration enveloppé par le descripteur
	 */
	private Declaration declaration;

	/**
	 * Liste des champs constituant les clés de la déclaration
	 */
	private Map<FieldDescription, List<ValueDescription>> keyValues;

	/**
	 * Ensemble des blocs redéfinis au titre des informations déclarables au standard
	 */
	private Map<BlockDescription, BlockRefinementDescription> blockRefinements;

	/**
	 * Ensemble des champs redéfinis au titre des informations déclarables au standard
	 */
	private Map<FieldDescription, FieldRefinementDescription> fieldRefinements;

	/**
	 * Liste des blocs redéfinis au titre des informations déclarables au standard
	 */
	private List<RefinementDescription> refinements;

	/**
	 * Constructeur du descripteur de déclaration
	 * @param theDeclaration la déclaration
	 */
	public DeclarationDescription(Declaration theDeclaration, StandardMapUtils standardMapUtils) {
		// Order matters: computeRefinements fills the list that computeBlockRefinements and
		// computeFieldRefinements iterate, so it must run before them; running them first would
		// throw a NullPointerException on getRefinements().
		this.declaration = theDeclaration;
		computeRefinements(standardMapUtils);
		// Key fields are resolved through standardMapUtils by full qualified id, so their
		// FieldDescription must already be registered there before this declaration is built.
		computeKeyValues(standardMapUtils);
		computeBlockRefinements();
		computeFieldRefinements();
	}

	/**
	 * Accesseur sur la liste des champs constituant la clé de la déclaration
	 * @return la liste des champs constituant la clé de la déclaration
	 */
	public Map<FieldDescription, List<ValueDescription>> getKeyValues() {
		return this.keyValues;
	}

	/**
	 * Accesseur sur la table des blocs modifiés dans cette déclaration
	 * @return Table des blocs modifiés dans cette déclaration
	 */
	public Map<BlockDescription, BlockRefinementDescription> getBlockRefinements() {
		return blockRefinements;
	}

	/**
	 * Accesseur sur la table des champs modifiés dans cette déclaration
	 * @return Table des champs modifiés dans cette déclaration
	 */
	public Map<FieldDescription, FieldRefinementDescription> getFieldRefinements() {
		return fieldRefinements;
	}

	/**
	 * Accesseur sur la liste des blocs modifiés dans cette déclaration
	 * @return liste des blocs modifiés dans cette déclaration
	 */
	public List<RefinementDescription> getRefinements() {
		return refinements;
	}

	/**
	 * Retourne la borne inférieure prise en compte pour le bloc indiqué
	 * @pre block != null
	 * @param block le bloc dont on veut calculer la borne inférieure
	 * @return la borne inférieure redéfinie si elle existe, celle du bloc sinon
	 */
	public int getBlockLowerBound(BlockDescription block) {
		// The precondition is enforced explicitly rather than letting containsKey accept null and
		// then dereferencing block.
		if(block == null) {
			throw new IllegalArgumentException();
		}
		int blockLowerBound;
		if(this.getBlockRefinements().containsKey(block)) {
			BlockRefinementDescription refinement = this.getBlockRefinements().get(block);
			// A refinement may redefine only one bound; a null lower bound falls back to the
			// block's own value.
			if(refinement.getLowerBound() != null) {
				blockLowerBound = refinement.getLowerBound().getNewBound();
			}
			else {
				blockLowerBound = block.getLowerBound();
			}
		}
		else {
			blockLowerBound = block.getLowerBound();
		}
		return blockLowerBound;
	}

	/**
	 * Retourne la borne supérieure prise en compte pour le bloc indiqué
	 * @pre block != null
	 * @param block le bloc dont on veut calculer la borne supérieure
	 * @return la borne supérieure redéfinie si elle existe, celle du bloc sinon
	 */
	public int getBlockUpperBound(BlockDescription block) {
		if(block == null) {
			throw new IllegalArgumentException();
		}
		int blockUpperBound;
		if(this.getBlockRefinements().containsKey(block)) {
			BlockRefinementDescription refinement = this.getBlockRefinements().get(block);
			// Same fallback as the lower bound: a refinement with only a lower bound keeps the
			// block's upper bound.
			if(refinement.getUpperBound() != null) {
				blockUpperBound = refinement.getUpperBound().getNewBound();
			}
			else {
				blockUpperBound = block.getUpperBound();
			}
		}
		else {
			blockUpperBound = block.getUpperBound();
		}
		return blockUpperBound;
	}

	/**
	 * Retourne l'usage effectif pris en compte pour un élément du message (Bloc ou champ)
	 * @pre element != null
	 * @param element l'élément dont on veut calculer l'usage
	 * @return l'usage redéfini s'il est renseigné, celui de l'élément sinon
	 */
	public UsageType getUsage(MessageElementDescription element) {
		if(element == null) {
			throw new IllegalArgumentException();
		}
		UsageType usageType = null;
		// The map lookups are keyed by descriptor identity or equality, so the element must be the
		// same FieldDescription instance registered in standardMapUtils.
		if(element instanceof FieldDescription && this.getFieldRefinements().containsKey(element)) {
			UsageType usage = this.getFieldRefinements().get(element).getUsage();
			// UNSET on a refinement means "not redefined", so the element's own usage is kept.
			if(UsageType.UNSET == usage) {
				usageType = element.getUsage();
			}
			else {
				usageType = usage;
			}
		}
		else if(element instanceof BlockDescription && this.getBlockRefinements().containsKey(element)) {
			UsageType usage = this.getBlockRefinements().get(element).getUsage();
			if(UsageType.UNSET == usage) {
				usageType = element.getUsage();
			}
			else {
				usageType = usage;
			}
		}
		// Covers elements with no refinement, and any element that is neither a field nor a block.
		if(usageType == null) {
			usageType = element.getUsage();
		}
		return usageType;
	}

	@Override
	public String getName() {
		return declaration.getName();
	}

	@Override
	public String getDescription() {
		return declaration.getDescription();
	}

	@Override
	public String getComment() {
		return declaration.getComment();
	}

	private void computeKeyValues(StandardMapUtils standardMapUtils) {
		this.keyValues = new HashMap<FieldDescription, List<ValueDescription>>();
		// Each key field may carry several accepted values; an empty value list still yields an
		// entry with an empty list.
		EMap<Field, EList<Value>> map = declaration.getKeyValues();
		Set<Field> keys = map.keySet();
		for (@SuppressWarnings("rawtypes")
		Iterator iterator = keys.iterator(); iterator.hasNext();) {
			Field key = (Field) iterator.next();
			List<Value> values = map.get(key);
			List<ValueDescription> valuesReadAccess = new ArrayList<ValueDescription>();
			for (Value value : values) {
				valuesReadAccess.add(new ValueDescription(value));
			}
			// If two key fields resolve to the same descriptor, the later one overwrites the
			// earlier entry.
			this.keyValues.put(standardMapUtils.getFieldDescription(key.getFullQualifiedId()), valuesReadAccess);
		}
	}

	private void computeBlockRefinements() {
		this.blockRefinements = new HashMap<BlockDescription, BlockRefinementDescription>();
		for(RefinementDescription refinement : getRefinements()) {
			if(refinement instanceof BlockRefinementDescription) {
				// One entry per block: if several refinements target the same block, the last one
				// in declaration order wins.
				this.blockRefinements.put(((BlockRefinementDescription)refinement).getBlock(), (BlockRefinementDescription)refinement);
			}
		}
	}

	private void computeFieldRefinements() {
		this.fieldRefinements = new HashMap<FieldDescription, FieldRefinementDescription>();
		for(RefinementDescription refinement : getRefinements()) {
			if(refinement instanceof FieldRefinementDescription) {
				// One entry per field: duplicate refinements on a field keep only the last one.
				this.fieldRefinements.put(((FieldRefinementDescription)refinement).getField(), (FieldRefinementDescription)refinement);
			}
		}
	}

	private void computeRefinements(StandardMapUtils standardMapUtils) {
		this.refinements = new ArrayList<RefinementDescription>();
		for(Refinement refinement : declaration.getRefinements()) {
			// Refinements of any other subtype are silently dropped and never appear in any of the
			// refinement collections.
			if(refinement instanceof BlockRefinement) {
				refinements.add(new BlockRefinementDescription((BlockRefinement) refinement, standardMapUtils));
			}
			else if(refinement instanceof FieldRefinement) {
				refinements.add(new FieldRefinementDescription((FieldRefinement) refinement, standardMapUtils));
			}
		}
	}

}
