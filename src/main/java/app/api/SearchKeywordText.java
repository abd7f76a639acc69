/*
 * Turns a search keyword into the inherited label and enabled fields, and keeps the label only
 * when it is all digits.
 */
package app.api;

import app.util3.BytoSearch;

public class SearchKeywordText extends ConfigEntry {
    
    public SearchKeywordText(String keyword) {
        super(null);
        if (keyword != null) {
            
            // Only keywords longer than eight characters set the label. A '##' prefix is stripped
            // and also sets enabled, so '##0123456789' gives the label '0123456789'.
            if (keyword.length() > 8) {
                // "##" prefix marks the keyword
                if (keyword.charAt(0) == '#' && keyword.charAt(1) == '#') {
                    label = keyword.substring(2);
                    enabled = true;
                } else {
                    label = keyword;
                }
            }
            
            if (BytoSearch.isDigits(label) == false) {
                // is not Digits
                label = null;
            }
        }
    }
}
