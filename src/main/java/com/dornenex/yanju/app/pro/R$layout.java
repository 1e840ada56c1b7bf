/*
 * Empty layout-resource holder for this package; it declares no members.
 */
package com.dornenex.yanju.app.pro;

public final class R$layout {
}
