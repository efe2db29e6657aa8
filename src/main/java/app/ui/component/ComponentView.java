/*
 * Abstract frame layout base for components. Its constructor injects dependencies, inflates the
 * subclass layout into itself and binds the inflated views, and createPresenter produces its
 * presenter.
 */
package app.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import gr.dorvovik.id.sdk.ui.component.common.BaseComponentView;

import app.sdk.ComponentHolder;

import logging.AppUtils;

import mvp.MvpFrameLayout;
import mvp.MvpPresenter;

public abstract class ComponentView<V extends BaseComponentView, P extends ComponentPresenter<V>, DATA> extends MvpFrameLayout implements BaseComponentView<DATA> {


    public ComponentView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        // These abstract calls run during construction, before a subclass's own field
        // initializers, so implementations must not rely on those fields.
        injectComponent(AppUtils.getImageLoader(getContext()));

        // Inflating with attachToRoot false returns the layout's root, which is then added as a
        // child and handed to bindViews.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        addView(view);

        bindViews(view);
    }

    public abstract P getPresenterInstance();

    public abstract int getLayoutId();


    public abstract void injectComponent(ComponentHolder componentHolder);

    /**
     * Bind Views
     */
    public abstract void bindViews(View view);


    public abstract void preparePresenter();

    @Override
    public MvpPresenter createPresenter() {
        // preparePresenter runs first so getPresenterInstance can return what it set up.
        preparePresenter();
        return getPresenterInstance();
    }

    @Override
    public abstract void setData(DATA data);


}
