/*
 * Records a seek position within a season and episode, keyed by guid.
 */
package dt.ote.poc.data.general

data class BookmarkItem (val episodeIndex : Int, val seasonIndex : Int, val seek : Int, val guid : String)
