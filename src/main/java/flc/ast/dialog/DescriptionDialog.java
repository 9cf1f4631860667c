/*
 * Edit dialog opened from the album menu for the shared albumEntity's description. It shows the
 * current text, and on confirm writes the trimmed input back and calls notifyAlbumUpdated. Any
 * other click just closes it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogDescriptionBinding;

import stark.common.basic.base.BaseSmartDialog;

import youzi.wuzi.hu.R;

/**
 * Edits the description of the album of the edit menu.
 */
public class DescriptionDialog extends BaseSmartDialog<DialogDescriptionBinding> implements View.OnClickListener {

    private final AlbumEditDialog editDialog;

    public DescriptionDialog(@NonNull Context context, AlbumEditDialog editDialog) {
        super(context);
        this.editDialog = editDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_description;
    }

    @Override
    public void initView(View dialogView) {
        // Reads albumEntity, so the edit menu must have it set before this dialog is shown.
        mDataBinding.inputEdit.setText(editDialog.albumEntity.desc);
        mDataBinding.cancelText.setOnClickListener(this);
        mDataBinding.determineText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvDescDetermine) {
            // An empty description is accepted, unlike an empty name in RenameDialog.
            editDialog.albumEntity.desc = mDataBinding.inputEdit.getText().toString().trim();
            editDialog.notifyAlbumUpdated();
        }
        dismiss();
    }
}
