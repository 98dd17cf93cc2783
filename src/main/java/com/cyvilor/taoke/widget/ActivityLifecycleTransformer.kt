package com.cyvilor.taoke.widget

import d.a.j_2

/**
 * Takes an AbstractActivity. Both type arguments passed to j_2 are Upstream.
 */
internal class ActivityLifecycleTransformer<Upstream, Downstream>(private val activity: AbstractActivity) : j_2<Upstream, Upstream>
