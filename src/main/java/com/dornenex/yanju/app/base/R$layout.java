/*
 * Layout resource holder class that declares no members.
 */
package com.dornenex.yanju.app.base;

public final class R$layout {
}
