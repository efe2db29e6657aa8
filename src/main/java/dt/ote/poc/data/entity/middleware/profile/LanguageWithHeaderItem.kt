/*
 * Groups a header name and id with its languages and an optional selection.
 */
package dt.ote.poc.data.entity.middleware.profile

data class LanguageWithHeaderItem(
    val headerName:String,
    val languagesList:List<LanguagesItem>,
    val id:Int,


    var selected:String? = null
)
