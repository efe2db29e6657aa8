/*
 * Serializable type with no fields, so every instance is empty.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;

public class SetConsent implements Serializable {

}
