package io.github.evnevan.android.adapter

/** A section with a row layout (see AbstractSubAdapter). */
abstract class LayoutAdapter : AbstractSubAdapter()
