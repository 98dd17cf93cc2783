/*
 * Captures the generic type List<Attribute> so Gson can deserialize attribute lists.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.data.entity.good.Attribute

class AttributeListTypeToken internal constructor() : com.google.gson.reflect.TypeToken<List<Attribute>>()
