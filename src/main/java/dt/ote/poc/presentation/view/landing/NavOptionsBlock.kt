/*
 * Shared navigation options block that applies ChannelActionLambda.ANIMATION_SETUP inside the anim
 * builder.
 */
package dt.ote.poc.presentation.view.landing

import app.landing.actions.ChannelActionLambda
import androidx.navigation.NavOptionsBuilder

object NavOptionsBlock : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.anim { ChannelActionLambda.ANIMATION_SETUP.invoke(this) }
    }
}
