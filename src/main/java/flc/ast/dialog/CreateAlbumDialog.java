/*
 * Dialog for creating an album. It collects file paths from the media picker into a four-column
 * preview grid. On confirm it checks the name, gives the listener a copy of the picked paths, and
 * resets itself for the next use. The click handlers are static and receive the dialog as an
 * argument, and the listener objects built in initView route clicks to them.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import app.album.IndexedClickListener;
import app.click.TargetClickListener;

import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.DialogCreateAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import picker.PickerEngine;
import selector.MediaSelector;
import selector.MediaType2;
import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.StkPermissionHelper;

import youzi.wuzi.hu.R;

/**
 * Asks for the name of a new album and lets the user pick the pictures and videos it starts with.
 */
public class CreateAlbumDialog extends BaseSmartDialog<DialogCreateAlbumBinding> {

    private final CreateAlbumListener listener;
    /**
     * Holds the picked paths in picking order; its data is what onConfirmClick gives to the
     * listener.
     */
    private final StkBaseAdapter<String> mPickedAdapter = new StkBaseAdapter<>(4, R.layout.item_album_preview);

    public CreateAlbumDialog(@NonNull Context context, CreateAlbumListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create_album;
    }

    @Override
    public void initView(View dialogView) {
        mDataBinding.cancelView.setOnClickListener(new IndexedClickListener(this, 0));
        mDataBinding.rightView.setOnClickListener(new IndexedClickListener(this, 1));
        mDataBinding.addCard.setOnClickListener(new TargetClickListener(this));
        // The four columns here set the preview grid layout.
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mDataBinding.listView.setAdapter(mPickedAdapter);
    }

    public static void onDismissClick(CreateAlbumDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * An album needs a name; the picked paths go to the listener and the dialog starts empty next
     * time.
     */
    public static void onConfirmClick(CreateAlbumDialog dialog, View view) {
        // Trimmed, so a name of only spaces counts as empty.
        String name = dialog.mDataBinding.nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.please_enter_album_name);
            return;
        }
        // A new list is made so the listener does not share storage with the adapter, which is
        // reset on the next lines.
        dialog.listener.onCreateAlbum(name, new ArrayList<>(dialog.mPickedAdapter.getData()));
        // Clearing the name and the picks means that reopening this dialog instance starts empty.
        dialog.mDataBinding.nameEdit.setText("");
        dialog.mPickedAdapter.setList(null);
        dialog.dismiss();
    }

    public static void onPickMediaClick(CreateAlbumDialog dialog, View view) {
        // The picker opens only after media permission is granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(dialog.getContext().getString(R.string.pic_req_media_per))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    MediaSelector selector = new MediaSelector(MediaType2.MediaKind.ALL,
                        new PickerEngine(ActivityUtils.getTopActivity()));
                    // Each result is appended, so a second pick adds to the first one; duplicate
                    // paths are not filtered, and every entry is cast to SelectMediaEntity.
                    selector.start(result -> {
                        for (Object entity : (List<?>) result) {
                            dialog.mPickedAdapter.addData(((SelectMediaEntity) entity).getPath());
                        }
                    });
                }
            }).request();
    }

    public interface CreateAlbumListener {
        /**
         * @param paths the picked files; the first one becomes the cover
         */
        void onCreateAlbum(String name, List<String> paths);
    }
}
