/*
 * Resource holder class for this package with no fields.
 */
package com.dornenex.yanju.app.ads;

public final class R$xml {
}
