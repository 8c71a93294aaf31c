/*
 * Empty model and view contracts of the test screen, declaring no calls.
 */
package com.solravo.pfqg.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TestContract {

    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
