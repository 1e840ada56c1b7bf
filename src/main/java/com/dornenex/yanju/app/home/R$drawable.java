/*
 * Declares no fields or methods; the shown code refers to drawables by literal numeric ids.
 */
package com.dornenex.yanju.app.home;

public final class R$drawable {
}
