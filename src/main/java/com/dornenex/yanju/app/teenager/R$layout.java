/*
 * An empty final class in the teenager package, declaring no fields or methods.
 */
package com.dornenex.yanju.app.teenager;

public final class R$layout {
}
