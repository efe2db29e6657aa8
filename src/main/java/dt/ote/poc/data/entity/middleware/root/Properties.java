package dt.ote.poc.data.entity.middleware.root;

import serialization.ElementName;

/**
 * Descriptions of the apiKey, language, manufacturer, model and udid properties, each a type and
 * description.
 */
public final class Properties {

    @ElementName("apiKey")
    private TypeDescriptionObject apiKey;

    @ElementName("language")
    private TypeDescriptionObject language;

    @ElementName("manufacturer")
    private TypeDescriptionObject manufacturer;

    @ElementName("model")
    private TypeDescriptionObject model;

    @ElementName("udid")
    private TypeDescriptionObject udid;
}
