package dt.ote.poc.data.entity.middleware.metadata;

import serialization.ElementName;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.associations.BaseResponse;

import java.util.List;

public class EpgHrefEntity extends BaseResponse {

    @ElementName(value = {"epg"})
    public HrefContainer epg;

    @ElementName(value = {"labels"})
    public Labels labels;

    @ElementName(value = {"channels"})
    public List<Playable> channels;

    /**
     * Labels is an inner, non-static class, so each instance holds a reference to its enclosing
     * EpgHrefEntity.
     */
    public class Labels {
        @ElementName(value = {"header"})
        public String header;
        @ElementName(value = {"myTVGuide"})
        public String myTVGuide;
    }
}
