/*
 * Base activity whose getResources forces a font scale of 1 and a default density on each call, so
 * text and dp sizes ignore the user's font and display size settings. The default density comes
 * from Utils once and is cached in a static field shared by all subclasses.
 */
package com.solravo.commonres.view;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.solravo.commonsdk.utils.Utils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

public abstract class DzBaseActivity<P extends IPresenter> extends BaseActivity<P> {

    private static int defDpi;

    @Override
    public Resources getResources() {
        // Zero means not fetched yet, and if Utils returns zero it is fetched again on each call.
        if (defDpi == 0) {
            defDpi = Utils.getDefDpi();
        }
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        boolean needUpdate = false;
        if (config.fontScale != 1) {
            needUpdate = true;
            config.fontScale = 1;
        }
        if (config.densityDpi != defDpi) {
            needUpdate = true;
            config.densityDpi = defDpi;
        }
        // The configuration is updated only when a value changed, which avoids rework on repeated
        // calls.
        if (needUpdate) {
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }
}
