/*
 * Declares SortType, a member-less annotation kept only in source.
 */
package com.cyvilor.taoke.utilities

@Retention(AnnotationRetention.SOURCE)
annotation class SortType
