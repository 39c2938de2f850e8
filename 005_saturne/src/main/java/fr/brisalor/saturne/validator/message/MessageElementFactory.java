package fr.brisalor.saturne.validator.message;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.DataTypeDescription;
import fr.brisalor.saturne.api.model.access.DeclarationBlockDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.HeaderBlockDescription;
import fr.brisalor.saturne.api.model.access.IdQualifiedElementDescription;
import fr.brisalor.saturne.api.model.access.MessageDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.api.model.access.StandardMapUtils;
import fr.brisalor.saturne.validator.IFieldLocalizer;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.Date;

/**
 * Creates message blocks and fields from their fully qualified ids by looking up their
 * descriptions in the standard. It also turns the string values of numeric and date fields into
 * typed values.
 */
public class MessageElementFactory {

  /** A formatter for dates retrieved from the standard. */
  private DateTimeFormatter dateFormatter;

  private ZoneId defaultZoneId = ZoneId.systemDefault();

  private StandardAccessor standardAccessor;

  /**
   * Constructor.
   *
   * @param theStandardAccessor the standard accessor
   */
  public MessageElementFactory(final StandardAccessor theStandardAccessor) {
    if (theStandardAccessor == null) {
      throw new IllegalArgumentException("model accessor must not be null."); //$NON-NLS-1$
    }

    final String dateFormat = theStandardAccessor.getStandardDescription().getDateFormat();
    if (dateFormat != null) {
      // In java.time, 'y' means year-of-era, which STRICT resolution cannot resolve without an
      // era; 'u' is the proleptic year. STRICT rejects impossible dates such as 31 February
      // instead of clamping them.
      this.dateFormatter = DateTimeFormatter.ofPattern(dateFormat.replace('y', 'u')).withResolverStyle(ResolverStyle.STRICT)
          .withChronology(IsoChronology.INSTANCE);
    } else {
      // A standard without a date format cannot be used, so construction fails.
      throw new IllegalArgumentException("date formatter must not be null."); //$NON-NLS-1$
    }

    this.standardAccessor = theStandardAccessor;
  }

  /**
   * @return the root context block: the factory return it, to be the first
   *         current block when starting recording the message topology
   */
  public MessageBlock getRootContextBlock() {
    final HeaderBlockDescription headerBlock = this.standardAccessor.getMessageDescription().getHeaderBlock();
    // The root uses the message description itself, so addBlock takes the two-slot header/body
    // layout.
    return new MessageBlock(this.standardAccessor.getMessageDescription(), this.indexOfBlock(headerBlock), 0, 2);
  }

  /**
   * @return StandardAccessor
   */
  public StandardAccessor getStandardAccessor() {
    return this.standardAccessor;
  }

  /**
   * Returns 0 for the header, 1 for any direct child of the message, the position among the
   * parent's child blocks otherwise, and -1 when the block is not found.
   */
  public int indexOfBlock(final BlockDescription block) {
    final IdQualifiedElementDescription parent = block.getParent();
    int index = -1;
    if (block instanceof HeaderBlockDescription) {
      index = 0;
    } else if (parent instanceof MessageDescription) {
      index = 1;
    } else if (parent instanceof BlockDescription) {
      index = ((BlockDescription) parent).getChildrenBlocks().indexOf(block);
    }
    return index;
  }

  /**
   * Returns -1 when the field is not in a block, or not in its parent's field list.
   */
  public int indexOfField(final FieldDescription field) {
    final IdQualifiedElementDescription eContainer = field.getParent();
    int index = -1;
    if (eContainer instanceof BlockDescription) {
      index = ((BlockDescription) eContainer).getFields().indexOf(field);
    }
    return index;
  }

  /**
   * Creates the message field.
   *
   * @param fullQualifiedId the field fullqualified id
   * @param originalValue   the field value as String. It is parsed if the field
   *                        type is NUM or DATE.
   * @param fieldLocalizer  information to retrieve the field in the input file
   * @return the message field
   */
  public MessageField<?> createMessageField(final String fullQualifiedId, final String originalValue,
      final IFieldLocalizer fieldLocalizer) {
    return this.createMessageField(fullQualifiedId, originalValue, fieldLocalizer, null);
  }

