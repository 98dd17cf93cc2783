package com.cyvilor.taoke.module.common.ui

import c.c.a.b.a_2

/**
 * Subclassing keeps List<String> in the generic supertype, where reflection can read it.
 */
class StringListTypeToken internal constructor() : a_2<List<String>>()
