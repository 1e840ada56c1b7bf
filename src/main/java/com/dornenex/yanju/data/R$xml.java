/*
 * Empty final class with no declared members.
 */
package com.dornenex.yanju.data;

public final class R$xml {
}
