/*
 * Converts a metadata cast member into an offline cast member record bound to a given content id.
 * It first null-checks both arguments and then copies the member's name, role and character name.
 * A CastMemberKtFailure raised along the way becomes a null result.
 */
package dt.ote.poc.data.entity.middleware.metadata;

import dt.ote.poc.data.entity.downloads.OfflineCastMember;

import views.ViewUtils;
import yl.ObfuscationHelper;

public final class CastMemberKt {
    public static final OfflineCastMember toOfflineCastMember(CastMember castMember, String contentId) {
        try {
            // The seed only chooses which message string is handed to the null check for
            // castMember.
            int seed = ObfuscationHelper.predicateSeed();
            ViewUtils.checkNotNull(castMember,
                    ObfuscationHelper.decode(71, seed * 4 % seed == 0 ? "{<!#8r" : ObfuscationHelper.unscramble("ji7=*'\"w%//&,- --.{%30fe>agf832jo<4l)w&", 12)));
            // A fresh seed is drawn for the second check, so the two message choices are made
            // independently.
            int contentIdSeed = ObfuscationHelper.predicateSeed();
            ViewUtils.checkNotNull(contentId,
                    ObfuscationHelper.decode(52, contentIdSeed * 2 % contentIdSeed == 0 ? "b|rrw^orx" : ObfuscationHelper.decode(12, "=?=;%'%+-")));
            // The icon is optional; without one, the medium image is passed as null. The id 0L is the
            // same for every member.
            ImageResolutions icon;
            // Constructor arguments, in order: the fixed id, the given content id, full name,
            // role, character name, then the medium icon image or null.
            return new OfflineCastMember(
                    0L,
                    contentId,
                    castMember.getFullName(),
                    castMember.getRole(),
                    castMember.getCharacterName(),
                    (icon = castMember.getIcon()) != null ? icon.getMedium() : null);
        } catch (CastMemberKtFailure eCastMemberKt) {
            // Only CastMemberKtFailure is caught, and it becomes null, so callers must handle a
            // null result. Any other exception, including one from the null checks, still
            // propagates.
            return null;
        }
    }
}
