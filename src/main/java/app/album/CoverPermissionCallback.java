/*
 * After permission is granted for the album edit dialog, opens a photo picker on the current top
 * activity. The picked photo's path becomes the dialog's album cover, and the dialog is then told
 * to refresh.
 */
package app.album;

import com.blankj.utilcode.util.ActivityUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.dialog.AlbumEditDialog;

import java.util.List;

import callback.SelectCallback;
import picker.PickerEngine;
import selector.MediaSelector;
import selector.MediaType2;
import stark.common.basic.utils.StkPermissionHelper;

public class CoverPermissionCallback extends StkPermissionHelper.ACallback {
    public final AlbumEditDialog dialog;

    public CoverPermissionCallback(AlbumEditDialog albumEditDialog) {
        this.dialog = albumEditDialog;
    }

    @Override
    public void onGranted() {
        MediaSelector selector = new MediaSelector(MediaType2.MediaKind.PHOTO,
                new PickerEngine(ActivityUtils.getTopActivity()));
        // only a single photo can be picked as the cover
        selector.config.maxSelectCount = 1;
        selector.start(new SelectCallback() {
            @Override
            public void onResult(Object result) {
                // The result is read as a list of SelectMediaEntity, and only its first entry is
                // used, so the picker must return at least one item.
                List list = (List) result;
                dialog.albumEntity.coverPath = ((SelectMediaEntity) list.get(0)).getPath();
                dialog.notifyAlbumUpdated();
            }
        });
    }
}
