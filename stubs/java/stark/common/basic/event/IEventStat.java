/*
 * Stand-in for the stark library's event-statistics interface (outside code that no registry serves).
 */
package stark.common.basic.event;

public interface IEventStat {

    /** Told when a statistics event has been recorded. */
    interface IStatEventCallback {
        void onStatOKCb();
    }
}
