package com.dornenex.yanju;

/**
 * Declares no fields, so no layout id can be read from it.
 */
public final class R$layout {
}
