package app.base;

import android.view.View;

import androidx.leanback.widget.TitleViewAdapter;

import dt.ote.poc.presentation.view.CustomTitleView;

/**
 * Leanback title adapter of CustomTitleView: the title goes to the view's own text; the view has no
 * search affordance.
 */
public final class TitleAdapter extends TitleViewAdapter {
    public final CustomTitleView view;

    public TitleAdapter(CustomTitleView view) {
        this.view = view;
    }

    @Override
    public View getSearchAffordanceView() {
        return null;
    }

    @Override
    public void setTitle(CharSequence titleText) {
        view.setTitle(titleText);
    }
}
