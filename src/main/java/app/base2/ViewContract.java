/*
 * View contract with two void callbacks, one of them for presenter teardown.
 */
package app.base2;

public interface ViewContract {

    void getView();

    void onDestroyPresenter();

}
