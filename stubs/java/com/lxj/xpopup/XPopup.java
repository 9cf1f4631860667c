/*
 * Stand-in for the XPopup library (outside code that no registry serves): the builder of a custom
 * popup shown under an anchor view.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {

    public static class Builder {
        private View atView;

        public Builder(Context context) {
        }

        /** Bottom is the only position: the popup shows under its anchor. */
        public Builder popupPosition(PopupPosition popupPosition) {
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /** The popup never darkens the screen behind it, so only false is honoured. */
        public Builder hasShadowBg(Boolean hasShadowBg) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.atView = atView;
            return popupView;
        }
    }
}
