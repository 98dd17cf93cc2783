package io.github.evnevan.pomelo

/** Response observer without a loading helper. */
open class a<T> : a_2<T>()
