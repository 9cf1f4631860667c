/*
 * Reuses the private album manager for public1 albums; overriding getType changes both the queried
 * type and the type of new albums.
 */
package flc.ast.activity;

import flc.ast.bean.AlbumEntity;

import youzi.wuzi.hu.R;

public class PublicAlbumMangeActivity extends PrivateAlbumMangeActivity {

    @Override
    public void initView() {
        super.initView();
        mTitle.setTitleText(R.string.local_album);
    }

    @Override
    public AlbumEntity.AlbumType getType() {
        return AlbumEntity.AlbumType.public1;
    }
}
