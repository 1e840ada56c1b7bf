package com.dornenex.yanju;

/**
 * Declares no fields, so no color id can be read from it.
 */
public final class R$color {
}
