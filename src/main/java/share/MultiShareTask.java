/*
 * doBackground turns every path into a URI and emits the list; accept then receives that list,
 * attaches it to the caller's intent and starts a chooser around it.
 */
package share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

/**
 * Shares several files: their content URIs are made in the background, then the chooser opens.
 */
public class MultiShareTask implements RxUtil.Callback<ArrayList<Uri>> {

    private final ArrayList<String> paths;
    private final Intent intent;
    private final Context context;

    public MultiShareTask(ArrayList<String> paths, Intent intent, Context context) {
        this.paths = paths;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public void doBackground(ObservableEmitter<ArrayList<Uri>> emitter) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(UriUtils.file2Uri(new File(path)));
        }
        // Exactly one list is emitted, with one URI per path in the same order.
        emitter.onNext(uris);
    }

    @Override
    public void accept(ArrayList<Uri> uris) {
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // The read grant lets the app picked in the chooser open the URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share to"));
    }
}
