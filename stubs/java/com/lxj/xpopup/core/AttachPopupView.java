/*
 * Stand-in for the XPopup library's popup attached to a view (outside code that no registry
 * serves).
 */
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }
}
