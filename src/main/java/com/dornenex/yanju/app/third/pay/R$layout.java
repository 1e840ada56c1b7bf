/*
 * Empty final class whose only member is a public no-argument constructor.
 */
package com.dornenex.yanju.app.third.pay;

public final class R$layout {
    public R$layout()
    {
    }
}
