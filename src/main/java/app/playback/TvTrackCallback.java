/*
 * Mirrors the TvView's tracks onto the PlaybackManager. onTracksChanged splits the tracks into
 * audio and subtitle options, picks one of each from the language preferences, and stores both
 * lists. onTrackSelected reapplies the mute state whenever an audio track is chosen.
 */
package app.playback;

import android.media.tv.TvTrackInfo;
import android.media.tv.TvView;

import app.media.model.LanguageTrackInfo;
import app.media.model.LocaleLanguageOption;
import app.util.AppUtils;

import dt.ote.poc.presentation.player.PlaybackManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Keeps the {@link TvView} volume and the player's audio and subtitle tracks in sync.
 */
public final class TvTrackCallback extends TvView.TvInputCallback {

    public final PlaybackManager player;
    public final TvView tvView;

    public TvTrackCallback(PlaybackManager player, TvView tvView) {
        this.player = player;
        this.tvView = tvView;
    }

    @Override
    public void onTrackSelected(String inputId, int type, String trackId) {
        // A newly selected audio track is set to volume 0 while the player is muted and to full
        // volume otherwise.
        if (type == TvTrackInfo.TYPE_AUDIO) {
            tvView.setStreamVolume(player.muted ? 0.0f : 1.0f);
        }
    }

    @Override
    public void onTracksChanged(String inputId, List<TvTrackInfo> tracks) {
        super.onTracksChanged(inputId, tracks);
        PlaybackManager player = this.player;
        ArrayList<LocaleLanguageOption> audioTracks = new ArrayList<>();
        ArrayList<LocaleLanguageOption> subtitleTracks = new ArrayList<>();
        if (tracks != null) {
            for (TvTrackInfo info : tracks) {
                int type = info.getType();
                if (type == TvTrackInfo.TYPE_AUDIO) {
                    audioTracks.add(new LocaleLanguageOption(info.getLanguage(), info.getId(), info.getType()));
                } else if (type == TvTrackInfo.TYPE_SUBTITLE) {
                    subtitleTracks.add(new LocaleLanguageOption(info.getLanguage(), info.getId(), info.getType()));
                }
            }
        }
        // Subtitles can be switched off once any subtitle track exists
        if (!subtitleTracks.isEmpty()) {
            // The option to switch subtitles off has a null id and is always last, so it is never
            // a language match.
            subtitleTracks.add(new LocaleLanguageOption("disable", null, TvTrackInfo.TYPE_SUBTITLE));
        }
        // The previous subtitle is cleared before choosing, so a list with no match leaves
        // subtitles off.
        player.selectedSubtitle = null;
        player.updateSubtitleView(null);

        LocaleLanguageOption subtitle = null;
        // With the default "el" preference only a track whose language equals GRE, ignoring case,
        // is chosen. Subtitles [eng, disable] therefore select null.
        if (Objects.equals(AppUtils.getPrefString("pref_subtitle_language", "el"), "el")) {
            for (LocaleLanguageOption track : subtitleTracks) {
                if (kotlin.text.StringsKt.equals(track.language, "GRE", true)) {
                    subtitle = track;
                    break;
                }
            }
        } else {
            // Any other preference takes the first subtitle track, which is a real track whenever
            // one exists, because the disable option comes last.
            subtitle = kotlin.collections.CollectionsKt.firstOrNull(subtitleTracks);
        }
        player.selectSubtitle(subtitle);

        LocaleLanguageOption audio = null;
        // Audio follows the same rule: "el" picks GRE or nothing. Any other preference picks eng,
        // or else the first track, so audio [fre, eng] selects eng.
        if (Objects.equals(AppUtils.getPrefString("pref_audio_language", "el"), "el")) {
            for (LocaleLanguageOption track : audioTracks) {
                if (kotlin.text.StringsKt.equals(track.language, "GRE", true)) {
                    audio = track;
                    break;
                }
            }
        } else {
            for (LocaleLanguageOption track : audioTracks) {
                if (kotlin.text.StringsKt.equals(track.language, "eng", true)) {
                    audio = track;
                    break;
                }
            }
            if (audio == null) {
                audio = kotlin.collections.CollectionsKt.firstOrNull(audioTracks);
            }
        }
        player.selectAudio(audio);
        // Both lists are stored only after the selections are made.
        player.audioTracks = audioTracks;
        player.subtitleTracks = subtitleTracks;
    }
}
