/*
 * Reads float attributes from a vector XML element while collecting the configuration-change flags
 * of every TypedArray read. Parsers are compared by the underlying XML parser and those flags.
 */
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import app.imaging.FloatPool
import app.resources.AttributeReader
import org.xmlpull.v1.XmlPullParser

class VectorXmlParser(xmlParser: XmlResourceParser) {
    val xmlParser: XmlPullParser = xmlParser
    var config: Int = 0
    val floatPool: FloatPool = FloatPool(20).also { it.buffer = FloatArray(64) }

    /**
     * Falls back to defaultValue when the current tag lacks attrName, but merges the array's
     * changing configurations either way.
     */
    fun readFloat(array: TypedArray, attrName: String, index: Int, defaultValue: Float): Float {
        var value = defaultValue
        if (if (AttributeReader.hasAttribute(xmlParser, attrName)) true else false) {
            value = array.getFloat(index, defaultValue)
        }
        addConfigChanges(array.changingConfigurations)
        return value
    }

    fun addConfigChanges(i: Int) {
        config = i or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VectorXmlParser) {
            return false
        }
        if (this.xmlParser != other.xmlParser) {
            return false
        }
        return this.config == other.config
    }

    /**
     * floatPool takes no part here or in equals, keeping the two consistent.
     */
    override fun hashCode(): Int {
        val i = this.xmlParser.hashCode() * 31
        return this.config.hashCode() + i
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=${this.xmlParser}, config=${this.config})"
    }
}
