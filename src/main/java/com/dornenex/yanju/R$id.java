package com.dornenex.yanju;

/**
 * Declares no fields, so no view id can be read from it.
 */
public final class R$id {
}
