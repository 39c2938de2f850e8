/*
 * Builds a positional (fixed-width, one record per line) format specification from a Standard's
 * message header and footer blocks. The constructor sets the fixed format settings, and initModel
 * then fills in the record id column, the record layouts and, optionally, the header and footer
 * field lists. Block ids are measured first, because their longest length sets the width of the id
 * column that every record's fields are placed after. Records are added parent first, then
 * children, recursing through the block tree.
 */
package fr.brisalor.saturne.validator.positional.initializer;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.validator.positional.FieldSpecification;
import fr.brisalor.saturne.validator.positional.FooterSpecification;
import fr.brisalor.saturne.validator.positional.FormatSpecification;
import fr.brisalor.saturne.validator.positional.HeaderSpecification;
import fr.brisalor.saturne.validator.positional.PositionalFactory;
import fr.brisalor.saturne.validator.positional.PositionalPackage;
import fr.brisalor.saturne.validator.positional.RecordIdSpecification;
import fr.brisalor.saturne.validator.positional.RecordSpecification;

public class FormatSpecificationInitializer {

    private static PositionalFactory positionalFactory = PositionalPackage.eINSTANCE.getPositionalFactory();

    /**
     * Running position, 1-based and inclusive, of the last character placed so far; reset at the
     * start of each record.
     */
    private int indexFieldPos;

    /**
     * Length of the longest full qualified block id seen so far; it is both the end of the record
     * id column and the offset where fields start.
     */
    private int blockIDMaxLength;

    private Standard standard;

    private FormatSpecification formatSpecification;

    private boolean withHeaderAndFooter = false;

    public FormatSpecificationInitializer(Standard standard) {
        this(standard, false);
    }

    /**
     * Fixed settings: "txt" extension, a space as trimming character and a newline between
     * records.
     */
    public FormatSpecificationInitializer(Standard standard, boolean withHeaderAndFooter) {
        this.withHeaderAndFooter = withHeaderAndFooter;

        formatSpecification = positionalFactory.createFormatSpecification();
        formatSpecification.setFileExtension("txt");

        formatSpecification.setStandard(standard);
        formatSpecification.setTrimmingCharacter(" ");
        formatSpecification.setFormatName(standard.getName() + " positional format");
        formatSpecification.setEndRecordDelimiter("\n");
        this.standard = standard;
        blockIDMaxLength = 0;
    }

    /**
     * Each call appends to the same specification, so the lists grow again on a second call.
     */
    public FormatSpecification initModel() {
        addFormatSpec();
        return formatSpecification;
    }

    private void addFormatSpec() {

        // Must run before addRecordIDSpec and addRecordSpec, which both read blockIDMaxLength.
        computeIdSize(standard.getMessage().getHeaderBlock());
        computeIdSize(standard.getMessage().getFooterBlock());

        addRecordIDSpec();

        // With header and footer, those blocks' fields become header and footer specifications,
        // and only the header's declaration block produces records; otherwise both blocks produce
        // records.
        if (withHeaderAndFooter) {
            addRecordHeaderSpec(standard.getMessage().getHeaderBlock());
            addRecordFooterSpec(standard.getMessage().getFooterBlock());
            addRecordSpec(standard.getMessage().getHeaderBlock().getDeclarationBlock());
        } else {
            addRecordSpec(standard.getMessage().getHeaderBlock());
            addRecordSpec(standard.getMessage().getFooterBlock());

        }

    }

    /**
     * Walks the block and its descendants depth first, adding one footer specification per field;
     * addRecordHeaderSpec does the same for headers.
     */
    private void addRecordFooterSpec(Block parentBlock) {
        FooterSpecification footerSpecification;
        for (Field footerField : parentBlock.getChildrenFields()) {
            footerSpecification = positionalFactory.createFooterSpecification();
            footerSpecification.setField(footerField);
            formatSpecification.getFooterSpecifications().add(footerSpecification);
        }
        for (Block block : parentBlock.getChildren()) {
            addRecordFooterSpec(block);
        }
    }

    private void addRecordHeaderSpec(Block parentBlock) {
        HeaderSpecification headerSpecification;
        for (Field headerField : parentBlock.getChildrenFields()) {

            headerSpecification = positionalFactory.createHeaderSpecification();
            headerSpecification.setField(headerField);
            formatSpecification.getHeaderSpecifications().add(headerSpecification);
        }
        for (Block block : parentBlock.getChildren()) {

            addRecordHeaderSpec(block);
        }
    }

    private void addRecordIDSpec() {
        // Added only when some block has a non-empty full qualified id; the id then occupies
        // positions 1 to blockIDMaxLength.
        if (blockIDMaxLength > 0) {
            RecordIdSpecification recordIdSpecification = positionalFactory.createRecordIdSpecification();
            recordIdSpecification.setRecordTypeStartPosition(1);
            recordIdSpecification.setRecordTypeEndPosition(blockIDMaxLength);
            formatSpecification.getIdSpecifications().add(recordIdSpecification);
        }
    }

    /**
     * A null block or null id is skipped without changing the maximum.
     */
    private void computeIdSize(Block block) {
        if (block != null) {
            // remember the maximum FQID length, needed for record id
            // specification
            String blockId = block.getFullQualifiedId();
            if (blockId != null) {
                int currentFQIDLength = blockId.length();

                if (currentFQIDLength > blockIDMaxLength) {
                    blockIDMaxLength = currentFQIDLength;
                }
            }

            for (Block blockChild : block.getChildrenBlocks()) {

                computeIdSize(blockChild);
            }
        }
    }

    private void addRecordSpec(Block block) {
        if (block != null) {

            // fields start right after the record id
            indexFieldPos = blockIDMaxLength;

            RecordSpecification recordSpecification = positionalFactory.createRecordSpecification();

            for (Field field : block.getChildrenFields()) {

                indexFieldPos++;
                FieldSpecification fieldSpecification = positionalFactory.createFieldSpecification();
                fieldSpecification.setField(field);
                fieldSpecification.setStartPosition(indexFieldPos);
                // Example: with blockIDMaxLength 3 and fields of max length 5 and 2, the first
                // spans 4 to 8 and the second 9 to 10.
                indexFieldPos = indexFieldPos + field.getDataType().getMaxLength() - 1;
                fieldSpecification.setEndPosition(indexFieldPos);

                recordSpecification.getFields().add(fieldSpecification);
            }

            recordSpecification.setBlock(block);
            recordSpecification.setRecordTypeRegex(block.getId());
            // The end of the last field, or blockIDMaxLength when the block has no fields, as in
            // the example where it is 10.
            recordSpecification.setRecordLength(indexFieldPos);
            formatSpecification.getRecords().add(recordSpecification);

            // Children are laid out only after the parent's record is complete, since the
            // recursion resets the shared indexFieldPos.
            for (Block childBlock : block.getChildrenBlocks()) {

                addRecordSpec(childBlock);
            }

        }
    }

    /**
     * Empty of records until initModel has run.
     */
    public FormatSpecification getFormatSpecification() {
        return formatSpecification;
    }

}
