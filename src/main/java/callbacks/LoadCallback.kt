package callbacks

/**
 * DetailSoundActivity's "native ad failed" callback. It captures nothing, so it does nothing: the
 * ad slot simply stays without an ad. (The number is the decompiled lambda's case; 1 is the only one.)
 */
class LoadCallback(private val case: Int) : (Boolean) -> Unit {
    override fun invoke(failed: Boolean) {
    }
}
