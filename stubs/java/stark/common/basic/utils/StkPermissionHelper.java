/*
 * Stand-in for the stark library's runtime-permission helper (outside code that no registry
 * serves), backed by utilcodex's PermissionUtils. "stark.permission.ACCESS_IMAGE_VIDEO" stands for
 * the platform's permissions to read pictures and videos.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    public static class Builder {
        private final String[] mPermissions;
        private String mDesc;
        private ACallback mCallback;

        Builder(String[] permissions) {
            mPermissions = permissions;
        }

        /** Why the permission is needed; told to the user when it is refused. */
        public Builder reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        public void request() {
            List<String> platform = new ArrayList<>();
            for (String permission : mPermissions) {
                if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                    platform.add(permission);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    platform.add(Manifest.permission.READ_MEDIA_IMAGES);
                    platform.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    platform.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
            PermissionUtils.permission(platform.toArray(new String[0]))
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            if (mCallback != null) {
                                mCallback.onGranted();
                            }
                        }

                        @Override
                        public void onDenied() {
                            if (!TextUtils.isEmpty(mDesc)) {
                                ToastUtils.showShort(mDesc);
                            }
                        }
                    })
                    .request();
        }
    }
}
