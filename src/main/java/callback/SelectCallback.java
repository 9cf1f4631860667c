package callback;

/**
 * Gets the result of the media picker: a List of SelectMediaEntity.
 */
public interface SelectCallback {
    /**
     * Typed Object, so receivers cast result to the list themselves.
     */
    void onResult(Object result);
}
