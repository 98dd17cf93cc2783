/*
 * Each invoke returns a CommunityApi obtained by passing the interface class to a_2.a(b_2)'s a.
 */
package com.cyvilor.taoke.module.common.ui

import com.cyvilor.taoke.captain.CommunityApi
import io.github.evnevan.pomelo.b_2

internal object ApiServiceProviderE : Function0<CommunityApi> by {
  io.github.evnevan.android.ext.a_2.a(b_2::class.java).a(CommunityApi::class.java)
}
