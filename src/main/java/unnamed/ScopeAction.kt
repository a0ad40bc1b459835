package unnamed

import timber.log.Timber

/** The pictures screen's error handler (kind 2): a failed page of synchronised pictures is logged; the list keeps what it shows. */
class ScopeAction(private val viewModel: PicturesViewModel, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.tag("CaptureViewModel").e(error, "Loading the synchronised pictures failed")
    }
}
