/*
 * Plain stand-in for the stark "about" library's item adapter (outside code that no registry
 * serves; the app does not show that screen).
 */
package com.stark.more.about;

public class DefAboutItemAdapter {
}
