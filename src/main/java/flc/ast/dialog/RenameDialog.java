/*
 * Edit dialog opened from the album menu that renames the shared albumEntity. It starts with the
 * current name and saves the trimmed input through the edit menu.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogRenameBinding;

import stark.common.basic.base.BaseSmartDialog;

import youzi.wuzi.hu.R;

/**
 * Renames the album of the edit menu.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> implements View.OnClickListener {

    private final AlbumEditDialog editDialog;

    public RenameDialog(@NonNull Context context, AlbumEditDialog editDialog) {
        super(context);
        this.editDialog = editDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    public void initView(View dialogView) {
        // Reads albumEntity, so it must already be set on the edit menu.
        mDataBinding.etInput.setText(editDialog.albumEntity.name);
        mDataBinding.tvRenameCancel.setOnClickListener(this);
        mDataBinding.tvRenameDetermine.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvRenameDetermine) {
            String name = mDataBinding.etInput.getText().toString().trim();
            // A blank name shows a toast and returns before dismiss, so the dialog stays open and
            // the album keeps its old name.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.please_enter_album_name);
                return;
            }
            // Changes the shared entity in place, then the edit menu sends it to its listener.
            editDialog.albumEntity.name = name;
            editDialog.notifyAlbumUpdated();
        }
        dismiss();
    }
}
