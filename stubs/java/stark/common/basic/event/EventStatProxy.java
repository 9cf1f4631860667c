/*
 * Stand-in for the stark library's event-statistics and ad-slot proxy (outside code that no
 * registry serves). Statistics and ad services are not rebuilt: the page events record nothing and
 * the containers stay empty; a click statistic reports back at once.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }

    public void statClick(Object page, IEventStat.IStatEventCallback callback) {
        callback.onStatOKCb();
    }
}
