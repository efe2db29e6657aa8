/*
 * MVP view contract shared by the components: it receives DATA, error and progress signals, and
 * size changes.
 */
package gr.dorvovik.id.sdk.ui.component.common;

import mvp.MvpView;

public interface BaseComponentView<DATA> extends MvpView {

    void setData(DATA data);

    void showError();

    void hideProgress();

    void onSizeChanged(int width, int height);

}
