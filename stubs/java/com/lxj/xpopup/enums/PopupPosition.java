/*
 * Stand-in for the XPopup library's popup positions (outside code that no registry serves).
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
