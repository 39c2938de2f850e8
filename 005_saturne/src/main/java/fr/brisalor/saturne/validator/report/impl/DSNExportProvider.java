package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.report.model.Anomaly;
import fr.brisalor.saturne.report.model.Context;
import fr.brisalor.saturne.report.model.ContextField;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.report.IReportLogger;

import java.util.List;
import java.util.TreeMap;

/**
 * Implémentation de l'interface IDSNExportProvider.
 */
public class DSNExportProvider implements IDSNExportProvider {

	/**
	 * Index of the last column in the employee header map (the NIR/matricule pair); also used to
	 * pre-fill that slot.
	 */
	private static final int EIGHT = 8;

	/**
	 * Index of the usage-name column in the employee header map.
	 */
	private static final int SEVEN = 7;

	private static final String EMPLOYEE_LABEL_1 = "Nom";

	private static final String EMPLOYEE_LABEL_2 = "Prénom";

	private static final String EMPLOYEE_LABEL_3 = "Nom d'usage";

	private static final String EMPLOYEE_LABEL_4 = "NIR / Mat";

	private static final String EMPLOYEE_SUBGROUP_LABEL = "Salariés";

	private static final String SEPARATOR = "/";

	private final IReportLogger reportLogger;

	/**
	 * Cached SIRET. It is computed on the first header export and reused for the life of this
	 * instance, even if the root context changes later.
	 */
	private String siret;

	/**
	 * Constructeur.
	 *
	 * @param reportLogger
	 *            le report manager.
	 */
	public DSNExportProvider(final IReportLogger reportLogger) {
		this.reportLogger = reportLogger;
	}

	/**
	 * Chooses a layout by the declaration flag. Both paths currently yield the same columns. A
	 * non-Anomaly or null object gives an empty map rather than an exception.
	 */
	@Override
	public TreeMap<Integer, Object> getExportData(final Object anomalie, final boolean isDeclarationAnomaly) {
		if (anomalie instanceof Anomaly && isDeclarationAnomaly) {
			return getExportDataDeclarationAnomaly((Anomaly) anomalie);
		} else if (anomalie instanceof Anomaly && !isDeclarationAnomaly) {
			return getExportDataEnvoiAnomaly((Anomaly) anomalie);
		} else {
			return new TreeMap<>();
		}
	}

	/**
	 * Récupère les données pour une anomalie liée à un envoi.
	 *
	 * @param envoiAnomaly
	 *            l'anomalie
	 * @return les données
	 */
	protected TreeMap<Integer, Object> getExportDataEnvoiAnomaly(final Anomaly envoiAnomaly) {
		return getExportValues(envoiAnomaly);
	}

	/**
	 * Récupère les données pour une anomalie liée à une déclaration.
	 *
	 * @param declAnomaly
	 *            l'anomalie
	 * @return les données
	 */
	protected TreeMap<Integer, Object> getExportDataDeclarationAnomaly(final Anomaly declAnomaly) {
		return getExportValues(declAnomaly);
	}

	/**
	 * Récupère les données exportées pour l'anomalie.
	 *
	 * @param anomaly
	 *            l'anomalie à partir de laquelle on souhaite les informations à exporter
	 * @return les données exportées pour l'anomalie
	 */
	protected TreeMap<Integer, Object> getExportValues(final Anomaly anomaly) {
		// Columns 0 to 6: code, field id, field label, field value, line number, anomaly count,
		// message. Null text values become "" so every index is always present.
		final TreeMap<Integer, Object> intToValue = new TreeMap<>();

		// The TreeMap keeps keys sorted, so consumers can iterate and get the columns in index
		// order.
		intToValue.put(0, anomaly.getCode() != null ? anomaly.getCode() : "");
		intToValue.put(1, anomaly.getFieldId() != null ? anomaly.getFieldId() : "");
		intToValue.put(2, anomaly.getFieldLabel() != null ? anomaly.getFieldLabel() : "");
		intToValue.put(3, anomaly.getFieldValue() != null ? anomaly.getFieldValue() : "");
		// String.valueOf on an int never yields null, so this column always holds the line number
		// as text, for example "42".
		intToValue.put(4,
				String.valueOf(anomaly.getFieldLocalizer().getLineNumber()) != null
						? String.valueOf(anomaly.getFieldLocalizer().getLineNumber())
						: "");
		// Index 5 holds the anomaly count, which the buckets increment for occurrences that are
		// grouped together. It is not the line number.
		intToValue.put(5,
				String.valueOf(anomaly.getFieldLocalizer().getLineNumber()) != null
						? String.valueOf(anomaly.getNumber())
						: "");
		intToValue.put(6, anomaly.getMessage() != null ? anomaly.getMessage() : "");
		return intToValue;
	}

