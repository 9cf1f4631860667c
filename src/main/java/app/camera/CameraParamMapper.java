/*
 * Translates CameraView control enums into Camera2 integer constants for lens facing, white
 * balance and HDR scene mode, and translates them back. The static initializer fills the three
 * maps once, when the class loads. findKey then walks any of them in reverse to turn a Camera2
 * value into its control. The maps are public and mutable, so entries added elsewhere change both
 * directions of the lookup.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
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
        facingMap.put(Facing.BACK, CameraCharacteristics.LENS_FACING_BACK);
        facingMap.put(Facing.FRONT, CameraCharacteristics.LENS_FACING_FRONT);
        whiteBalanceMap.put(WhiteBalance.AUTO, CameraCharacteristics.CONTROL_AWB_MODE_AUTO);
        whiteBalanceMap.put(WhiteBalance.CLOUDY, CameraCharacteristics.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT);
        whiteBalanceMap.put(WhiteBalance.DAYLIGHT, CameraCharacteristics.CONTROL_AWB_MODE_DAYLIGHT);
        whiteBalanceMap.put(WhiteBalance.FLUORESCENT, CameraCharacteristics.CONTROL_AWB_MODE_FLUORESCENT);
        whiteBalanceMap.put(WhiteBalance.INCANDESCENT, CameraCharacteristics.CONTROL_AWB_MODE_INCANDESCENT);
        hdrMap.put(Hdr.OFF, CameraCharacteristics.CONTROL_SCENE_MODE_DISABLED);
        hdrMap.put(Hdr.ON, CameraCharacteristics.CONTROL_SCENE_MODE_HDR);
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
