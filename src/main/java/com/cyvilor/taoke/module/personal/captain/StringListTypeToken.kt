/*
 * Gson TypeToken that keeps the generic type ArrayList<String> at runtime.
 */
package com.cyvilor.taoke.module.personal.captain

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<ArrayList<String>>()
