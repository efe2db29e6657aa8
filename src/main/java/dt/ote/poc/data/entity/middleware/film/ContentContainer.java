/*
 * Gson-mapped response that adds a title and a Content of sections to whatever BaseResponse maps.
 * Gson leaves a field null when its key is absent from the JSON, so both getters can return null.
 */
package dt.ote.poc.data.entity.middleware.film;

import com.google.gson.annotations.SerializedName;
import dt.ote.poc.data.entity.middleware.associations.BaseResponse;

public final class ContentContainer extends BaseResponse {

    @SerializedName("content")
    private Content content;

    @SerializedName("title")
    private String title;

    public final Content getContent() {
        return this.content;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setContent(Content content) {
        this.content = content;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
