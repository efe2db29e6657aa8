package dt.ote.poc.data.entity.middleware.play

import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit
import yl.ObfuscationHelper

data class WMConfig(
    @field:SerializedName("token") val token: String,
    @field:SerializedName("url") val url: String = ObfuscationHelper.w0(54, ""),
    @field:SerializedName("apiKey") val apiKey: String = ObfuscationHelper.w0(20, ""),
    @field:SerializedName("signingKey") val signingKey: String = ObfuscationHelper.w0(109, "")
) {

    /**
     * Declared in the body, so it is left out of equals and hashCode, and each copy() stamps a
     * fresh time.
     */
    private val generatedAt: Long = System.currentTimeMillis()

    class ParseException : RuntimeException()

    override fun toString(): String {
        return StringBuilder().append(ObfuscationHelper.o("", 3))
            .append(token).append(ObfuscationHelper.o("", 21))
            .append(url).append(ObfuscationHelper.o("", 5))
            .append(apiKey).append(ObfuscationHelper.o("", -17))
            .append(signingKey)
            .append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return try {
            if (other !is WMConfig) return false
            if (token != other.token) return false
            if (url != other.url) return false
            if (apiKey != other.apiKey) return false
            signingKey == other.signingKey
        } catch (ex: ParseException) {
            false
        }
    }

    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + apiKey.hashCode()
        result = 31 * result + signingKey.hashCode()
        return result
    }

    // The config expires one minute after it was created.
    fun isValid(): Boolean {
        // The bound is inclusive: a config built at t=1000 ms is valid through t=61000 and invalid
        // from t=61001.
        return System.currentTimeMillis() <= generatedAt + TimeUnit.MINUTES.toMillis(1)
    }
}
