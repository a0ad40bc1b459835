/*
 * Three suspend helpers drive the host's fade animator: toward full or zero opacity, toward
 * timeline progress, or toggling visibility.
 */
package unnamed

suspend fun fadeToVisibility(host: FadeHost) {
    host.controller.animator.animateTo(if (host.visible) 1f else 0f)
}

suspend fun fadeToProgress(host: FadeHost) {
    if (!host.controller.animator.isRunning()) {
        // Target is the elapsed fraction, for example 2 over 4 gives 0.5, and is skipped while an
        // animation runs.
        host.controller.animator.animateTo(host.timeline.duration() / host.totalDuration())
    }
}

suspend fun toggleFade(host: FadeHost) {
    if (!host.visible) host.fadeIn() else host.fadeOut()
}
