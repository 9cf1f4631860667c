/*
 * Plain stand-in for the stark camera-kit library's tool list adapter (outside code that no
 * registry serves; the app does not show that screen).
 */
package com.stark.camera.kit.adapter;

public class CameraKitAdapter {
}
