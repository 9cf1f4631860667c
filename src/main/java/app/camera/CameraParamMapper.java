package app.camera;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.HashMap;
import java.util.Map;

import com.otaliastudios.cameraview.controls.Control;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CameraParamMapper {

    public static final Map<Facing, Integer> facingMap = new HashMap<>();
    public static final Map<WhiteBalance, Integer> whiteBalanceMap = new HashMap<>();
    public static final Map<Hdr, Integer> hdrMap = new HashMap<>();

    static {
        facingMap.put(Facing.BACK, 1);
        facingMap.put(Facing.FRONT, 0);
        whiteBalanceMap.put(WhiteBalance.AUTO, 1);
        whiteBalanceMap.put(WhiteBalance.CLOUDY, 6);
        whiteBalanceMap.put(WhiteBalance.DAYLIGHT, 5);
        whiteBalanceMap.put(WhiteBalance.FLUORESCENT, 3);
        whiteBalanceMap.put(WhiteBalance.INCANDESCENT, 2);
        hdrMap.put(Hdr.OFF, 0);
        hdrMap.put(Hdr.ON, 18);
    }

    public static CameraParamMapper instance;

    /**
     * Returns the first key whose mapped value equals the given value, or null.
     */
    @Nullable
    public final <C extends Control, T> C findKey(@NonNull Map<C, T> map, @NonNull T v) {
        for (C k : map.keySet()) {
            T t = map.get(k);
            if (v.equals(t)) {
                return k;
            }
        }
        return null;
    }

}
