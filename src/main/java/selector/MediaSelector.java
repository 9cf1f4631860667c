package selector;

import callback.SelectCallback;

import flc.ast.bean.SelectConfig;

import picker.PickerEngine;

/**
 * Picks at least one and at most config.maxSelectCount media items of one kind.
 */
public class MediaSelector {

    public final SelectorConfig config;
    private final PickerEngine engine;

    public MediaSelector(MediaType2.MediaKind kind, PickerEngine engine) {
        this.config = new SelectorConfig(kind);
        this.engine = engine;
    }

    /**
     * Opens the picker; the picked List of SelectMediaEntity is handed to callback.
     */
    public void start(SelectCallback callback) {
        // maxSelectCount is read at this moment, so changes made to config before start take
        // effect. The minimum is always 1.
        engine.pick(SelectConfig.getSelectConfig(1, config.maxSelectCount, config.kind, 0), callback);
    }
}
