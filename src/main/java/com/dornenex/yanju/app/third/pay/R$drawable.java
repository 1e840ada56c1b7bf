/*
 * Empty final class that declares only a public no-argument constructor and holds no fields.
 */
package com.dornenex.yanju.app.third.pay;

public final class R$drawable {
    public R$drawable()
    {
    }
}
