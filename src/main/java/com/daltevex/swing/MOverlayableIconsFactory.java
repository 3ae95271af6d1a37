/*
 * Loads the attention overlay image from the class's own package, making a new ImageIcon on each
 * call.
 */
package com.daltevex.swing;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class MOverlayableIconsFactory {
    public static Icon getAttention() {
        return new ImageIcon(MOverlayableIconsFactory.class.getResource("overlay_attention.png"));
    }
}
