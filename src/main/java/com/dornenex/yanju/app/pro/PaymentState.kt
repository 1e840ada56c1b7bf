package com.dornenex.yanju.app.pro

/**
 * What the pro screen hears about a purchase from ProViewModel.purchaseState. [Success]: after a
 * refresh the server reports the user as pro. [Refresh]: a purchase that still has to be settled
 * here (the pending ProPaymentState record is written and cleared, the pro state read again and
 * the screen left); the server-side pay flow of this app settles orders on the server, so
 * ProViewModel does not produce it.
 */
sealed class PaymentState {
    object Success : PaymentState()
    object Refresh : PaymentState()
}
