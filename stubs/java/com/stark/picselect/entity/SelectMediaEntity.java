/*
 * Stand-in for the stark picture-select library's media item (outside code that no registry
 * serves): one picture or video of the device, by its file path.
 */
package com.stark.picselect.entity;

import com.stark.picselect.constants.MediaType;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable {

    private final String path;
    private final MediaType.Type type;

    public SelectMediaEntity(String path, MediaType.Type type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public MediaType.Type getType() {
        return type;
    }
}
