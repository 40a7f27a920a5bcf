// Stands in for com.google.gson.Gson (R8 name C6.m_2); b(json, type) is fromJson.
package C6

import com.google.gson.Gson
import java.lang.reflect.Type

class m_2 {
    fun <T> b(json: String?, type: Type): T = Gson().fromJson(json, type)
}
