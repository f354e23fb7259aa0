package callbacks

/**
 * DetailSoundActivity's "native ad failed" callback. It captures nothing, so it does nothing: the
 * ad slot simply stays without an ad.
 */
class LoadCallback : (Boolean) -> Unit {
    override fun invoke(failed: Boolean) {
    }
}
