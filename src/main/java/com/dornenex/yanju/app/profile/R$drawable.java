package com.dornenex.yanju.app.profile;

/**
 * Declares no members; this code refers to drawables by literal numeric ids.
 */
public final class R$drawable {}
