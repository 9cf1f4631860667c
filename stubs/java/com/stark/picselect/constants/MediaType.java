/*
 * Stand-in for the stark picture-select library's media types (outside code that no registry
 * serves).
 */
package com.stark.picselect.constants;

public class MediaType {

    public enum Type {
        IMAGE,
        VIDEO
    }
}
