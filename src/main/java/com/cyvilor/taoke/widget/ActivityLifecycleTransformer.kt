package com.cyvilor.taoke.widget

import io.reactivex.FlowableTransformer

/**
 * Takes an AbstractActivity. Both type arguments passed to FlowableTransformer are Upstream.
 */
internal class ActivityLifecycleTransformer<Upstream, Downstream>(private val activity: AbstractActivity) : FlowableTransformer<Upstream, Upstream>
