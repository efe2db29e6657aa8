/*
 * Declares a view contract that adds no methods to BaseView.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface WhatIsDorvovikIdView extends BaseView {
}
