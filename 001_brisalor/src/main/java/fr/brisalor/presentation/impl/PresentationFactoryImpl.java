package fr.brisalor.presentation.impl;

import fr.brisalor.presentation.Presentation;
import fr.brisalor.presentation.PresentationFactory;
import fr.brisalor.presentation.PresentationPackage;
import fr.brisalor.presentation.Section;
import fr.brisalor.presentation.TreeBlock;
import fr.brisalor.presentation.TreeDeclaration;
import fr.brisalor.presentation.TreeMessage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class PresentationFactoryImpl extends EFactoryImpl implements PresentationFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static PresentationFactory init() {
		try {
			PresentationFactory thePresentationFactory = (PresentationFactory)EPackage.Registry.INSTANCE.getEFactory(PresentationPackage.eNS_URI);
			if (thePresentationFactory != null) {
				return thePresentationFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new PresentationFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PresentationFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case PresentationPackage.TREE_MESSAGE: return createTreeMessage();
			case PresentationPackage.TREE_BLOCK: return createTreeBlock();
			case PresentationPackage.TREE_DECLARATION: return createTreeDeclaration();
			case PresentationPackage.PRESENTATION: return createPresentation();
			case PresentationPackage.SECTION: return createSection();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public TreeMessage createTreeMessage() {
		TreeMessageImpl treeMessage = new TreeMessageImpl();
		return treeMessage;
	}

	@Override
	public TreeBlock createTreeBlock() {
		TreeBlockImpl treeBlock = new TreeBlockImpl();
		return treeBlock;
	}

	@Override
	public TreeDeclaration createTreeDeclaration() {
		TreeDeclarationImpl treeDeclaration = new TreeDeclarationImpl();
		return treeDeclaration;
	}

	@Override
	public Presentation createPresentation() {
		PresentationImpl presentation = new PresentationImpl();
		return presentation;
	}

	@Override
	public Section createSection() {
		SectionImpl section = new SectionImpl();
		return section;
	}

	@Override
	public PresentationPackage getPresentationPackage() {
		return (PresentationPackage)getEPackage();
	}

	@Deprecated
	public static PresentationPackage getPackage() {
		return PresentationPackage.eINSTANCE;
	}

} //PresentationFactoryImpl
