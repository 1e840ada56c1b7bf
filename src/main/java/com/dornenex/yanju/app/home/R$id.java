/*
 * Declares no fields or methods; view lookups in the shown code pass literal numeric ids.
 */
package com.dornenex.yanju.app.home;

public final class R$id {
}
