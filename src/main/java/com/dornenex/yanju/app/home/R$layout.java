/*
 * Declares no fields or methods; the shown code inflates layouts by literal numeric ids.
 */
package com.dornenex.yanju.app.home;

public final class R$layout {
}
