package app.ui.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates layout with this group's context, as LayoutInflater.inflate(layout, root, attachToRoot). */
fun ViewGroup.inflate(layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(layout, root, attachToRoot)
