/*
 * Routes clicks in a create-album dialog to one of two static handlers, chosen by the index fixed
 * at construction: 0 calls onDismissClick and any other value calls onConfirmClick.
 */
package app.album;

import android.view.View;

import flc.ast.dialog.CreateAlbumDialog;

public final class IndexedClickListener implements View.OnClickListener {
    public final int type;
    public final CreateAlbumDialog dialog;

    public IndexedClickListener(CreateAlbumDialog createAlbumDialog, int i) {
        this.type = i;
        this.dialog = createAlbumDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CreateAlbumDialog.onDismissClick(this.dialog, view);
                return;
            default:
                CreateAlbumDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
