/*
 * Holds an installation id and auth token, either of which may be null; two instances are equal
 * only when both fields match, nulls included, and equal instances hash alike.
 */
package app.tasks

class InstallationId(
    val fid: String?,

    val authToken: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is InstallationId) return false

        if (fid != other.fid) return false
        if (authToken != other.authToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fid?.hashCode() ?: 0
        result = 31 * result + (authToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
    }


}
