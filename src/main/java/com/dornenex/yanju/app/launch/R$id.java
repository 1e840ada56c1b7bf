/*
 * Empty final class in this package; it declares no members.
 */
package com.dornenex.yanju.app.launch;

public final class R$id {
}
