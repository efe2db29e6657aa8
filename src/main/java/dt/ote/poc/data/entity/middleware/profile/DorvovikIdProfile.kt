/*
 * Holds an optional email and msisdn. Its text form joins whichever of the two is present, and
 * equality and hashing cover both fields.
 */
package dt.ote.poc.data.entity.middleware.profile

data class DorvovikIdProfile(val email: String?, val msisdn: String?) {

    class IOException : RuntimeException()

    override fun toString(): String {
        /**
         * With one field null, it returns the other alone, or "" when both are null; with both
         * set, email and msisdn go on separate lines.
         */
        return if (email == null || msisdn == null) {
            email ?: (msisdn ?: "")
        } else {
            StringBuilder().append(email)
                .appendLine()
                .append(msisdn)
                .toString()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DorvovikIdProfile) return false
        if (email != other.email) return false
        if (msisdn != other.msisdn) return false
        return true
    }

    override fun hashCode(): Int {
        return try {
            var result = email?.hashCode() ?: 0
            result = 31 * result + (msisdn?.hashCode() ?: 0)
            result
        } catch (ex: IOException) {
            0
        }
    }
}
