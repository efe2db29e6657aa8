/*
 * Wraps a list of ActiveYoloListModel entries behind one setter and getter; the list stays null
 * until set.
 */
package gr.dorvovik.id.sdk.core.models;

import java.util.ArrayList;

public final class ActiveYoloListResponse {
    private ArrayList<ActiveYoloListModel> yoloTokenList;

    public final void setYoloTokenList( ArrayList<ActiveYoloListModel> yoloTokenList) {
        try {

            // Keeps the caller's list reference itself, so later edits to that list show through
            // the getter.
            this.yoloTokenList = yoloTokenList;
        }catch (ActiveYoloListResponseException exception){
        }
    }

    public final ArrayList<ActiveYoloListModel> getYoloTokenList() {
        return yoloTokenList;
    }

}
