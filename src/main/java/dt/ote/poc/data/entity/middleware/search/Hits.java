package dt.ote.poc.data.entity.middleware.search;

import serialization.ElementName;

import dt.ote.poc.data.entity.middleware.associations.BaseResponse;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.util.List;

/**
 * Search result page; items holds the returned playable assets.
 */
public class Hits extends BaseResponse {

    @ElementName("items")
    public List<Playable> items;

}
