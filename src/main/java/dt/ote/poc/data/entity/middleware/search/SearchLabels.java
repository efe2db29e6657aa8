package dt.ote.poc.data.entity.middleware.search;

import serialization.ElementName;

/**
 * Texts for the search screen: the cancel label and the input hint.
 */
public class SearchLabels {

    @ElementName("cancel")
    public String cancel;

    @ElementName("searchHint")
    public String searchHint;

}
