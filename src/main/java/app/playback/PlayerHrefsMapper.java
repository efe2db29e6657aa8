package app.playback;

import dt.ote.poc.data.entity.middleware.play.PlayerHrefs;

/**
 * Maps player hrefs to a LiveData produced by {@link PlayerContentStateLoader}.
 */
public final class PlayerHrefsMapper<I, O> implements r.a_2 {

    /**
     * Parent playerViewModel
     */
    public final PlayerViewModel pvm;

    public PlayerHrefsMapper(PlayerViewModel playerViewModel) {
        pvm = playerViewModel;
    }


    @Override
    public Object apply(Object o) {
        PlayerHrefs playerHrefs = (PlayerHrefs) o;
        // Each new hrefs value builds a new loader, which receives the hrefs and this mapper.
        return x2.a_2.e(null, 0L, new PlayerContentStateLoader(playerHrefs, null, this), 3);
    }


}
