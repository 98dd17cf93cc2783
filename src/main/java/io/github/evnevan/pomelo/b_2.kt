package io.github.evnevan.pomelo

/**
 * The network component as callers look it up: hands out Retrofit implementations of service interfaces.
 */
interface b_2 {
  fun <T> a(service: Class<T>): T
}
