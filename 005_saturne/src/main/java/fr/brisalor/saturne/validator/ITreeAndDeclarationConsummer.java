package fr.brisalor.saturne.validator;

/**
 * @deprecated this "misspelled" interface is deprecated in favor of the genuine, grammatically correct {@link ITreeAndDeclarationConsumer} 
 * interface.
 */
@Deprecated
public interface ITreeAndDeclarationConsummer extends ITreeAndDeclarationConsumer {

}
