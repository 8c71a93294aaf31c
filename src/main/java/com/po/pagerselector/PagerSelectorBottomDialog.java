/*
 * Hosts a PagerSelector as the whole content of a dialog pinned to the bottom of the screen. Every
 * constructor runs init, which builds the selector from the given type and sizes the window, so
 * the selector is never null afterwards. The public setters forward options, the address provider,
 * listeners and the preset area straight to that selector, and the dialog keeps no other state of
 * its own.
 */
package com.po.pagerselector;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.oushangfeng.pinnedsectionitemdecoration.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class PagerSelectorBottomDialog extends Dialog {

    private PagerSelector selector;

    /**
     * Uses the bottom_dialog style from the imported R class; the other two constructors leave the
     * theme to the caller.
     */
    public PagerSelectorBottomDialog(Context context, int type) {
        super(context, R.style.bottom_dialog);
        init(context, type);
    }

    public PagerSelectorBottomDialog(Context context, int themeResId, int type) {
        super(context, themeResId);
        init(context, type);
    }

    public PagerSelectorBottomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, int type) {
        super(context, cancelable, cancelListener);
        init(context, type);
    }

    private void init(Context context, int type) {
        // The selector has to exist before setContentView, since its view becomes the dialog's
        // only content.
        selector = new PagerSelector(context, type);
        setContentView(selector.getView());

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Half the screen height, truncated to int: a 1920 px tall screen gives a 960 px tall
        // dialog, always spanning the full width.
        layoutParams.height = (int) (QMUIDisplayHelper.getScreenHeight(context) * 0.5);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
    }

    public void setSelectorOption(PagerSelector.Option option) {
        this.selector.setOption(option);
    }

    public void setAddressProvider(AddressProvider addressProvider) {
        this.selector.setAddressProvider(addressProvider);
    }

    public void setOnAddressSelectedListener(PagerSelector.OnAddressSelectedListener addressSelectedListener) {
        this.selector.setOnAddressSelectedListener(addressSelectedListener);
    }

    public void setDialogDismisListener(PagerSelector.OnDialogCloseListener listener) {
        this.selector.setOnDialogCloseListener(listener);
    }

    /**
     * 设置默认显示的区域
     *
     * @param province 省，可以为空
     * @param city     城市，可以为空
     * @param county   区，可以为空
     * @param street   街道，可以为空
     */
    public void setDisplaySelectorArea(String province, String city, String county, String street) {
        this.selector.setSelectedArea(province, city, county, street);
    }

}
