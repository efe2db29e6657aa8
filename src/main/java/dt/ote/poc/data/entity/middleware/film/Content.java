/*
 * Gson-mapped holder for the "sections" list of a film response; the setter stores the list
 * reference and the getter returns that same reference.
 */
package dt.ote.poc.data.entity.middleware.film;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class Content {

    @SerializedName("sections")
    private List<SectionsItem> sections;

    public final List<SectionsItem> getSections() {
        return this.sections;
    }

    public final void setSections(List<SectionsItem> sections) {
        this.sections = sections;
    }
}
