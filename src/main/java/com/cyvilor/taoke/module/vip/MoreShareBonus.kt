package com.cyvilor.taoke.module.vip

/**
 *
 * 更多分享奖
 */
class MoreShareBonus