	/**
	 *
	 * {@inheritDoc}
	 */
	@Override
	public TreeMap<Integer, Object> getHeaderExportDataFromSalarieContext(final Context employeeContext) {

		// Without an employee context, the file-level header (validation id, OK/KO, counts, SIRET)
		// is returned instead.
		if (null == employeeContext) {
			return getHeaderExportValues();
		}

		return getExportHeaderSalarieData(employeeContext);
	}

	@Override
	public TreeMap<Integer, Object> getHeaderExportData(final Context declaration) {

		// Without a declaration context, the same file-level header is returned.
		if (null == declaration) {
			return getHeaderExportValues();
		}

		return getExportHeaderDeclarationAnomalieData(declaration);
	}

	/**
	 * Récupère les données exportées pour le contexte fourni en entrée. Après avoir récupéré les données, les valeurs exportées sont associées aux index suivants :<br/>
	 * <ul>
	 * <li><b>0</b> : le rang du contexte de déclaration</li>
	 * <li><b>1</b> : la nature</li>
	 * <li><b>2</b> : le type</li>
	 * <li><b>3</b> : le SIREN</li>
	 * <li><b>4</b> : le NIC du siège</li>
	 * </ul>
	 *
	 * @param declaration
	 *            le contexte de déclaration
	 * @return les données exportées pour la déclaration.
	 */
	protected TreeMap<Integer, Object> getExportHeaderDeclarationAnomalieData(final Context declaration) {

		final List<ContextField> secondLevelFieldContexts = declaration.getContextFields();
		final TreeMap<Integer, Object> intToValue = new TreeMap<>();
		// Index 0 is always set. Indexes 1 to 4 are set only when the matching field exists, so
		// the map may have gaps. If a field name repeats, the last value wins.
		intToValue.put(0, declaration.getRank());
		for (final ContextField secondLevelContext : secondLevelFieldContexts) {
			if ("nature".equals(secondLevelContext.getReportSerializationName())) { //$NON-NLS-1$
				intToValue.put(1, secondLevelContext.getValue());
			} else if ("type".equals(secondLevelContext.getReportSerializationName())) { //$NON-NLS-1$
				intToValue.put(2, secondLevelContext.getValue());
			} else if ("SIREN".equals(secondLevelContext.getReportSerializationName())) { //$NON-NLS-1$
				intToValue.put(3, secondLevelContext.getValue());
			} else if ("nic_siege".equals(secondLevelContext.getReportSerializationName())) { //$NON-NLS-1$
				intToValue.put(4, secondLevelContext.getValue());
			}
		}
		return intToValue;
	}

	/**
	 * Récupère les entrées d'un enregistrement salarié pour le rapport. Après avoir récupéré les données, les valeurs exportées sont associées aux index suivants :<br/>
	 * <ul>
	 * <li><b>0</b> : le libellé du sous-groupe salariés</li>
	 * <li><b>1</b> à <b>4</b> : les libellés des colonnes</li>
	 * <li><b>5</b> : le nom de famille</li>
	 * <li><b>6</b> : les prénoms</li>
	 * <li><b>7</b> : le nom d'usage</li>
	 * <li><b>8</b> : le NIR et le matricule, séparés par "/"</li>
	 * </ul>
	 *
	 * @param thirdLevelContext
	 *            le contexte du salarié.
	 * @return les données exportées pour l'enregistrement de salarié.
	 */
	protected TreeMap<Integer, Object> getExportHeaderSalarieData(final Context thirdLevelContext) {
		final TreeMap<Integer, Object> intToValue = new TreeMap<>();

		intToValue.put(0, EMPLOYEE_SUBGROUP_LABEL);

		intToValue.put(1, EMPLOYEE_LABEL_1);
		intToValue.put(2, EMPLOYEE_LABEL_2);
		intToValue.put(3, EMPLOYEE_LABEL_3);
		intToValue.put(4, EMPLOYEE_LABEL_4);

		// The value slots are pre-filled with "" so indexes 5 to 8 always exist, even when the
		// context lacks the field.
		intToValue.put(5, "");
		intToValue.put(6, "");
		intToValue.put(7, "");
		intToValue.put(EIGHT, "");

		final List<ContextField> thirdLevelContexts = thirdLevelContext.getContextFields();
		String nir = "";
		String matricule = "";
		for (final ContextField thirdLevelFieldContext : thirdLevelContexts) {
			if ("nom_famille".equals(thirdLevelFieldContext.getReportSerializationName())) { //$NON-NLS-1$
				intToValue.put(5, thirdLevelFieldContext.getValue());
			} else if ("prenoms".equals(thirdLevelFieldContext.getReportSerializationName())) { //$NON-NLS-1$
				intToValue.put(6, thirdLevelFieldContext.getValue());
			} else if ("nom_usage".equals(thirdLevelFieldContext.getReportSerializationName())) { //$NON-NLS-1$
				intToValue.put(SEVEN, thirdLevelFieldContext.getValue());
			} else if ("NIR".equals(thirdLevelFieldContext.getReportSerializationName())) { //$NON-NLS-1$
				nir = thirdLevelFieldContext.getValue();
			} else if ("matricule".equals(thirdLevelFieldContext.getReportSerializationName())) { //$NON-NLS-1$
				matricule = thirdLevelFieldContext.getValue();
			}
		}
		// A missing NIR or matricule still leaves the separator. For example, NIR only gives
		// "1234/", and neither gives "/".
		intToValue.put(EIGHT, nir + SEPARATOR + matricule);
		return intToValue;
	}