  /**
   * Creates the message field.
   *
   * @param fullQualifiedId the field fullqualified id
   * @param originalValue   the field value as String. It is parsed if the field
   *                        type is NUM or DATE.
   * @param fieldLocalizer  information to retrieve the field in the input file
   * @param msgBlockParent  the parent block for the created field
   * @return the message field The returned field depends on the type of the
   *         field in the standard or is a Field<String> if it is not found in
   *         the standard
   */
  public MessageField<?> createMessageField(final String fullQualifiedId, final String originalValue, final IFieldLocalizer fieldLocalizer,
      final MessageBlock msgBlockParent) {
    MessageField<?> result = null;

    // Checked first because block line tracking reads getLineNumber from every field.
    if (fieldLocalizer == null) {
      throw new IllegalArgumentException("Couldn't create the specified message Field " + fullQualifiedId + ". The fieldLocalizer can not be null."); //$NON-NLS-1$ //$NON-NLS-2$
    }

    // look for the field description in the standard
    final FieldDescription field = this.standardAccessor.getFieldDescription(fullQualifiedId);

    // if the field description is found
    if (field != null) {
      // create the message field element according to the standard information
      // it depends on the type of the field: String, ENUM, ER => MessageFieldAlphanum
      // DATE => MessageFieldDate, NUM => MessageFieldNum
      final DataTypeDescription type = field.getDataType();
      // A field whose data type is null matches no case, so result stays null and null is
      // returned.
      if (type != null) {
        switch (type.getNature()) {
        case ALPHANUMERIC:
        case ENUMERATION:
        case EXTERNAL_REFERENTIAL:
          result = new MessageFieldAlphanum(msgBlockParent, field, originalValue, this.indexOfField(field), fieldLocalizer);
          break;
        case NUMERIC:
          // if the specified value does not represent a valid number, it is changed to 0
          if (originalValue != null) {
            BigDecimal value;
            try {
              value = new BigDecimal(originalValue);
            } catch (final NumberFormatException e) {
              // An unparsable number becomes 0, while the original text stays available from
              // getOriginalValueAsString.
              value = new BigDecimal(0);
            }
            result = new MessageFieldNum(msgBlockParent, field, originalValue, value, this.indexOfField(field), fieldLocalizer);
          } else {
            result = new MessageFieldNum(msgBlockParent, field, null, null, this.indexOfField(field), fieldLocalizer);
          }
          break;
        case DATE:
          Date value;
          if (originalValue != null) {
            LocalDate localDate;
            try {
              // try to parse the specified originalValue
              localDate = LocalDate.parse(originalValue, this.dateFormatter);
              // rely on the default zone ID to transform the localDate to date
              value = Date.from(localDate.atStartOfDay(this.defaultZoneId).toInstant());
            } catch (final DateTimeParseException e) {
              // An invalid date keeps its text but has a null value, so every comparison on it
              // fails.
              value = null;
            }
            // create an instance of messagefieldDate with the specified value
            result = new MessageFieldDate(msgBlockParent, field, originalValue, value, this.indexOfField(field), fieldLocalizer);
          } else {
            result = new MessageFieldDate(msgBlockParent, field, null, null, this.indexOfField(field), fieldLocalizer);
          }
          break;

        default:
          throw new UnsupportedOperationException("should never happen"); //$NON-NLS-1$
        }
      }
    } else {
      // create an anonymous field in a fake field description
      return this.createAnonymousMessageField(fullQualifiedId, originalValue, fieldLocalizer);
    }
    return result;
  }

  /**
   * Creates the message block.
   *
   * @param fullQualifiedId the block fullqualified Id
   * @return the message block
   */
  public MessageBlock createMessageBlock(final String fullQualifiedId) {

    // look in the model for the block description
    final BlockDescription block = this.standardAccessor.getBlockDescription(fullQualifiedId);

    if (block != null) {
      // if this block is found, return the created block Element
      return new MessageBlock(block, this.indexOfBlock(block), block.getFields().size(), block.getChildrenBlocks().size());
    } else {
      // if this block is not found, throw an exception
      throw new IllegalArgumentException("Couldn't find the specified block : " + fullQualifiedId); //$NON-NLS-1$
    }
  }

  /**
   * Creates the message block.
   *
   * @param fullQualifiedId the block fullqualified Id
   * @param declarationType the declaration type
   * @return the message block
   */
  public DeclarationMessageBlock createDeclarationBlock(final String fullQualifiedId, final String declarationType) {

    // look in the model for the block description
    final BlockDescription block = this.standardAccessor.getBlockDescription(fullQualifiedId);

    // The instanceof test alone would already reject null; the null check only decides which error
    // message is used.
    if (block != null && block instanceof DeclarationBlockDescription) {
      // if this block is found, return the created block Element
      return new DeclarationMessageBlock(block, this.indexOfBlock(block), block.getFields().size(), block.getChildrenBlocks().size(), declarationType);
    } else {
      // if this block is not found or is not a declaration block, throw an exception
      if (block != null && !(block instanceof DeclarationBlockDescription)) {
        throw new IllegalArgumentException("The specified block : " + fullQualifiedId + " is not a declaration block."); //$NON-NLS-1$ //$NON-NLS-2$
      } else {
        throw new IllegalArgumentException("Couldn't find the specified block : " + fullQualifiedId); //$NON-NLS-1$
      }
    }
  }

  /**
   * Creates an anonymous {@link MessageField} with no associated description in the standard.
   * The field value and original value are both originalValue.
   *
   * @param fullQualifiedId the full qualified id
   * @param originalValue   the original value
   * @param fieldLocalizer  information to retrieve the field in the input file
   * @return the message field
   */
  private MessageField<?> createAnonymousMessageField(final String fullQualifiedId, final String originalValue, final IFieldLocalizer fieldLocalizer) {
    // Builds a stand-alone standard field carrying just the id, so that the rest of the code can
    // read a FieldDescription from it.
    final Field createdFieldStandard = SaturneFactory.eINSTANCE.createField();
    // set the identifier
    createdFieldStandard.setId(fullQualifiedId);
    final FieldDescription createdField = new FieldDescription(createdFieldStandard, null, new StandardMapUtils());

    // Index -1 and a null parent mark the field as belonging to no block position.
    return new MessageFieldAlphanum(null, createdField, originalValue, -1, fieldLocalizer);
  }
}
