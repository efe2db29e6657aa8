/*
 * Events the search view records in editState and passes to its completion listener.
 */
package gr.dorvovik.id.sdk.ui.flow.address.addupdate;

public enum SearchEvent {
    search,
    didBeginEditing,
    cancelButtonClicked,
    closeKeyboard;
}
