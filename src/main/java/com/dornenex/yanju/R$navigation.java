package com.dornenex.yanju;

/**
 * Declares no fields, so no navigation id can be read from it.
 */
public final class R$navigation {
}
