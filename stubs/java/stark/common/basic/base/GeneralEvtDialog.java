/*
 * Stand-in for the stark library's message dialog (outside code that no registry serves): the
 * message with a cancel and a confirm button; both close it and the confirm button then calls its
 * listener.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.click.TargetClickListener;

public class GeneralEvtDialog extends Dialog {

    private final View.OnClickListener mRightBtnListener;
    private final TextView mRightBtn;

    private GeneralEvtDialog(Builder builder) {
        super(builder.activity);
        mRightBtnListener = builder.rightBtnListener;
        int padding = (int) (20 * builder.activity.getResources().getDisplayMetrics().density);
        TextView content = new TextView(builder.activity);
        content.setId(android.R.id.message);
        content.setText(builder.content);
        content.setTextColor(builder.contentColor);
        content.setPadding(padding, padding, padding, padding);
        TextView leftBtn = button(builder.activity, "取消", Color.GRAY, padding);
        leftBtn.setId(android.R.id.button2);
        mRightBtn = button(builder.activity, "确定", builder.rightBtnTextColor, padding);
        mRightBtn.setId(android.R.id.button1);
        LinearLayout buttons = new LinearLayout(builder.activity);
        buttons.addView(leftBtn, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(mRightBtn, new LinearLayout.LayoutParams(0, -2, 1));
        LinearLayout root = new LinearLayout(builder.activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(content);
        root.addView(buttons);
        setContentView(root);
        View.OnClickListener click = new TargetClickListener(this);
        leftBtn.setOnClickListener(click);
        mRightBtn.setOnClickListener(click);
    }

    private static TextView button(Activity activity, String text, int color, int padding) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, padding / 2, 0, padding / 2);
        return button;
    }

    /** A button was tapped. */
    public static void onViewClick(GeneralEvtDialog dialog, View view) {
        dialog.dismiss();
        if (view == dialog.mRightBtn && dialog.mRightBtnListener != null) {
            dialog.mRightBtnListener.onClick(view);
        }
    }

    public static class Builder {
        private final Activity activity;
        private String content;
        private int contentColor = Color.BLACK;
        private View.OnClickListener rightBtnListener;
        private int rightBtnTextColor = Color.BLACK;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder contentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener rightBtnListener) {
            this.rightBtnListener = rightBtnListener;
            return this;
        }

        public Builder rightBtnTextColor(int rightBtnTextColor) {
            this.rightBtnTextColor = rightBtnTextColor;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
