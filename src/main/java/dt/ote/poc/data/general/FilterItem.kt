/*
 * Filter name and numeric id, with an optional code defaulting to null.
 */
package dt.ote.poc.data.general

data class FilterItem (val filterName : String, val filterId : Int, val filterCode : String? = null)
