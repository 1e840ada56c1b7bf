package com.dornenex.yanju;

/**
 * Declares no fields, so no xml id can be read from it.
 */
public final class R$xml {
}
