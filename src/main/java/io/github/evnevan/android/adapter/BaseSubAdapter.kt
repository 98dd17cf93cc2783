package io.github.evnevan.android.adapter

/** A section with a data-binding row layout (see AbstractSubAdapter). */
abstract class BaseSubAdapter : AbstractSubAdapter()
