package app.ribbon;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.DataSource;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

/**
 * Pairs the owning view model with the href that paging starts from; as the paged list's data
 * source factory it makes a CategoryDataSource that loads from that href in the view model's scope
 * and posts each page to the view model (RibbonPostAction).
 */
public final class PageRequest extends DataSource.Factory<HrefContainer, Playable> {

    public final CategoryPagerViewModel viewModel;
    public final String href;

    public PageRequest(CategoryPagerViewModel viewModel, String href) {
            this.viewModel = viewModel;
            this.href = href;
    }

    @Override
    public DataSource<HrefContainer, Playable> create() {
        return new CategoryDataSource(viewModel.ribbonItems, ViewModelKt.getViewModelScope(viewModel), href, new RibbonPostAction(this));
    }

}
