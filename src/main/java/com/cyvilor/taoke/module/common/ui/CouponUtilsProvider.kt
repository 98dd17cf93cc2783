package com.cyvilor.taoke.module.common.ui

import com.cyvilor.taoke.utilities.CommonUtil
import io.github.evnevan.android.c_2

/**
 * Each invoke() builds a new CommonUtil, so instances are never shared.
 */
internal object CouponUtilsProvider : Function0<CommonUtil> by {
  CommonUtil(c_2.a())
}
