/*
 * Declares an empty final class with no members or behavior.
 */
package com.dornenex.yanju.domain;

public final class R$xml {
}
