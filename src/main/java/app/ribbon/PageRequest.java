package app.ribbon;

/**
 * Pairs the owning view model with the href that paging starts from.
 */
public final class PageRequest {

    public final CategoryPagerViewModel viewModel;
    public final String href;

    public PageRequest(CategoryPagerViewModel viewModel, String href) {
            this.viewModel = viewModel;
            this.href = href;
    }

}
