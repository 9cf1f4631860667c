/*
 * Stand-in for the XPopup library's popup (outside code that no registry serves): the layout of
 * getImplLayoutId() shown in a PopupWindow under the anchor view, closed by a tap outside it.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {

    public View atView;
    private PopupWindow mWindow;
    private View mImplView;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** The layout is inflated; runs before the first show. */
    protected void onCreate() {
    }

    public View getPopupImplView() {
        return mImplView;
    }

    public BasePopupView show() {
        if (mWindow == null) {
            mImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(mImplView);
            mWindow = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mWindow.setOutsideTouchable(true);
            onCreate();
        }
        mWindow.showAsDropDown(atView);
        return this;
    }

    public void dismiss() {
        if (mWindow != null) {
            mWindow.dismiss();
        }
    }
}
