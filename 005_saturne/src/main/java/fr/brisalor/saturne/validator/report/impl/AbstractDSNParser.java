/*
 * Splits a list of template strings into header, body and footer and prints them joined in that
 * order. The constructor fills the three parts by position; parts with no template stay empty.
 */
package fr.brisalor.saturne.validator.report.impl;

import java.util.List;

public abstract class AbstractDSNParser {

    private String header = "";

    private String footer = "";

    private String body = "";

    private List<String> templates;

    public List<String> getTemplates() {
        return templates;
    }

    /**
     * importTemplates is called here, before any subclass field initializers run, so an override
     * must not depend on subclass fields; a null list fails at isEmpty.
     */
    public AbstractDSNParser(List<String> templates) {
        super();
        this.templates = templates;
        importTemplates();
    }

    /**
     * Import template.
     */
    protected void importTemplates() {
        // By position: index 0 is header, 1 body, 2 footer, and further entries are ignored; a
        // two-entry list leaves the footer empty.
        if (!this.templates.isEmpty()) {
            setHeader(templates.get(0));
        }
        if (this.templates.size() > 1) {
            setBody(templates.get(1));
        }
        if (this.templates.size() > 2) {
            setFooter(templates.get(2));
        }
    }

    /**
     * Each step appends to the previous result, so the output is header, then body, then footer.
     */
    public String print() {
        String result = "";
        result = this.printHeader(result);
        result = this.printBody(result);
        result = this.printFooter(result);
        return result;
    }

    protected String printFooter(String result) {
        return result.concat(this.footer);
    }

    protected String printBody(String result) {
        return result.concat(this.body);
    }

    protected String printHeader(String result) {
        return result.concat(this.header);
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String theHeader) {
        this.header = theHeader;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String theFooter) {
        this.footer = theFooter;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String theBody) {
        this.body = theBody;
    }
}
