/*
 * Stand-in for the stark library's RxJava helper (outside code that no registry serves): work runs
 * on RxJava's io threads and its results arrive on the main thread.
 */
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.basic.inf.IRetCallback;

public class RxUtil {

    public interface Callback<T> {
        /** Runs on an io thread; each value given to the emitter reaches accept. */
        void doBackground(ObservableEmitter<T> emitter);

        /** Runs on the main thread. */
        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, Throwable::printStackTrace);
    }

    public static <T> void get(IRetCallback<T> callback, Supplier<T> supplier) {
        Observable.fromSupplier(supplier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onResult, Throwable::printStackTrace);
    }
}
