// Stand-in for Compose animation's AnimationSpec under its real name: the one spec type of the Compose stand-in.
package androidx.compose.animation.core

typealias AnimationSpec<T> = unnamed.AnimationSpec
