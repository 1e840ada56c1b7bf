/*
 * An empty final class with no fields, constructors or methods.
 */
package com.dornenex.yanju.app.third;

public final class R$id {
}