	/**
	 * Concatène les valeurs des deux premiers champs recherchés, séparées par "/".
	 *
	 * @param msgBlock
	 *            le block dans lequel on recherche les valeurs.
	 * @param employeeFieldsQualifiedIds
	 *            les identifiants qualifiés des champs recherchés.
	 * @return la valeur concaténée.
	 */
	public String getIndividualValue(final IMessageBlock msgBlock, final List<String> employeeFieldsQualifiedIds) {
		String finalValue = "";
		// An empty list is not covered. get(0) throws, so at least one id is required. Ids beyond
		// the second are ignored.
		if (msgBlock == null || employeeFieldsQualifiedIds == null) {
			return "";
		}
		String individualValue = getIndividualValue(msgBlock, employeeFieldsQualifiedIds.get(0));
		if (individualValue != null) {
			finalValue += individualValue;
		}
		// The separator is added whenever a second id is given, even if either value is missing.
		if (employeeFieldsQualifiedIds.size() >= 2) {
			finalValue += SEPARATOR;
			individualValue = getIndividualValue(msgBlock, employeeFieldsQualifiedIds.get(1));
			if (individualValue != null) {
				finalValue += individualValue;
			}
		}
		return finalValue;
	}

	/**
	 * Fonction qui permet de récupérer la valeur d'un champ dont on connait son identifiant qualifié.
	 *
	 * @param individualMsgBlock
	 *            le block pour lequel on souhaite récupérer la valeur du champ précédent son identifiant qualifié.
	 * @param employeeFieldQualifiedId
	 *            l'identifiant qualifié du champ pour lequel on va rechercher la valeur.
	 * @return la valeur du champ.
	 */
	public String getIndividualValue(final IMessageBlock individualMsgBlock, final String employeeFieldQualifiedId) {
		String resultValue = null;

		if (individualMsgBlock == null || employeeFieldQualifiedId == null) {
			return null;
		}

		// Depth-first search through the children of the block. The first field whose qualified id
		// matches wins.
		List<List<IMessageBlock>> children = individualMsgBlock.getChildren();
		for (List<IMessageBlock> list : children) {
			for (IMessageBlock messageBlock : list) {
				List<IMessageField<?>> fields = messageBlock.getFields();
				for (IMessageField<?> messageField : fields) {
					if (employeeFieldQualifiedId.equals(messageField.getStandardFieldDescription().getFullQualifiedId())) {
						return messageField.getValueAsString();
					}
				}
				// The sub-blocks are searched once the block's own fields are, even when it has
				// none. Returns null when nothing is found.
				resultValue = getIndividualValue(messageBlock, employeeFieldQualifiedId);
				if (resultValue != null) {
					return resultValue;
				}
			}
		}

		return resultValue;
	}

