/*
 * A role as a plain name and description pair, serializable with the objects that hold it.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.io.Serializable;

public class Role implements Serializable {

    /**
     * The setters accept null or empty text without checks, and the getters hand back exactly what
     * was stored.
     */
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
