package dt.ote.poc.data.entity.middleware.search;

import serialization.ElementName;

import dt.ote.poc.data.entity.middleware.root.TypeDescriptionObject;

public class Properties {

    /**
     * Maps the wire element q; the field is named query.
     */
    @ElementName("q")
    public TypeDescriptionObject query;

}