	/**
	 * Récupère les données exportées pour l'entête du rapport. Après avoir récupéré les données, les valeurs exportées sont associées aux index suivants :<br/>
	 * <ul>
	 * <li><b>0</b> : l'identifiant du fichier</li>
	 * <li><b>1</b> : la conformité ou non du fichier (OK ou KO)</li>
	 * <li><b>2</b> : le nombre d'anomalies</li>
	 * <li><b>3</b> : le nombre de déclarations</li>
	 * <li><b>4</b> : le nombre de salariés.</li>
	 * <li><b>5</b> : le SIRET de l'établissement émetteur.</li>
	 * </ul>
	 *
	 * @return les données exportées pour l'entête du rapport.
	 */
	public TreeMap<Integer, Object> getHeaderExportValues() {
		final TreeMap<Integer, Object> intToValue = new TreeMap<>();
		intToValue.put(0, reportLogger.getReport().getValidationId());
		// Any blocking anomaly anywhere in the tree turns the file state to KO.
		intToValue.put(1, getState(getBlockingAnomalyNumber(reportLogger.getReport().getRootContext())));
		intToValue.put(2, String.valueOf(reportLogger.getAnomaliesNumber()));
		// Declarations are counted as the direct children of the root context.
		intToValue.put(3, String.valueOf(reportLogger.getReport().getRootContext().getContextChildren().size()));
		intToValue.put(4, String.valueOf(getThirdLevelContextNumber(reportLogger.getReport().getRootContext())));
		// Guards against a null SIRET. Note that once computed, the value is the concatenation of
		// two strings and so is never null.
		intToValue.put(5, (getSiret(reportLogger.getReport().getRootContext()) != null ? getSiret(reportLogger.getReport().getRootContext()) : ""));
		return intToValue;
	}

	/**
	 * Récupère le SIRET de l'établissement émetteur de la DSN. On reconstitue le SIRET à partir du siren, et du NIC. Le 1er appel est coûteux, les appels suivants retournent juste la valeur stockée dans
	 * un attribut.
	 *
	 * @param rootContext
	 *            le contexte sur lequel on souhaite récupérer les données.
	 * @return le numero de SIRET de l'établissement émetteur.
	 */
	private String getSiret(final Context rootContext) {
		if (null != siret) {
			return siret;
		}
		// Missing parts default to "". For example, siren "123456789" and nic "00012" give
		// "12345678900012". If both are absent, the cached value is "".
		String siren = "";
		String nic = "";
		final List<ContextField> contextFields = rootContext.getContextFields();
		for (final ContextField contextField : contextFields) {
			if ("siren".equals(contextField.getReportSerializationName())) { //$NON-NLS-1$
				siren = contextField.getValue();
			} else if ("nic".equals(contextField.getReportSerializationName())) { //$NON-NLS-1$
				nic = contextField.getValue();
			}
		}
		siret = siren + nic;
		return siret;
	}

	/**
	 * Calcule le nombre de contextes de troisième niveau sous le contexte fourni en entrée.
	 *
	 * @param rootContext
	 *            de contexte de node racine à partir de laquelle on fait le calcul.
	 * @return le nombre de contextes de troisième niveau.
	 */
	private int getThirdLevelContextNumber(final Context rootContext) {
		final List<Context> secondLevelContexts = rootContext.getContextChildren();
		int thirdLevelContextNumber = 0;
		// Counts only grandchildren of the root. Deeper levels are not included.
		for (final Context secondLevelContext : secondLevelContexts) {
			thirdLevelContextNumber += secondLevelContext.getContextChildren().size();
		}

		return thirdLevelContextNumber;
	}

	/**
	 * Détermine l'état du fichier en fonction du nombre d'anomalies bloquantes. Si le nombre en entrée est supérieur à 0, alors l'état est KO (le fichier est considéré comme non valide). Si sinon, l'état
	 * est OK (le fichier est considéré comme valide).
	 *
	 * @param nb
	 *            le nombre d'anomalies bloquantes
	 * @return KO si le nombre d'anomalies bloquant est supérieur à 0, et OK dans le cas contraire.
	 */
	public String getState(final int nb) {
		// Zero or a negative count gives OK.
		if (nb > 0) {
			return "KO";
		}
		return "OK";
	}

	/**
	 * Calcule le nombre d'anomalies bloquantes de manière récursive dans tous les contextes enfants. On récupère les anomalies dans le contexte en entrée, et on ajoute récursivement celles du/des enfants.
	 *
	 * @param context
	 *            le contexte de node racine sur lequel on souhaite récupérer le nombre d'anomalies bloquantes
	 * @return le nombre d'anomalies bloquantes
	 */
	private int getBlockingAnomalyNumber(final Context context) {
		int blockingAnomaliesNumber = 0;
		final List<Anomaly> anomalies = context.getAnomalies();

		for (final Anomaly anomaly : anomalies) {
			// Each anomaly adds its occurrence count, not 1. This includes occurrences grouped
			// beyond the threshold, which are added to the last logged anomaly.
			blockingAnomaliesNumber += anomaly.getNumber();
		}

		final List<Context> subContextChildren = context.getContextChildren();
		for (final Context subContext : subContextChildren) {
			blockingAnomaliesNumber += getBlockingAnomalyNumber(subContext);
		}

		return blockingAnomaliesNumber;
	}

	@Override
	public TreeMap<Integer, Object> getFooterExportData(final Object objet) {
		return new TreeMap<>();
	}
}
