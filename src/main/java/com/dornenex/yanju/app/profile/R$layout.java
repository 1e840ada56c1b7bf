package com.dornenex.yanju.app.profile;

/**
 * Declares no members; layout ids are passed as literal numbers instead.
 */
public final class R$layout {}
