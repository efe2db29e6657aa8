/*
 * Names three kinds of action: adding, editing and exploring.
 */
package dt.ote.poc.data.general;

public enum ActionType {

    ADD,
    EDIT,
    EXPLORE;
}
