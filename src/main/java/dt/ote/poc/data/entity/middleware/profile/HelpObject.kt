/*
 * Pairs an optional title or HelpItem with a HelpType tag; every field may be null.
 */
package dt.ote.poc.data.entity.middleware.profile

data class HelpObject(var title:String?=null, var helpItem: HelpItem? = null, var type:HelpType? = null){

    enum class HelpType{

         HELP_TOPIC,
         HELP_ITEM,
         HELP_HEADER
    }
}
