/*
 * Popup menu attached to the album title with four actions. Every click dismisses the menu first.
 * Select goes straight to the listener. Rename and description open dialogs that edit albumEntity
 * in place and then call notifyAlbumUpdated. Cover asks for media permission and passes this
 * dialog to CoverPermissionCallback. albumEntity has to be set before an edit action is chosen.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.AttachPopupView;

import app.album.CoverPermissionCallback;

import flc.ast.bean.AlbumEntity;
import flc.ast.databinding.DialogAlbumEditBinding;

import stark.common.basic.utils.StkPermissionHelper;

import youzi.wuzi.hu.R;

/**
 * Menu under the album screen's title: select files, rename, describe, change the cover.
 */
public class AlbumEditDialog extends AttachPopupView implements View.OnClickListener {

    /**
     * Set by the caller before showing. RenameDialog and DescriptionDialog read it and change its
     * fields directly.
     */
    public AlbumEntity albumEntity;
    private final AlbumEditListener listener;

    public AlbumEditDialog(@NonNull Context context, AlbumEditListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_album_edit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogAlbumEditBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The menu closes before any follow-up dialog or permission prompt opens.
        dismiss();
        switch (v.getId()) {
            case R.id.tvAlbumSelect:
                listener.onSelect();
                break;
            case R.id.tvAlbumRename:
                new RenameDialog(getContext(), this).show();
                break;
            case R.id.tvAlbumDesc:
                new DescriptionDialog(getContext(), this).show();
                break;
            case R.id.tvAlbumCover:
                // The cover change only continues inside the callback once media access is
                // granted.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getContext().getString(R.string.pic_req_media_per))
                    .callback(new CoverPermissionCallback(this))
                    .request();
                break;
        }
    }

    /**
     * The album was edited: the listener shows and saves it.
     */
    public void notifyAlbumUpdated() {
        // Passes the same instance the edit dialogs changed, not a copy.
        listener.onUpData(albumEntity);
    }

    public interface AlbumEditListener {
        void onUpData(AlbumEntity data);

        void onSelect();
    }
}
