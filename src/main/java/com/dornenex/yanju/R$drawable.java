package com.dornenex.yanju;

/**
 * Declares no fields, so no drawable id can be read from it.
 */
public final class R$drawable {
}
