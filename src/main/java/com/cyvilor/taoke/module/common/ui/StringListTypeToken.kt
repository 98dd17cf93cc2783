/*
 * A TypeToken subclass that keeps List<String> available at runtime for Gson.
 */
package com.cyvilor.taoke.module.common.ui

import com.google.gson.reflect.TypeToken

class StringListTypeToken internal constructor() : TypeToken<List<String>>()
