package dt.ote.poc.data.entity.smil;

import serialization.ElementName;

/**
 * Top-level wrapper around the smil element of a document.
 */
public class RootSmil {

    @ElementName("smil")
    public Smil smil;
}
