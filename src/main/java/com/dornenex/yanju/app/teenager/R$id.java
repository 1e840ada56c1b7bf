/*
 * An empty final class in the teenager package; it declares no members.
 */
package com.dornenex.yanju.app.teenager;

public final class R$id {
}
