/*
 * Serializable wrapper around a single list of Assignor entries. The getter returns the stored
 * list itself.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.io.Serializable;
import java.util.ArrayList;

public class ListOfAssignors implements Serializable {

    private ArrayList<Assignor> assignorByMassid;

    public ArrayList<Assignor> getAssignorByMassid() {
        return assignorByMassid;
    }

    public void setAssignorByMassid(ArrayList<Assignor> assignorByMassid) {
        this.assignorByMassid = assignorByMassid;
    }
}
