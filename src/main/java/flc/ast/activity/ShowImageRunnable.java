package flc.ast.activity;

import androidx.fragment.app.Fragment;

/**
 * Runs once the editor shows its picture: opens the tool that PictureEditActivity.goTo named in the
 * "content" extra, if any.
 */
public class ShowImageRunnable implements Runnable {

    private final PictureEditActivity mActivity;

    public ShowImageRunnable(PictureEditActivity activity) {
        mActivity = activity;
    }

    @Override
    public void run() {
        // When goTo named no tool the extra is null and null is passed on.
        mActivity.showFragment((Class<? extends Fragment>) mActivity.getIntent().getSerializableExtra("content"));
    }
}
