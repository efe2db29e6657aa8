package dt.ote.poc.data.entity.middleware.metadata;

import serialization.ElementName;

/**
 * Element names equal the constant names; the annotation keeps those strings fixed even if
 * constants are renamed.
 */
public enum Status {

    @ElementName(value = {"ADD"})
    ADD,

    @ElementName(value = {"REMOVE"})
    REMOVE,

    @ElementName(value = {"GET_STATUS"})
    GET_STATUS
}
