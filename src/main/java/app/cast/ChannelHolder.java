package app.cast;

import app.cast.internal.SearchResultPresenter;

/** The message channel of one cast client; messages it receives go to the client's namespace listeners. */
public class ChannelHolder {
    public final SearchResultPresenter client;

    public ChannelHolder(SearchResultPresenter client) {
        this.client = client;
    }
}
