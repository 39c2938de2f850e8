package fr.brisalor.saturne.validator.engine;

import fr.brisalor.saturne.validator.ILoggingComponent;
import fr.brisalor.saturne.validator.ITreeConsumer;

/**
 * Interface IValidationEngine is an helper interface that represent a special type of {@link ITreeConsumer}.
 */
public interface IValidationEngine extends ITreeConsumer, ILoggingComponent {
}
