/*
 * Plain stand-in for the stark "about" library's screen (outside code that no registry serves; the
 * app does not show that screen).
 */
package com.stark.more.about;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DefAboutActivity extends Activity {

    /** An entry of the list was tapped. */
    public static void onAboutItemClick(DefAboutActivity activity, DefAboutItemAdapter itemAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
