/*
 * Title bar view that inflates its own layout and takes its title and end text from XML
 * attributes. The end text view is shown only while it has text, and callers attach click handlers
 * to the views from getBack and getEnd.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import youzi.wuzi.hu.R;

/**
 * Title bar: a back button, the title (attribute titleText) and an end button (attribute endText,
 * hidden while it has no text).
 */
public class TitleView extends LinearLayout {

    private final View mBack;
    private final TextView mTitleText;
    private final TextView mEnd;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflates into this layout, so the child lookups below find the views inside it.
        LayoutInflater.from(context).inflate(R.layout.view_title, this);
        mBack = findViewById(R.id.ivTitleBack);
        mTitleText = findViewById(R.id.tvTitleText);
        mEnd = findViewById(R.id.tvTitleEnd);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        mTitleText.setText(a.getString(R.styleable.TitleView_titleText));
        // Goes through setEndText so that a missing endText attribute hides the end view from the
        // start.
        setEndText(a.getString(R.styleable.TitleView_endText));
        // Recycling the TypedArray returns it to the system after the attributes are read.
        a.recycle();
    }

    public void setTitleText(@StringRes int titleRes) {
        mTitleText.setText(titleRes);
    }

    public void setEndText(String text) {
        mEnd.setText(text);
        // Null and empty text both hide the end view with GONE, so it takes no space in the row.
        mEnd.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public View getBack() {
        return mBack;
    }

    public View getEnd() {
        return mEnd;
    }
}
