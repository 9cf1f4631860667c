package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogDelAlbumBinding;

import stark.common.basic.base.BaseSmartDialog;

import youzi.wuzi.hu.R;

/**
 * Confirms the deletion of the checked albums; the option decides whether their files go to the
 * recycle bin too.
 */
public class DeleteAlbumDialog extends BaseSmartDialog<DialogDelAlbumBinding> implements View.OnClickListener {

    private final DeleteAlbumListener listener;

    public DeleteAlbumDialog(@NonNull Context context, DeleteAlbumListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_del_album;
    }

    @Override
    public void initView(View dialogView) {
        // Tapping the option toggles it; the dialog stays open.
        mDataBinding.tvDelAlbum2.setOnClickListener(this);
        mDataBinding.tvAlbumCancel.setOnClickListener(this);
        mDataBinding.ivAlbumDetermine.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDelAlbum2:
                v.setSelected(!v.isSelected());
                // Returns so the toggle does not dismiss the dialog.
                return;
            case R.id.ivAlbumDetermine:
                // Sends the option's state at the moment of confirming.
                listener.onDelete(mDataBinding.tvDelAlbum2.isSelected());
                break;
        }
        // Every other click, including cancel, dismisses without calling the listener.
        dismiss();
    }

    public interface DeleteAlbumListener {
        /**
         * @param isCheck true to move the albums' files to the recycle bin as well
         */
        void onDelete(boolean isCheck);
    }
}
