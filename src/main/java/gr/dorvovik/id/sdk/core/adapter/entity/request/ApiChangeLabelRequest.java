/*
 * Request data that pairs an asset string with a label string, added to what BaseRequest carries;
 * both stay null until set.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public class ApiChangeLabelRequest extends BaseRequest {

    private String asset;
    private String label;

    public String getAsset() {
        return asset;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
