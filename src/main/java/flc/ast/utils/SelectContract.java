/*
 * Activity-result contract that starts SelectActivity with a SelectConfig extra and reads the
 * picked media list back from the RESULTS extra.
 */
package flc.ast.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.SelectActivity;
import flc.ast.bean.SelectConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the media picker with a SelectConfig; the result is the picked list, empty when the picker
 * was left without confirming.
 */
public class SelectContract extends ActivityResultContract<SelectConfig, List<SelectMediaEntity>> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, SelectConfig config) {
        return new Intent(context, SelectActivity.class).putExtra(SelectActivity.CONFIG, config);
    }

    @Override
    public List<SelectMediaEntity> parseResult(int resultCode, @Nullable Intent intent) {
        // A cancelled picker or a result with no intent gives an empty list instead of null, so
        // callers can loop over the result without a check.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new ArrayList<>();
        }
        // The list comes back as a Serializable extra and is cast unchecked to the element type.
        return (List<SelectMediaEntity>) intent.getSerializableExtra(SelectActivity.RESULTS);
    }
}
