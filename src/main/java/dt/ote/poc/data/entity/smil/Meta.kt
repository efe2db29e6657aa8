/*
 * Simple XML reads this name and content pair from attributes, through constructor parameters and
 * getters alike.
 */
package dt.ote.poc.data.entity.smil

import org.simpleframework.xml.Attribute

data class Meta(
    @param:Attribute(name = "name")
    @get:Attribute(name = "name")
    val name: String,
    @param:Attribute(name = "content")
    @get:Attribute(name = "content")
    val content: String
)
