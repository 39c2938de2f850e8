/*
 * Checks a foreign-key binding: the subject field's value must be found in a field of blocks
 * reached from its parent block. run asks a MessageNavigator, built on the model accessor, for the
 * blocks named by the binding's foreign block id. It counts the fields whose full qualified id
 * equals the binding's foreign field id and whose value equals the subject's. The count and the
 * binding's multiple flag then choose between success and one of three failure messages.
 */
package fr.brisalor.saturne.validator.syntax;

import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.ForeignKeyBindingDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.dsl.requestor.StandardNavigationException;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.engine.IRule;
import fr.brisalor.saturne.validator.engine.IRuleResult;
import fr.brisalor.saturne.validator.engine.RuleFailure;
import fr.brisalor.saturne.validator.message.MessageNavigator;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageElement;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.util.List;

/**
 * control including a PSL rule "CCE01".
 */
public class Cce01SyntaxControl extends AbstractFieldSyntaxControl {
    /**
     * Used to build a fresh MessageNavigator on each run.
     */
    StandardAccessor modelAccessor;
    /**
     * Supplies the foreign block id, the foreign field id and the multiple flag that sets how many
     * matches are allowed.
     */
    ForeignKeyBindingDescription binding;

    /**
     * Constructor.
     * @param id the control id
     * @param anomalyCode the anomaly code
     * @param target the target of the rule
     * @param message the list of messages associated with the control
     * @param declaration the declaration reference
     * @param modelAccessor the accessor to the metamodel
     * @param binding the foreign key binding to check
     */
    public Cce01SyntaxControl(final int id, final String anomalyCode, final FieldDescription target, final ControlMessages message, final DeclarationDescription declaration, StandardAccessor modelAccessor, ForeignKeyBindingDescription binding) {
        super(id, anomalyCode, target, message, declaration);
        
        this.modelAccessor = modelAccessor;
        this.binding = binding;
    }

    @Override
    public IRuleResult run(final IMessageField<?> subject) {

        IRuleResult result;
        // A null value passes without navigation. This return also makes the later equals and
        // toString calls on the value safe from null.
        if (subject.getValue() == null) {
            return IRule.SUCCESS;
        }
        // Get all messages of the foreign block
        MessageNavigator messageNavigator = new MessageNavigator(modelAccessor);
        // The subject's parent block is the starting point handed to the navigator.
        IMessageBlock parent = subject.getParent();
        
        int numberOfMatches = 0;
        
        try {
            List<IMessageElement> foreignBlocks = messageNavigator.getTargetMessages(parent, binding.getForeignBlockId());
            
            for (IMessageElement targetElement: foreignBlocks) {
                // Only block elements are scanned; any other element returned by the navigator is
                // ignored.
                if (targetElement instanceof IMessageBlock) {
                    for (IMessageField<?> field : ((IMessageBlock)targetElement).getFields()) {
                        // Values are compared with equals on the raw objects, so a match needs
                        // equal types as well as equal content.
                        if (binding.getForeignFieldId().equals(field.getStandardFieldDescription().getFullQualifiedId())) {
                            // The subject's value is known to be non-null here.
                            if (subject.getValue().equals (field.getValue())) {
                                numberOfMatches++;
                            }                                 
                        }
                    }
                }
            }
        } catch (StandardNavigationException e) {
            // The count keeps whatever was reached before the exception. When getTargetMessages
            // itself throws, it stays 0 and the zero-match failures below apply.
            e.printStackTrace();
        }
        
        // Set result
        result = IRule.SUCCESS;
        // Outcomes: a multiple binding fails with CCE01 only on zero matches, and any positive
        // count passes. A single binding fails with CCE02 on zero matches, passes on exactly one,
        // and fails with CCE03 on more than one. Example: a single binding with 2 matches yields
        // CCE03 carrying the count 2.
        if (binding.isMultiple() && numberOfMatches==0 ) {
            String subjectFQN = subject.getStandardFieldDescription().getFullQualifiedId();
            String value =subject.getValue().toString();
            // Message arguments in order: subject id, foreign block id, foreign field id, subject
            // value.
            String message = controlMessage.getMessage("syntactic.messages.CCE01", new Object[]{subjectFQN,  binding.getForeignBlockId(), binding.getForeignFieldId(), value});
            RuleFailure resultFailure = new RuleFailure(this, subject, subject.getParent(), message);
            result = resultFailure;
        }
        else if (!binding.isMultiple() && numberOfMatches==0) {
            String subjectFQN = subject.getStandardFieldDescription().getFullQualifiedId();
            String value =subject.getValue().toString();
            String message = controlMessage.getMessage("syntactic.messages.CCE02", new Object[]{subjectFQN,  binding.getForeignBlockId(), binding.getForeignFieldId(), value});
            RuleFailure resultFailure = new RuleFailure(this, subject, subject.getParent(), message);
            result = resultFailure;
        }
        else if (!binding.isMultiple() && numberOfMatches > 1) {
            String subjectFQN = subject.getStandardFieldDescription().getFullQualifiedId();
            String value =subject.getValue().toString();
            // Here the match count is inserted before the value, so this message has five
            // arguments.
            String message = controlMessage.getMessage("syntactic.messages.CCE03", new Object[]{subjectFQN,  binding.getForeignBlockId(), binding.getForeignFieldId(), Integer.valueOf(numberOfMatches), value});
            RuleFailure resultFailure = new RuleFailure(this, subject, subject.getParent(), message);
            result = resultFailure;
        }
        
        return result;
    }
}
