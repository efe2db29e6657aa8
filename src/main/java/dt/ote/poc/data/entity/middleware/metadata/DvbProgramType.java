/*
 * Two-state marker, EMPTY or NON_EMPTY, with no fields or serialized names.
 */
package dt.ote.poc.data.entity.middleware.metadata;

public enum DvbProgramType {
    EMPTY,
    NON_EMPTY
}
