/*
 * Builds a key template for the key type named by the "HmacKey" type URL from a parameters object,
 * and exposes shared helpers and lookup tables through the companion object. In d, the tag size
 * and hash type go into one nested builder, then that result and the key size go into a format
 * builder. The format is serialized into the template alongside the output variant. The companion
 * also reads a 33-bit timestamp from a byte buffer, appends values to a StringBuilder and resumes
 * a coroutine continuation with a task's outcome.
 */
package app.crypto.tink

import mf.j0_2
import n7.r
import o8.al2
import o8.db1
import o8.em2
import o8.fl2
import o8.gc2
import o8.hl2
import o8.jh2
import o8.jj2
import o8.ll2
import o8.rx1
import o8.s13
import o8.t13
import o8.th2
import o8.wr0
import o8.ww1
import o8.zi2
import qf.f_2
import qf.t_2
import u8.yd_2
import u8.zd_2
import analytics.internal.k0_2
import java.security.GeneralSecurityException
import kotlin.coroutines.Continuation

open class TinkKeyFactory() : wr0, t13, jh2, s13, k0_2 {
    override fun a_7(): Any? {
        return (yd_2.t.s.a() as zd_2).b()
    }

    @Throws(GeneralSecurityException::class)
    override fun d(params: gc2): th2 {
        // The unchecked cast throws ClassCastException for any other parameter type, before any
        // builder work starts.
        val hmacParameters = params as zi2
        val keyTemplate = ll2.w()
        keyTemplate.i("type.googleapis.com/google.crypto.tink.HmacKey")
        val formatBuilder = fl2.y()
        val paramsBuilder = hl2.y()
        val tagSize = hmacParameters.b
        paramsBuilder.g()
        hl2.D(paramsBuilder.t as hl2, tagSize)
        val hashType = hmacParameters.d
        // Looks the hash type up in a map; a value with no entry aborts with
        // GeneralSecurityException instead of yielding a template with no hash set.
        val hashTypeEnum = jj2.b.b.get(hashType) as Enum<*>?
            ?: throw GeneralSecurityException("Unable to convert object enum: $hashType")
        paramsBuilder.g()
        hl2.C(paramsBuilder.t as hl2, hashTypeEnum as al2)
        val hmacParams = paramsBuilder.e() as hl2
        formatBuilder.g()
        fl2.E(formatBuilder.t as fl2, hmacParams)
        val keySize = hmacParameters.a
        formatBuilder.g()
        fl2.F(formatBuilder.t as fl2, keySize)
        // The key size and nested parameters must both be set before this point, because the
        // format is serialized here and later changes to the builder are not reflected.
        keyTemplate.j((formatBuilder.e() as fl2).a())
        val variant = hmacParameters.c
        // The variant uses a second lookup map with the same failure rule as the hash type.
        val variantEnum = jj2.a.b.get(variant) as Enum<*>?
            ?: throw GeneralSecurityException("Unable to convert object enum: $variant")
        keyTemplate.h(variantEnum as em2)
        return th2.a(keyTemplate.e() as ll2)
    }

    override fun e(resource: Any?) {
        (resource as r).D2()
    }

    companion object {
        @JvmField
        val attrIds = intArrayOf(16842948)

        @JvmField
        val channelCounts = intArrayOf(1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8)

        /**
         * Reads a 33-bit timestamp from the header at [firstHeaderPosition], or returns the unset time
         * value when the header does not match.
         */
        @JvmStatic
        fun parseStreamHeader(buffer: rx1, firstHeaderPosition: Int, startCodeExpBitPattern: Int): Long {
            buffer.e(firstHeaderPosition)
            // Fewer than 5 readable bytes (c minus b) returns the sentinel -9223372036854775807
            // rather than reading past the end.
            if (buffer.c - buffer.b < 5) {
                return -9223372036854775807L
            }
            val g = buffer.g()
            // Accepts only when bit 23 of g is clear, bits 8 to 20 equal the expected pattern and
            // bit 5 is set. It also needs l() to be at least 7 with 7 bytes left, and bit 4 of l()
            // set; l() is called twice, so the order of these checks matters.
            if ((8388608 and g) != 0 || ((g shr 8) and 8191) != startCodeExpBitPattern || (g and 32) == 0 || buffer.l() < 7 || (buffer.c - buffer.b) < 7 || (buffer.l() and 16) != 16) {
                return -9223372036854775807L
            }
            val bArr = ByteArray(6)
            buffer.a(bArr, 0, 6)
            // Packs bytes 0 to 3 fully plus the top bit of byte 4 into 33 bits; six 0xFF bytes
            // give 8589934591.
            return (bArr[0].toLong() and 255) shl 25 or ((bArr[1].toLong() and 255) shl 17) or ((bArr[2].toLong() and 255) shl 9) or ((bArr[3].toLong() and 255) shl 1) or ((bArr[4].toLong() and 255) shr 7)
        }

        @JvmStatic
        fun <T> appendValue(sb: StringBuilder, value: T, converter: ((T) -> CharSequence)?) {
            // A supplied converter wins over every type check; a null value appends the text
            // "null".
            when {
                converter != null -> sb.append(converter(value))
                value == null || value is CharSequence -> sb.append(value as CharSequence?)
                value is Char -> sb.append(value)
                else -> sb.append(value.toString())
            }
        }

        @JvmStatic
        fun <T> resumeWithResult(task: j0_2<T>, continuation: Continuation<T>, disableCancellation: Boolean) {
            val state = task.k()
            val result = task.f(state)
            // A non-null f(state) is treated as the failure cause, so h(state) is read only on
            // success.
            val resultWrapped: Result<T> = if (result != null) {
                Result.failure(result)
            } else {
                Result.success(task.h(state))
            }
            if (disableCancellation) {
                val continuationCasted = continuation as f_2<T>
                val delegate = continuationCasted.w
                val expectedPreviousContext = continuationCasted.y
                val _context = delegate.context
                val updatedContext = t_2.b(_context, expectedPreviousContext)
                val ucp = if (updatedContext !== t_2.a_5) {
                    mf.t_2.b(delegate, _context, updatedContext)
                } else {
                    null
                }
                // The finally block runs t_2.a even if resumeWith throws, but only when ucp is
                // null or ucp.b0() returns true.
                try {
                    continuationCasted.w.resumeWith(resultWrapped)
                } finally {
                    if (ucp == null || ucp.b0()) {
                        t_2.a(_context, updatedContext)
                    }
                }
            } else {
                continuation.resumeWith(resultWrapped)
            }
        }

        @JvmField
        val frameSizes = intArrayOf(64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536,
                1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680)

        @JvmField
        val sampleRates = intArrayOf(-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1)

        @JvmField
        val INSTANCE: TinkKeyFactory = TinkKeyFactory()

        @JvmField
        val SERIALIZER: db1 = db1()

        @JvmField
        val EMPTY_CONFIG: ww1 = ww1(0)

        @JvmField
        val ENCODER: TinkKeyFactory = TinkKeyFactory()

        @JvmField
        val DECODER: TinkKeyFactory = TinkKeyFactory()

        @JvmField
        val PARSER: TinkKeyFactory = TinkKeyFactory()
    }
}
