package com.dornenex.yanju.app.profile;

/**
 * Declares no members; view ids in the fragments appear as literal numbers.
 */
public final class R$id {}
