/*
 * Supplies analytics lookup tables through one function object whose variant picks the table.
 * Variant 0 gives a map from event endpoint paths to the parameter names sent with that event,
 * variant 1 gives an empty mutable map, and any other variant gives a new FallbackValue. The
 * companion holds shared instances for variants 0, 1 and 2. Each invoke builds its result from
 * scratch, so every caller gets a separate map or object, and edits to one result never reach the
 * next. Inside the endpoint map, several keys share one array object, so those arrays should be
 * treated as read-only.
 */
package analytics.eventparams

import analytics.defaults.FallbackValue
import kotlin.jvm.internal.Lambda

/**
 * Passing 0 to Lambda declares an arity of zero, which matches the no-argument function type this
 * class also implements.
 */
class EventPropertyProvider(val variant: Int) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // variant is never validated: EventPropertyProvider(5).invoke() behaves like
        // FALLBACK_PROVIDER and returns a FallbackValue, while EVENT_PARAMS.invoke() returns a
        // freshly built endpoint map.
        return when (variant) {
            0 -> buildEventParams()
            1 -> buildLinkedParams()
            else -> buildFallbackProvider()
        }
    }
    companion object {
        @JvmField
        val EVENT_PARAMS = EventPropertyProvider(0)
        @JvmField
        val LINKED_PARAMS = EventPropertyProvider(1)
        @JvmField
        val FALLBACK_PROVIDER = EventPropertyProvider(2)

        /**
         * Builds the endpoint table, where each key is a request path and each value lists the
         * parameter names for that event. The result is a HashMap, so iterating it does not follow
         * the order written here. Because the declared type is MutableMap, callers may add or
         * replace entries in their own copy.
         */
        private fun buildEventParams(): MutableMap<String, Array<String>> {
            // Parameter names for the main playback events. The same array object is stored under
            // /init, /start and /error, so writing an element through one key changes what all
            // three keys return.
            val settings = arrayOf(
                    "accountCode",
                    "adsExpected",
                    "anonymousUser",
                    "appName",
                    "appReleaseVersion",
                    "audioCodec",
                    "cdn",
                    "channel",
                    "codecProfile",
                    "codecSettings",
                    "connectionType",
                    "containerFormat",
                    "contentId",
                    "contentLanguage",
                    "contentType",
                    "cost",
                    "contractedResolution",
                    "deviceInfo",
                    "deviceUUID",
                    "drm",
                    "email",
                    "experiments",
                    "genre",
                    "gracenoteID",
                    "householdId",
                    "imdbID",
                    "ip",
                    "isp",
                    "live",
                    "mediaDuration",
                    "mediaResource",
                    "navContext",
                    "nodeHost",
                    "nodeType",
                    "obfuscateIp",
                    "package",
                    "param1",
                    "param2",
                    "param3",
                    "param4",
                    "param5",
                    "param6",
                    "param7",
                    "param8",
                    "param9",
                    "param10",
                    "param11",
                    "param12",
                    "param13",
                    "param14",
                    "param15",
                    "param16",
                    "param17",
                    "param18",
                    "param19",
                    "param20",
                    "parsedResource",
                    "playbackType",
                    "player",
                    "playerVersion",
                    "playhead",
                    "pluginInfo",
                    "pluginVersion",
                    "preloadDuration",
                    "program",
                    "properties",
                    "rendition",
                    "saga",
                    "season",
                    "smartswitchConfigCode",
                    "smartswitchContractCode",
                    "smartswitchGroupCode",
                    "streamingProtocol",
                    "subtitles",
                    "title",
                    "titleEpisode",
                    "transactionCode",
                    "transportFormat",
                    "tvshow",
                    "username",
                    "userType",
                    "videoCodec"
            )

            // Ad parameter names, 24 in total, shared by reference between /adStart and /adInit in
            // the same way as the playback list.
            val properties = arrayOf(
                    "adAdapterVersion",
                    "adCampaign",
                    "adCreativeId",
                    "adDuration",
                    "adPlayerVersion",
                    "position",
                    "adProperties",
                    "adProvider",
                    "adResource",
                    "adTitle",
                    "audio",
                    "extraparam1",
                    "extraparam2",
                    "extraparam3",
                    "extraparam4",
                    "extraparam5",
                    "extraparam6",
                    "extraparam7",
                    "extraparam8",
                    "extraparam9",
                    "extraparam10",
                    "fullscreen",
                    "playhead",
                    "skippable"
            )


            // For example, get("/seek") yields playhead and seekDuration, and a path not listed
            // yields null. /adBreakStop, /infinity/session/stop and /infinity/video/event map to
            // empty arrays, so they have an entry with no names rather than no entry.
            // /infinity/session/start holds 33 names that all appear in the playback list, but it
            // is a separate array, so it is not shared with /init.
            return hashMapOf(
                    "/data" to arrayOf(
                            "pluginVersion",
                            "system",
                            "username"
                    ),

                    "/init" to settings,
                    "/start" to settings,
                    "/error" to settings,
                    "/joinTime" to arrayOf(
                            "joinDuration",
                            "playhead"
                    ),
                    "/pause" to arrayOf(
                            "playhead"
                    ),
                    "/resume" to arrayOf(
                            "pauseDuration",
                            "playhead"
                    ),
                    "/seek" to arrayOf(
                            "playhead",
                            "seekDuration"
                    ),
                    "/bufferUnderrun" to arrayOf(
                            "bufferDuration",
                            "playhead"
                    ),
                    "/stop" to arrayOf(
                            "bitrate",
                            "pauseDuration",
                            "playhead",
                            "totalBytes"
                    ),
                    "/adStart" to properties,
                    "/adInit" to properties,
                    "/adJoin" to arrayOf(
                            "adJoinDuration",
                            "adPlayhead",
                            "position",
                            "playhead"
                    ),
                    "/adPause" to arrayOf(
                            "adPlayhead",
                            "position",
                            "playhead"
                    ),
                    "/adResume" to arrayOf(
                            "adPlayhead",
                            "position",
                            "adPauseDuration",
                            "playhead"
                    ),
                    "/adBufferUnderrun" to arrayOf(
                            "adBufferDuration",
                            "adPlayhead",
                            "position",
                            "playhead"
                    ),
                    "/adStop" to arrayOf(
                            "adBitrate",
                            "adPlayhead",
                            "position",
                            "adTotalDuration",
                            "playhead"
                    ),
                    "/adClick" to arrayOf(
                            "adPlayhead",
                            "position",
                            "adUrl",
                            "playhead"
                    ),
                    "/adManifest" to arrayOf(
                            "breaksTime",
                            "expectedBreaks",
                            "expectedPattern",
                            "givenBreaks"
                    ),
                    "/adBreakStart" to arrayOf(
                            "position",
                            "expectedAds",
                            "givenAds"
                    ),
                    "/adBreakStop" to arrayOf(
                    ),
                    "/adQuartile" to arrayOf(
                            "position"
                    ),
                    "/ping" to arrayOf(
                            "droppedFrames",
                            "latency",
                            "metrics",
                            "packetLoss",
                            "packetSent",
                            "playrate",
                            "totalBytes"
                    ),
                    "/adError" to properties
                            .toMutableList()
                            .apply {
                                /* the ad error event gets two extra properties */
                                add("adTotalDuration")
                                // toMutableList copies properties before these additions, so the
                                // array shared by /adStart and /adInit stays unchanged, and
                                // /adError ends up with 24 + 2 = 26 names.
                                add("adPlayhead")
                            }
                            .toTypedArray(),
                    "/infinity/session/start" to arrayOf(
                            "accountCode",
                            "appName",
                            "appReleaseVersion",
                            "contentLanguage",
                            "connectionType",
                            "deviceInfo",
                            "deviceUUID",
                            "ip",
                            "isp",

                            "navContext",

                            "param1",
                            "param2",
                            "param3",
                            "param4",
                            "param5",
                            "param6",
                            "param7",
                            "param8",
                            "param9",
                            "param10",
                            "param11",
                            "param12",
                            "param13",
                            "param14",
                            "param15",
                            "param16",
                            "param17",
                            "param18",
                            "param19",
                            "param20",

                            "pluginInfo",

                            "username",
                            "userType"
                    ),
                    "/infinity/session/event" to arrayOf(
                            "accountCode",
                            "navContext"
                    ),
                    "/infinity/session/nav" to arrayOf(
                            "navContext",
                            "username"
                    ),
                    "/infinity/session/beat" to arrayOf(
                            "sessionMetrics"
                    ),
                    "/infinity/session/stop" to arrayOf(
                    ),
                    "/infinity/video/event" to arrayOf(
                    )
            )
        }


        /**
         * Returns a new, empty mutable map on every call, so a caller can fill it without
         * affecting any other caller.
         */
        private fun buildLinkedParams(): MutableMap<String, Any> {
            return mutableMapOf()
        }

        /**
         * Creates a new FallbackValue on each call, and nothing is cached between calls.
         */
        private fun buildFallbackProvider(): FallbackValue {
            return FallbackValue()
        }
    }
}
