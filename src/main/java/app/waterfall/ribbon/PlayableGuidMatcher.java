/*
 * A predicate that matches a playable against a fixed one by GUID.
 */
package app.waterfall.ribbon;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayableGuidMatcher extends Lambda<Boolean> implements Function1<Playable, Boolean> {
    public final Playable playable;

    @Override
    public Boolean invoke(Playable playable)
    {
        // areEqual is null-safe, so two null GUIDs count as a match, but a null argument throws.
        return Intrinsics.areEqual(playable.getGuid(), this.playable.getGuid());
    }

    public PlayableGuidMatcher(Playable playable)
    {
        // The arity is 1 to agree with Function1.
        super(1);
        this.playable = playable;
    }
}
