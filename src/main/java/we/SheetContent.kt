package we

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** The bottom sheet's cast content: the poster of what is cast and the "casting to" line. */
class SheetContent(val root: View, val castPoster: ImageView?, val castingText: TextView?, val state: Int)
