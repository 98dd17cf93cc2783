package com.cyvilor.taoke.module.common.ui

import com.cyvilor.taoke.utilities.UrlParamParser
import io.github.evnevan.android.c_2

/**
 * Each invoke() builds a new UrlParamParser, so instances are never shared.
 */
internal object CouponUtilsProvider : Function0<UrlParamParser> by {
  UrlParamParser(c_2.a())
}
