/*
 * Stand-in for the stark library's result callback (outside code that no registry serves).
 */
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T data);
}
