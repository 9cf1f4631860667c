/*
 * Checks that CameraParamMapper.findKey searches a static option-to-value map backwards, returning
 * the option whose value matches, such as CLOUDY for 6, and null when no entry holds the value, as
 * with 42.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import org.junit.Test;

public class CameraParamMapperTest {

    @Test
    public void findKeyMapsACameraValueBackToItsOption() {
        CameraParamMapper mapper = new CameraParamMapper();
        assertEquals(WhiteBalance.CLOUDY, mapper.findKey(CameraParamMapper.whiteBalanceMap, 6));
        assertEquals(Facing.FRONT, mapper.findKey(CameraParamMapper.facingMap, 0));
        assertNull(mapper.findKey(CameraParamMapper.whiteBalanceMap, 42));
    }
}
