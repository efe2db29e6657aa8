package playback

/** What the video is drawn in: the player fragments. */
interface PlayerSurface
