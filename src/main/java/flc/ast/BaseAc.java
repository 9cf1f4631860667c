package flc.ast;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.TitleView;

import stark.common.basic.base.BaseActivity1;

import youzi.wuzi.hu.R;

/**
 * Base of the app's screens: the title bar of the layout (id title) goes back on its back button
 * and calls onClickEnd on its end button.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseActivity1<DB> {

    protected TitleView mTitle;

    /**
     * Runs after setContentView, so the layout's title view can be found here.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        mTitle = findViewById(R.id.title);
        // Layouts without a view of id title get no title bar handling.
        if (mTitle != null) {
            mTitle.getBack().setOnClickListener(v -> onBackPressed());
            mTitle.getEnd().setOnClickListener(v -> onClickEnd());
        }
    }

    /**
     * The end button of the title bar was tapped.
     */
    public void onClickEnd() {
    }
}
