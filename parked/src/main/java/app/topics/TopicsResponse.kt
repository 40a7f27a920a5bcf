package app.topics

import android.adservices.topics.EncryptedTopic
import android.adservices.topics.Topic
import java.util.HashSet
import java.util.Objects

/**
 * The response of the getTopics request. It holds the topics and the encrypted topics.
 */
class TopicsResponse(
        val topics: List<Topic>,
        val encryptedTopics: List<EncryptedTopic>
) {
    /**
     * Secondary constructor for responses that carry no encrypted topics; the encrypted list is
     * then empty.
     */
    constructor(topics: List<Topic>) : this(topics, emptyList<EncryptedTopic>() )

    /** Returns string representation for the response.  */
    override fun toString(): String {
        return "GetTopicsResponse: Topics=$topics, EncryptedTopics=$encryptedTopics"
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param other The object to be compared with the current instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Sizes are compared before the sets because set equality alone ignores duplicates and
        // order, so [a, a, b] and [a, b, b] compare equal here.
        if (other is TopicsResponse) with(this) {
            return ((topics.size == other.topics.size)
                    && (encryptedTopics.size == other.encryptedTopics.size)
                    && HashSet<Topic>(topics) == HashSet<Topic>(other.topics)
                    && HashSet<EncryptedTopic>(encryptedTopics) == HashSet<EncryptedTopic>(other.encryptedTopics))
        }
        return false
    }

    /** Returns the hash of the [TopicsResponse] object.  */
    override fun hashCode(): Int {
        // Hashes the lists as sets, so order does not affect the hash, as equals ignores it.
        return Objects.hash(HashSet<Topic>(topics), HashSet<EncryptedTopic>(encryptedTopics))
    }
}
