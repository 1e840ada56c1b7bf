/*
 * Empty final class with a single public no-argument constructor and no fields.
 */
package com.dornenex.yanju.app.third.pay;

public final class R$id {
    public R$id()
    {
    }
}
