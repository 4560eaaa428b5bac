/*
 * Precompiled regular expressions for parsing attribute settings. They cover wrappers such as
 * asc(...), desc(...), equalOnly(...), unordered(...), filterOnly(...) and searchable(...), along
 * with {facet:...}, <...>, name:digits and two-part comma forms. One more checks which characters
 * an attribute name may contain. All are built once in the static initializer and shared.
 */
package search3;

import text.Regex;

import java.util.regex.Pattern;

public final class FilterPatterns {
    public static final Regex ascPattern;
    public static final Regex descPattern;
    public static final Regex equalOnlyPattern;
    public static final Regex colonNumberPattern;
    public static final Regex unorderedPattern;
    public static final Regex filterOnlyPattern;
    public static final Regex searchablePattern;
    public static final Regex facetPattern;
    public static final Regex angleBracketPattern;
    public static final Regex commaPattern;
    public static final Regex attributeNamePattern;

    static {
        // the "ordered" pattern is compiled but not kept
        Pattern.compile("^ordered\\((.*)\\)$");
        // Each wrapper captures everything between the outer parentheses, and the greedy group
        // keeps inner ones: "asc(f(x))" gives "f(x)".
        ascPattern = new Regex("^asc\\((.*)\\)$");
        descPattern = new Regex("^desc\\((.*)\\)$");
        equalOnlyPattern = new Regex("^equalOnly\\((.*)\\)$");
        // The greedy first group makes the split fall at the last colon before the trailing
        // digits: "a:b:10" gives "a:b" and "10".
        colonNumberPattern = new Regex("^(.*):(\\d+)$");
        unorderedPattern = new Regex("^unordered\\((.*)\\)$");
        filterOnlyPattern = new Regex("^filterOnly\\((.*)\\)$");
        searchablePattern = new Regex("^searchable\\((.*)\\)$");
        facetPattern = new Regex("^\\{facet:(.*)\\}$");
        angleBracketPattern = new Regex("^<(.*)>$");
        // The greedy first group makes the split fall at the last comma: "a,b,c" gives "a,b" and
        // "c".
        commaPattern = new Regex("^(.*),(.*)$");
        // Allows only letters, digits, underscore, hyphen, dot and colon, so "price.usd" matches
        // and "price usd" does not.
        attributeNamePattern = new Regex("^[a-zA-Z0-9_\\-\\.\\:]*$");
    }
}
