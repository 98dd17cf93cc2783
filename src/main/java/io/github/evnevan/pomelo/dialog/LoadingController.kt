/*
 * Names the loading helper interface within the dialog package.
 */
package io.github.evnevan.pomelo.dialog

typealias LoadingController = io.github.evnevan.pomelo.b.a_2
