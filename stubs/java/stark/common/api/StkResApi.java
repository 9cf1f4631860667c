/*
 * Stand-in for the stark content-server client (outside code that no registry serves). It does the
 * real HTTP GET and JSON parsing, off the main thread, and answers on the main thread. The scheme,
 * host and port of the URL it is given are replaced by the setting HOST (a system property, by
 * default this machine), so no address that the code names is ever called; ContentServer is the
 * replacement server.
 */
package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.bean.StkResBean;

public class StkResApi {

    /** The setting that points the client at the content server: "http://host:port". */
    public static final String HOST = "stk.res.host";

    /** One page of the server's answer. */
    private static class Page {
        int code;
        String msg;
        List<StkResBean> data;
    }

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        return params;
    }

    /** Fetches one page of the tag's pictures; the callback is dropped once the owner is destroyed. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                          ResultCallback<List<StkResBean>> callback) {
        Single.fromCallable(() -> fetch(url, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                        callback.onResult(page.code == 0, page.msg, page.code == 0 ? page.data : null);
                    }
                }, e -> {
                    if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                        callback.onResult(false, "网络请求失败：" + e.getMessage(), null);
                    }
                });
    }

    private static Page fetch(String url, Map<String, Object> params) throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            query.append(query.length() == 0 ? '?' : '&').append(param.getKey()).append('=').append(param.getValue());
        }
        String host = System.getProperty(HOST, "http://localhost:8080");
        HttpURLConnection connection = (HttpURLConnection) new URL(host + new URL(url).getPath() + query).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, Page.class);
            }
        } finally {
            connection.disconnect();
        }
    }
}
