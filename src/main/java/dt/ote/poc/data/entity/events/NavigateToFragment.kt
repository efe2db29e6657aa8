/*
 * Immutable value that carries one non-null NavigationItem; equality and hashing follow that item.
 */
package dt.ote.poc.data.entity.events

import app.ui.navigation.NavigationItem

data class NavigateToFragment(val fragment: NavigationItem)
