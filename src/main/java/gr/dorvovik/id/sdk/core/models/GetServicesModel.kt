/*
 * Serializable holder of a map from string keys to ServiceStatus values, starting empty.
 */
package gr.dorvovik.id.sdk.core.models

import java.io.Serializable
import java.util.HashMap

class GetServicesModel : Serializable {
    var apiServices: HashMap<String, ServiceStatus> = hashMapOf()
}
