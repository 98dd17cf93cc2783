/*
 * Gives Gson the full List<Child> type so it can deserialize JSON arrays of Child.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.data.entity.good.Child

class GoodChildList internal constructor() : com.google.gson.reflect.TypeToken<List<Child>>()
