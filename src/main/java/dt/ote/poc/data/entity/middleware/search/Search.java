package dt.ote.poc.data.entity.middleware.search;

import serialization.ElementName;

import dt.ote.poc.data.entity.middleware.HrefContainer;

public class Search {

    @ElementName("labels")
    public SearchLabels labels;

    /**
     * The wire element link is held in the field named container.
     */
    @ElementName("link")
    public HrefContainer container;
}
