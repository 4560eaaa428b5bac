/*
 * Tries each converter in list order against the same channel and returns the first non-null
 * result.
 */
package app.ktor.serialization

import io.ktor.serialization.ContentConverter
import io.ktor.utils.io.ByteReadChannel
import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset
import java.util.ArrayList
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull

suspend fun deserialize(
    suppliers: ArrayList<ContentConverter>,
    content: ByteReadChannel,
    typeInfo: TypeInfo,
    charset: Charset
): Any? {

    val deserializedFrom = DeserializingFlow(suppliers.asFlow(), charset, typeInfo, content)
        .firstOrNull { it != null || content.isClosedForRead }
        ?: if (content.isClosedForRead) {
            if (typeInfo.kotlinType != null && typeInfo.kotlinType!!.isMarkedNullable) {
                Pc.b_2.a
            } else {
                throw Qc.b_2("No suitable converter found for $typeInfo", null)
            }
        } else {
            content
        }
    return deserializedFrom
}
