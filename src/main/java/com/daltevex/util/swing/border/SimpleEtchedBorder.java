package com.daltevex.util.swing.border;

import javax.swing.border.EtchedBorder;

/**
 * A lowered etched border in the look and feel's colours.
 */
public class SimpleEtchedBorder extends EtchedBorder {
}
