/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.dornenex.yanju.app.beautification;

public final class R$id {
}
